/*
 * A search screen for JM.ASSUNTO whose table also shows each row's IDSUBCATEGORIA.
 */
package soltenor;

import br.com.jmary.home.Home;

/** Consulta de Assunto. */
public class SolteNor_Assunto_Consultar extends SolteNor_Consultar {

    public SolteNor_Assunto_Consultar(Home home) {
        super(home, "ASSUNTO", "SUBCATEGORIA");
    }
}
