package soltenor;

import br.com.jmary.home.Home;

/** Cadastro de Categoria, sob uma Matéria. */
public class SolteNor_Categoria_Cadastrar extends SolteNor_Cadastrar {

    public SolteNor_Categoria_Cadastrar(Home home) {
        // Rows go into JM.CATEGORIA, each tied to a JM.MATERIA row through IDMATERIA.
        super(home, "CATEGORIA", "MATERIA");
    }
}
