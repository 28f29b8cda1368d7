package sistema_tree;

import br.com.jmary.home.Home;
import br.com.jmary.home.jpa.JPAUtil;
import br.com.jmary.utilidades.JOPM;

import java.util.List;

import javax.persistence.Query;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import sistema_iconestrees.IconesTrees;

import soltenor.BookInfo;
import soltenor.JPHtmlPrincipal;

/**
 * Monta a tree1, o índice: a matéria recebida, suas Categorias e, sob cada uma, suas Subcategorias.
 */
public class Sistema_CriarNodes_ParaTree1 {

    public Sistema_CriarNodes_ParaTree1(Home home, JPHtmlPrincipal jpHtmlPrincipal, BookInfo bookInfo) {
        DefaultMutableTreeNode raiz = new DefaultMutableTreeNode(bookInfo);
        try {
            for (Object[] categoria : filhos("CATEGORIA", "MATERIA", bookInfo.idNoBanco)) {
                adicionar(jpHtmlPrincipal, raiz, categoria, "CATEGORIA");
                // This takes the last child of raiz as the category's node, which requires
                // adicionar to append it there.
                DefaultMutableTreeNode nodeCategoria = (DefaultMutableTreeNode) raiz.getLastChild();
                // Subcategories are read with one query per category.
                for (Object[] subcategoria : filhos("SUBCATEGORIA", "CATEGORIA", ((Number) categoria[0]).intValue())) {
                    adicionar(jpHtmlPrincipal, nodeCategoria, subcategoria, "SUBCATEGORIA");
                }
            }
        } catch (Exception e) {
            new JOPM(JOptionPane.WARNING_MESSAGE, "Sistema_CriarNodes_ParaTree1, \n" + e.getMessage() + "\n", this.getClass().getName());
        }
        // The model is set even after a failure, so the tree shows the nodes added so far, or just
        // the root.
        jpHtmlPrincipal.tree1.setModel(new DefaultTreeModel(raiz));
    }

    /** As linhas (ID, nome, página) de JM.tabela que pertencem à linha idPai de tabelaPai. */
    static List<Object[]> filhos(String tabela, String tabelaPai, int idPai) {
        // Example: tabela CATEGORIA and tabelaPai MATERIA select ID, CATEGORIA and
        // CATEGORIAPAGINAHTML where IDMATERIA = idPai.
        Query q = JPAUtil.em().createNativeQuery("SELECT ID, " + tabela + ", " + tabela + "PAGINAHTML FROM JM."
            + tabela + " WHERE ID" + tabelaPai + " = ? ORDER BY ID");
        q.setParameter(1, idPai);
        return q.getResultList();
    }

    /** Põe a linha (ID, nome, página) sob node; a página fica em user.dir + o caminho gravado. */
    static void adicionar(JPHtmlPrincipal jpHtmlPrincipal, DefaultMutableTreeNode node, Object[] linha, String tabela) {
        // linha[2] is appended directly to user.dir, so the stored path must begin with a
        // separator. ID may come back as any Number, hence intValue.
        jpHtmlPrincipal.livro2(node, (String) linha[1], System.getProperty("user.dir") + linha[2], tabela,
            ((Number) linha[0]).intValue(), IconesTrees.root, IconesTrees.pastaFechada,
            IconesTrees.pastaAberta, IconesTrees.nod, IconesTrees.nodPastaAberta);
    }
}
