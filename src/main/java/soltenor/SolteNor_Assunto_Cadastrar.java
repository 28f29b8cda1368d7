package soltenor;

import br.com.jmary.home.Home;

/** Cadastro de Assunto, sob uma Subcategoria. */
public class SolteNor_Assunto_Cadastrar extends SolteNor_Cadastrar {

    public SolteNor_Assunto_Cadastrar(Home home) {
        // Rows go into JM.ASSUNTO, each tied to a JM.SUBCATEGORIA row through IDSUBCATEGORIA.
        super(home, "ASSUNTO", "SUBCATEGORIA");
    }
}
