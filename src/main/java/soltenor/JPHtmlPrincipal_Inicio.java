/*
 * Loads the file at BookInfo.url into a read-only editor and places this panel on the right of the
 * JPHtmlPrincipal's jSplitPaneHtmlPrincipal. All of this happens in the constructor, so creating
 * the panel is what makes the page appear. Imprimir passes the loaded HTMLDocument and the entry
 * name to Configuraue7ue3oDaImpressue3o.
 */
package soltenor;

import br.com.jmary.home.Home;
import br.com.jmary.utilidades.JOPM;

import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.text.html.HTMLDocument;

import privilia.Configuraue7ue3oDaImpressue3o;

/**
 * A página da entrada, só para leitura, à direita de jSplitPaneHtmlPrincipal, com a ação
 * Imprimir. As trees mantêm a largura quando a página aparece.
 */
public class JPHtmlPrincipal_Inicio extends javax.swing.JPanel {

    Home Home;
    BookInfo BookInfo;
    JPHtmlPrincipal jpHtmlPrincipal;

    public JPHtmlPrincipal_Inicio(Home home, BookInfo bookInfo, JPHtmlPrincipal jpHtmlPrincipal) {
        Home = home;
        BookInfo = bookInfo;
        this.jpHtmlPrincipal = jpHtmlPrincipal;
        initComponents();
        inicio();
    }

    private void initComponents() {
        jToolBar1 = new javax.swing.JToolBar();
        jButtonImprimir = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jEditorPaneHtml = new javax.swing.JEditorPane();

        jToolBar1.setFloatable(false);
        jButtonImprimir.setText("Imprimir");
        jButtonImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonImprimirActionPerformed(evt);
            }
        });
        jToolBar1.add(jButtonImprimir);

        jEditorPaneHtml.setEditable(false);
        jScrollPane1.setViewportView(jEditorPaneHtml);

        setLayout(new java.awt.BorderLayout());
        add(jToolBar1, java.awt.BorderLayout.NORTH);
        add(jScrollPane1, java.awt.BorderLayout.CENTER);
    }

    /**
     * setPage runs first. If the file cannot be opened, the panel is never put into the split pane
     * and a warning naming the path appears, so the current right component stays in place.
     */
    private void inicio() {
        try {
            // BookInfo.url is a plain file path, such as user.dir joined to the stored page path
            // by adicionar, and it becomes a file: URL here.
            jEditorPaneHtml.setPage(new File(BookInfo.url).toURI().toURL());
            // The divider location is read before the right component is swapped and reapplied
            // afterwards through setarDividerLocation_Trees.
            int esp = jpHtmlPrincipal.jSplitPaneHtmlPrincipal.getDividerLocation();
            jpHtmlPrincipal.jSplitPaneHtmlPrincipal.setRightComponent(this);
            jpHtmlPrincipal.setarDividerLocation_Trees(esp);
        } catch (Exception e) {
            new JOPM(JOptionPane.WARNING_MESSAGE, "Página não encontrada: " + BookInfo.url + "\n" + e.getMessage() + "\n", this.getClass().getName());
        }
    }

    private void jButtonImprimirActionPerformed(java.awt.event.ActionEvent evt) {
        // The cast holds when setPage loaded an HTML page, because JEditorPane then uses an
        // HTMLDocument.
        new Configuraue7ue3oDaImpressue3o((HTMLDocument) jEditorPaneHtml.getDocument(), BookInfo.nome);
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButtonImprimir;
    private javax.swing.JEditorPane jEditorPaneHtml;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JToolBar jToolBar1;
    // End of variables declaration
}
