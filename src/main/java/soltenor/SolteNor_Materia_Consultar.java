/*
 * Search screen over MATERIA rows; like its registration screen, it gives no parent table.
 */
package soltenor;

import br.com.jmary.home.Home;

/** Consulta de Matéria. */
public class SolteNor_Materia_Consultar extends SolteNor_Consultar {

    public SolteNor_Materia_Consultar(Home home) {
        super(home, "MATERIA", null);
    }
}
