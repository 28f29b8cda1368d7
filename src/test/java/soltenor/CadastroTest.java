/*
 * Tests the registration and search screens for the four levels, Matéria, Categoria, Subcategoria
 * and Assunto, by filling their fields in component order and reading the option pane or the
 * result table. Each level's parent is picked by index in the first combo box, so rows must be
 * registered top-down. Another test checks that opening an entry from the Índice replaces the
 * selected tab, and that every tab change happens on the event thread.
 */
package soltenor;

import alnotec.Submenu_2_JM_Criar_SolteNor;

import br.com.jmary.home.TesteJM;

import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CadastroTest extends TesteJM {

    /** Escolhe a linha pai de índice pai (se houver), preenche e clica Cadastrar; devolve o JOPM. */
    private String cadastrar(JPanel tela, int pai, String nome, String pagina) throws Exception {
        // A negative index leaves the combo untouched, for levels without a parent or to test a
        // missing parent.
        if (pai >= 0) {
            componentes(tela, JComboBox.class).get(0).setSelectedIndex(pai);
        }
        // In depth-first order the first field is the name and the second the HTML page path.
        List<JTextField> campos = componentes(tela, JTextField.class);
        campos.get(0).setText(nome);
        campos.get(1).setText(pagina);
        clicar(tela, "Cadastrar");
        return mensagem();
    }

    /** As linhas que a tela de consulta mostra para o texto. */
    private String consultar(JPanel tela, String texto) throws Exception {
        componentes(tela, JTextField.class).get(0).setText(texto);
        clicar(tela, "Consultar");
        JTable tabela = componentes(tela, JTable.class).get(0);
        StringBuilder linhas = new StringBuilder();
        for (int i = 0; i < tabela.getRowCount(); i++) {
            for (int j = 0; j < tabela.getColumnCount(); j++) {
                // Columns are joined by spaces and each row ends with ';', for example "1 Ciências
                // /m1.html;".
                linhas.append(tabela.getValueAt(i, j)).append(j + 1 < tabela.getColumnCount() ? " " : ";");
            }
        }
        return linhas.toString();
    }

    @Test
    public void cadastraEConsultaOsQuatroNiveis() throws Exception {
        cadastrar(new SolteNor_Materia_Cadastrar(home), -1, "Ciências", "/m1.html");
        cadastrar(new SolteNor_Materia_Cadastrar(home), -1, "História", "/m2.html");
        // Index 1 in the combo is História, so Brasil's row later shows id 1 with parent id 2.
        assertTrue(cadastrar(new SolteNor_Categoria_Cadastrar(home), 1, "Brasil", "/c1.html").contains("Cadastrado"));
        cadastrar(new SolteNor_Subcategoria_Cadastrar(home), 0, "Império", "/s1.html");
        cadastrar(new SolteNor_Assunto_Cadastrar(home), 0, "Dom Pedro", "/a1.html");
        cadastrar(new SolteNor_Assunto_Cadastrar(home), 0, "Abolição", "/a2.html");

        assertEquals("1 Ciências /m1.html;2 História /m2.html;", consultar(new SolteNor_Materia_Consultar(home), ""));
        // "stó" is matched inside the name, so only História is returned and Ciências is not.
        assertEquals("2 História /m2.html;", consultar(new SolteNor_Materia_Consultar(home), "stó"));
        assertEquals("1 2 Brasil /c1.html;", consultar(new SolteNor_Categoria_Consultar(home), ""));
        // Index 0 picked Brasil as the parent, category id 1, so Império shows as "1 1".
        assertEquals("1 1 Império /s1.html;", consultar(new SolteNor_Subcategoria_Consultar(home), "Imp"));
        assertEquals("1 1 Dom Pedro /a1.html;2 1 Abolição /a2.html;", consultar(new SolteNor_Assunto_Consultar(home), ""));
        assertEquals("2 1 Abolição /a2.html;", consultar(new SolteNor_Assunto_Consultar(home), "Abo"));
    }

    @Test
    public void recusaNomeVazioESemPai() throws Exception {
        // A name made only of a space is refused, with a message mentioning the name.
        assertTrue(cadastrar(new SolteNor_Materia_Cadastrar(home), -1, " ", "/m1.html").contains("nome"));
        cadastrar(new SolteNor_Materia_Cadastrar(home), -1, "Ciências", "/m1.html");
        // No parent chosen, so the refusal names the MATERIA level.
        assertTrue(cadastrar(new SolteNor_Categoria_Cadastrar(home), -1, "Física", "/c1.html").contains("MATERIA"));

        assertEquals("1 Ciências /m1.html;", consultar(new SolteNor_Materia_Consultar(home), ""));
        // An empty result means neither refused attempt wrote a row.
        assertEquals("", consultar(new SolteNor_Categoria_Consultar(home), ""));
    }

    @Test
    public void entradaDoIndiceSubstituiAAbaSelecionada() throws Exception {
        clicar(new Submenu_2_JM_Criar_SolteNor(home), "Índice");
        assertEquals(1, home.ControleTabs.getTabCount());
        // A CopyOnWriteArrayList because the listener may add from another thread while the test
        // thread reads the list.
        List<Boolean> naEDT = new CopyOnWriteArrayList<>();// cada aba tirada ou posta: foi na EDT?
        home.ControleTabs.addContainerListener(new ContainerAdapter() {
            @Override public void componentAdded(ContainerEvent e) { naEDT.add(SwingUtilities.isEventDispatchThread()); }
            @Override public void componentRemoved(ContainerEvent e) { naEDT.add(SwingUtilities.isEventDispatchThread()); }
        });
        // Presses every Índice label ending in "Assunto > Consultar"; the wait below needs at
        // least one of them to open the screen.
        for (JLabel entrada : componentes(home.ControleTabs, JLabel.class)) {
            if (entrada.getText().endsWith("Assunto > Consultar")) {
                pressionar(entrada);
            }
        }
        esperar(() -> home.ControleTabs.getSelectedComponent() instanceof SolteNor_Assunto_Consultar);
        // One tab after the entry opens means the Índice tab was replaced, not joined by a second
        // tab.
        assertEquals(1, home.ControleTabs.getTabCount());
        assertEquals("Consultar Assunto", home.ControleTabs.getTitleAt(0));
        // Fails both when no tab was removed or added at all and when any change came from outside
        // the event thread.
        assertFalse(naEDT.isEmpty() || naEDT.contains(false));
    }
}
