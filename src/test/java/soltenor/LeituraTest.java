/*
 * Tests the reading screen, JPHtmlPrincipal. Rows are inserted with native SQL and the HTML pages
 * are written under target/paginas, then the two trees are driven by selection paths. tree1 holds
 * a Matéria with its categories and subcategories; choosing a subcategory fills tree2 with that
 * subcategory's subjects. Each selected node shows its page in the right-hand editor pane, and a
 * missing file is reported in a message.
 */
package soltenor;

import alnotec.Menu_1_JM_SolteNor;

import br.com.jmary.home.TesteJM;
import br.com.jmary.home.jpa.JPAUtil;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JEditorPane;
import javax.swing.JMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LeituraTest extends TesteJM {

    /**
     * Each statement runs in its own committed transaction, so the rows are visible to the
     * screen's own queries.
     */
    private void inserir(String sql) {
        JPAUtil.em().getTransaction().begin();
        JPAUtil.em().createNativeQuery(sql).executeUpdate();
        JPAUtil.em().getTransaction().commit();
    }

    /** A árvore como texto: nome(filhos,...). */
    private static String arvore(TreeNode no) {
        // Renders a node and its children recursively, for example
        // "História(Brasil(Império),Europa)"; a leaf is just its name with no parentheses.
        StringBuilder texto = new StringBuilder(no.toString());
        for (int i = 0; i < no.getChildCount(); i++) {
            texto.append(i == 0 ? "(" : ",").append(arvore(no.getChildAt(i)));
        }
        return no.getChildCount() > 0 ? texto.append(")").toString() : texto.toString();
    }

    /**
     * Each index picks a child one level deeper from the root; with no indices the root itself is
     * selected.
     */
    private static void escolher(JTree tree, int... caminho) throws Exception {
        naEDT(() -> {
            TreeNode no = (TreeNode) tree.getModel().getRoot();
            TreePath path = new TreePath(no);
            for (int i : caminho) {
                no = no.getChildAt(i);
                path = path.pathByAddingChild(no);
            }
            tree.setSelectionPath(path);
        });
    }

    private static String pagina(JPHtmlPrincipal principal) throws Exception {
        JEditorPane pane = componentes(principal.jSplitPaneHtmlPrincipal.getRightComponent(), JEditorPane.class).get(0);
        // Waits until the editor has content, since the page loads after the selection returns.
        esperar(() -> pane.getDocument().getLength() > 0);
        return pane.getDocument().getText(0, pane.getDocument().getLength());
    }

    @Test
    public void leituraDaMateriaPelasDuasTrees() throws Exception {
        File pasta = new File("target/paginas");
        pasta.mkdirs();
        Files.writeString(new File(pasta, "imperio.html").toPath(), "<html><body>Texto do Império</body></html>");
        Files.writeString(new File(pasta, "abolicao.html").toPath(), "<html><body>Texto da Abolição</body></html>");
        inserir("INSERT INTO JM.MATERIA (MATERIA, MATERIAPAGINAHTML) VALUES ('Ciências', '/target/paginas/ciencias.html')");
        inserir("INSERT INTO JM.MATERIA (MATERIA, MATERIAPAGINAHTML) VALUES ('História', '/target/paginas/historia.html')");
        // Brasil belongs to História (id 2) and points to falta.html, which is never written, so
        // choosing it must report the missing file.
        inserir("INSERT INTO JM.CATEGORIA (IDMATERIA, CATEGORIA, CATEGORIAPAGINAHTML) VALUES (2, 'Brasil', '/target/paginas/falta.html')");
        // Física belongs to Ciências, so it must not appear in História's tree.
        inserir("INSERT INTO JM.CATEGORIA (IDMATERIA, CATEGORIA, CATEGORIAPAGINAHTML) VALUES (1, 'Física', '/c2.html')");
        inserir("INSERT INTO JM.CATEGORIA (IDMATERIA, CATEGORIA, CATEGORIAPAGINAHTML) VALUES (2, 'Europa', '/c3.html')");
        inserir("INSERT INTO JM.SUBCATEGORIA (IDCATEGORIA, SUBCATEGORIA, SUBCATEGORIAPAGINAHTML) VALUES (1, 'Império', '/target/paginas/imperio.html')");
        inserir("INSERT INTO JM.ASSUNTO (IDSUBCATEGORIA, ASSUNTO, ASSUNTOPAGINAHTML) VALUES (1, 'Dom Pedro', '/a1.html')");
        inserir("INSERT INTO JM.ASSUNTO (IDSUBCATEGORIA, ASSUNTO, ASSUNTOPAGINAHTML) VALUES (1, 'Abolição', '/target/paginas/abolicao.html')");

        JMenu ciencias = componentes(home, Menu_1_JM_SolteNor.class).get(0).Barra_Menu.getMenu(2);
        // Item 1 of the menu at index 2 opens the submenu with one button per Matéria, and the
        // button labelled História opens its tab.
        pressionar(ciencias.getItem(1));
        clicar(home.Sub_Menu_Atual, "História");
        JPHtmlPrincipal principal = (JPHtmlPrincipal) home.ControleTabs.getSelectedComponent();
        assertEquals("História", home.ControleTabs.getTitleAt(0));
        assertEquals("História(Brasil(Império),Europa)", arvore((TreeNode) principal.tree1.getModel().getRoot()));

        escolher(principal.tree1, 0);
        assertTrue(mensagem().contains("falta.html"));

        // Choosing Império fills tree2 with its two subjects and shows imperio.html.
        escolher(principal.tree1, 0, 0);
        assertEquals("Império(Dom Pedro,Abolição)", arvore((TreeNode) principal.tree2.getModel().getRoot()));
        assertTrue(pagina(principal).contains("Texto do Império"));
        // The divider is read only after a validate has laid the split pane out.
        naEDT(home::validate);
        assertEquals(200, principal.jSplitPaneHtmlPrincipal.getDividerLocation());

        escolher(principal.tree2, 1);
        assertTrue(pagina(principal).contains("Texto da Abolição"));
        // Picking a subject leaves tree2 as it was, so a subject selection does not rebuild the
        // tree.
        assertEquals("Império(Dom Pedro,Abolição)", arvore((TreeNode) principal.tree2.getModel().getRoot()));
    }

    @Test
    public void materiaSemLinhaMostraAPaginaModelo() throws Exception {
        // No Matéria has id 99, so the tree has only its root, which is labelled MATERIA.
        JPHtmlPrincipal principal = new JPHtmlPrincipal(home, "Nenhuma", 99);
        naEDT(() -> home.ControleTabs.AddTabsAoHome("Nenhuma", "livroTp.gif", principal));
        assertEquals("MATERIA", arvore((TreeNode) principal.tree1.getModel().getRoot()));
        escolher(principal.tree1);
        // Selecting that root shows the built-in page, recognised by its text "Escolha no".
        assertTrue(pagina(principal).contains("Escolha no"));
    }
}
