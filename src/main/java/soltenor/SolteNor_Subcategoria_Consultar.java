/*
 * Search screen over SUBCATEGORIA rows, with CATEGORIA passed to SolteNor_Consultar as the parent
 * table.
 */
package soltenor;

import br.com.jmary.home.Home;

/** Consulta de Subcategoria. */
public class SolteNor_Subcategoria_Consultar extends SolteNor_Consultar {

    public SolteNor_Subcategoria_Consultar(Home home) {
        super(home, "SUBCATEGORIA", "CATEGORIA");
    }
}
