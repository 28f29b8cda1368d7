/*
 * Drives the Home menu bar with synthetic mouse presses and checks which submenu panel ends up in
 * home.Sub_Menu_Atual and whether it is attached to a parent. Menus are located by their position
 * in the bar. The arrow menu at index 0 toggles the current submenu, and the items of menus 2 and
 * 3 each swap in a different panel class.
 */
package br.com.jmary.home;

import alnotec.Menu_1_JM_SolteNor;
import alnotec.Submenu_1_JM_Adicao_Tabuada_SolteNor;
import alnotec.Submenu_2_JM_Criar_SolteNor;

import conexao_com_banco_de_dados_menu_e_submenu.Conexao_Com_Banco_De_Dados_Submenu_01;

import criar_banco_de_dados_menu_e_submenu.Criar_Banco_De_Dados_Submenu_01;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.junit.Test;

import visualizador_imagens_menu_e_submenu.Visualizador_Imagens_Submenu_01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class HomeTest extends TesteJM {

    /**
     * The bar belongs to the first Menu_1_JM_SolteNor found in a depth-first search of Home.
     */
    private JMenuBar barra() {
        return componentes(home, Menu_1_JM_SolteNor.class).get(0).Barra_Menu;
    }

    @Test
    public void setaOcultaETrazDeVoltaOMesmoSubmenu() throws Exception {
        JMenu seta = barra().getMenu(0);
        Object submenu = home.Sub_Menu_Atual;
        assertEquals(Submenu_1_JM_Adicao_Tabuada_SolteNor.class, submenu.getClass());
        assertEquals("Ocultar Submenu", seta.getToolTipText());

        pressionar(seta);
        assertEquals("Mostrar Submenu", seta.getToolTipText());
        // Hiding takes the panel out of its container, yet Sub_Menu_Atual keeps that same instance
        // so that showing it again puts it back.
        assertNull(home.Sub_Menu_Atual.getParent());
        assertSame(submenu, home.Sub_Menu_Atual);

        pressionar(seta);
        assertEquals("Ocultar Submenu", seta.getToolTipText());
        assertNotNull(home.Sub_Menu_Atual.getParent());
        assertSame(submenu, home.Sub_Menu_Atual);
    }

    @Test
    public void cadaItemDoMenuPoeOSeuSubmenu() throws Exception {
        JMenu ciencias = barra().getMenu(2);
        JMenu maisMais = barra().getMenu(3);
        Object[][] itens = {
            {maisMais, "Matéria/Categoria/Subcategoria/Assunto", Submenu_2_JM_Criar_SolteNor.class},
            {maisMais, "Visualizador de Imagens", Visualizador_Imagens_Submenu_01.class},
            {maisMais, "Conexão Banco de Dados", Conexao_Com_Banco_De_Dados_Submenu_01.class},
            {maisMais, "Criar Banco de Dados", Criar_Banco_De_Dados_Submenu_01.class},
            {ciencias, "Leitura e Aprendizagem", Submenu_1_JM_Adicao_Tabuada_SolteNor.class},
        };
        // Rows run in order and each expects a different class from the row before it, so a label
        // that matches no item leaves the previous panel in place and fails the check.
        for (Object[] item : itens) {
            JMenu menu = (JMenu) item[0];
            for (int i = 0; i < menu.getItemCount(); i++) {
                // JMenu.getItem returns null for entries that are not menu items, such as
                // separators, hence the null check.
                if (menu.getItem(i) != null && item[1].equals(menu.getItem(i).getText())) {
                    pressionar(menu.getItem(i));
                }
            }
            // The last row goes back to Leitura e Aprendizagem, the panel shown at startup, so it
            // also checks that switching back works.
            assertEquals(item[2], home.Sub_Menu_Atual.getClass());
            assertNotNull(home.Sub_Menu_Atual.getParent());
        }
    }
}
