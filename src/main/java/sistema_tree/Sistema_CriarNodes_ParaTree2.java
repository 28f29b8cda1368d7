/*
 * Builds tree2 with the given BookInfo as its root. When that entry came from SUBCATEGORIA, its
 * ASSUNTO rows are added below it in ID order through the filhos and adicionar methods of Tree1.
 * For any other type, the tree holds only the root. The new model is set even after a failed
 * query, so tree2 is always replaced.
 */
package sistema_tree;

import br.com.jmary.home.Home;
import br.com.jmary.utilidades.JOPM;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import soltenor.BookInfo;
import soltenor.JPHtmlPrincipal;

/**
 * Monta a tree2: a entrada recebida e, se ela é uma Subcategoria, seus Assuntos.
 */
public class Sistema_CriarNodes_ParaTree2 {

    public Sistema_CriarNodes_ParaTree2(Home home, JPHtmlPrincipal jpHtmlPrincipal, BookInfo bookInfo) {
        DefaultMutableTreeNode raiz = new DefaultMutableTreeNode(bookInfo);
        try {
            if (bookInfo.tipoNoBanco.equals("SUBCATEGORIA")) {
                for (Object[] assunto : Sistema_CriarNodes_ParaTree1.filhos("ASSUNTO", "SUBCATEGORIA", bookInfo.idNoBanco)) {
                    Sistema_CriarNodes_ParaTree1.adicionar(jpHtmlPrincipal, raiz, assunto, "ASSUNTO");
                }
            }
        } catch (Exception e) {
            new JOPM(JOptionPane.WARNING_MESSAGE, "Sistema_CriarNodes_ParaTree2, \n" + e.getMessage() + "\n", this.getClass().getName());
        }
        jpHtmlPrincipal.tree2.setModel(new DefaultTreeModel(raiz));
    }
}
