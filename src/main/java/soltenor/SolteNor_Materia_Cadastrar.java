/*
 * Registration screen for MATERIA rows; it passes null where child screens name their parent
 * table.
 */
package soltenor;

import br.com.jmary.home.Home;

/** Cadastro de Matéria. */
public class SolteNor_Materia_Cadastrar extends SolteNor_Cadastrar {

    public SolteNor_Materia_Cadastrar(Home home) {
        super(home, "MATERIA", null);
    }
}
