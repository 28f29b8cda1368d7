/*
 * A search screen for JM.CATEGORIA, with each row's IDMATERIA shown next to its ID.
 */
package soltenor;

import br.com.jmary.home.Home;

/** Consulta de Categoria. */
public class SolteNor_Categoria_Consultar extends SolteNor_Consultar {

    public SolteNor_Categoria_Consultar(Home home) {
        super(home, "CATEGORIA", "MATERIA");
    }
}
