package soltenor;

import br.com.jmary.home.Home;

/** Cadastro de Subcategoria, sob uma Categoria. */
public class SolteNor_Subcategoria_Cadastrar extends SolteNor_Cadastrar {

    public SolteNor_Subcategoria_Cadastrar(Home home) {
        // Every SUBCATEGORIA row is registered under a row of CATEGORIA, its parent table.
        super(home, "SUBCATEGORIA", "CATEGORIA");
    }
}
