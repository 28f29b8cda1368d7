/*
 * A Swing panel that shows one "Índice" tab listing eight clickable text entries, each of which
 * opens a different screen for a given record type. The constructor stores the Home reference and
 * then builds the components, the mouse listeners and two nested GroupLayouts. A press on an entry
 * queues a runnable on the event dispatch thread, which closes whatever tab Home.ControleTabs has
 * selected and then adds a new tab holding a freshly built panel that receives the same Home. The
 * Home field is the only state the eight handlers share, and it is read when each queued runnable
 * runs, not when the press happens.
 */
package soltenor;

import br.com.jmary.home.Home;
import br.com.jmary.utilidades.Exportando;
import br.com.jmary.utilidades.JOPM;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

/**
 * The panel holds no data of its own beyond the Home reference; every action it offers goes
 * through Home.ControleTabs.
 */
public class SolteNor_Indice extends javax.swing.JPanel {

    /** Creates new form SolteNor_Indice 
     * @param home */
    public SolteNor_Indice(Home home) {
        // Home must be set before initComponents runs, since every click handler passes this
        // reference to the screen it opens and reads its ControleTabs. A null home would only fail
        // later, when an entry is clicked, and be reported through JOPM.
        Home=home;
        initComponents();
    }

    /**
     * Read by all eight queued runnables at the moment they run, so the Home in this field at that
     * moment, not at press time, receives the tab changes and is passed to the new screen.
     */
    Home Home;
    Exportando Exportando;
    
    
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // All twelve components are created before any is configured, because the listeners and
        // both layouts below refer to these fields and would see null otherwise.
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        lbAssunto_1 = new javax.swing.JLabel();
        lbAssunto_2 = new javax.swing.JLabel();
        lbAssunto_3 = new javax.swing.JLabel();
        lbAssunto_4 = new javax.swing.JLabel();
        lbAssunto_5 = new javax.swing.JLabel();
        lbAssunto_6 = new javax.swing.JLabel();
        lbAssunto_7 = new javax.swing.JLabel();
        lbAssunto_8 = new javax.swing.JLabel();

        // Font style 1 is Font.BOLD and 0 is Font.PLAIN, so this title is bold at 36 points, the
        // heading below is plain at 24, and the entry labels are bold at 20.
        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 36)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(204, 0, 51));
        jLabel5.setText("Leitura e Aprendizagem");

        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 24)); // NOI18N
        jLabel20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel20.setText("Índice");

        // Each entry label gets the same bold red style and a hand cursor so it reads as a link;
        // the text shown is independent of the tab title its handler later uses.
        lbAssunto_1.setFont(new java.awt.Font("Tahoma", 1, 20)); // NOI18N
        lbAssunto_1.setForeground(new java.awt.Color(204, 0, 51));
        lbAssunto_1.setText("Leitura e Aprendizagem > Matéria > Cadastrar");
        lbAssunto_1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Only mousePressed is overridden, so the entry fires on the press itself: a press that is
        // released elsewhere still opens the screen, and a click also fires it once, through its
        // press.
        lbAssunto_1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbAssunto_1MousePressed(evt);
            }
        });

        // The second to eighth entries repeat the first entry's pattern, each forwarding its press
        // to the handler with the same number.
        lbAssunto_2.setFont(new java.awt.Font("Tahoma", 1, 20)); // NOI18N
        lbAssunto_2.setForeground(new java.awt.Color(204, 0, 51));
        lbAssunto_2.setText("Leitura e Aprendizagem > Matéria > Consultar");
        lbAssunto_2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbAssunto_2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbAssunto_2MousePressed(evt);
            }
        });

        lbAssunto_3.setFont(new java.awt.Font("Tahoma", 1, 20)); // NOI18N
        lbAssunto_3.setForeground(new java.awt.Color(204, 0, 51));
        lbAssunto_3.setText("Leitura e Aprendizagem > Categoria > Cadastrar");
        lbAssunto_3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbAssunto_3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbAssunto_3MousePressed(evt);
            }
        });

        lbAssunto_4.setFont(new java.awt.Font("Tahoma", 1, 20)); // NOI18N
        lbAssunto_4.setForeground(new java.awt.Color(204, 0, 51));
        lbAssunto_4.setText("Leitura e Aprendizagem > Categoria > Consultar");
        lbAssunto_4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbAssunto_4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbAssunto_4MousePressed(evt);
            }
        });

        lbAssunto_5.setFont(new java.awt.Font("Tahoma", 1, 20)); // NOI18N
        lbAssunto_5.setForeground(new java.awt.Color(204, 0, 51));
        lbAssunto_5.setText("Leitura e Aprendizagem > Subcategoria > Cadastrar");
        lbAssunto_5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbAssunto_5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbAssunto_5MousePressed(evt);
            }
        });

        lbAssunto_6.setFont(new java.awt.Font("Tahoma", 1, 20)); // NOI18N
        lbAssunto_6.setForeground(new java.awt.Color(204, 0, 51));
        lbAssunto_6.setText("Leitura e Aprendizagem > Subcategoria > Consultar");
        lbAssunto_6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbAssunto_6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbAssunto_6MousePressed(evt);
            }
        });

        lbAssunto_7.setFont(new java.awt.Font("Tahoma", 1, 20)); // NOI18N
        lbAssunto_7.setForeground(new java.awt.Color(204, 0, 51));
        lbAssunto_7.setText("Leitura e Aprendizagem > Assunto > Cadastrar");
        lbAssunto_7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbAssunto_7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbAssunto_7MousePressed(evt);
            }
        });

        lbAssunto_8.setFont(new java.awt.Font("Tahoma", 1, 20)); // NOI18N
        lbAssunto_8.setForeground(new java.awt.Color(204, 0, 51));
        lbAssunto_8.setText("Leitura e Aprendizagem > Assunto > Consultar");
        lbAssunto_8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lbAssunto_8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbAssunto_8MousePressed(evt);
            }
        });

        // Horizontally, every label sits in one leading-aligned parallel group between container
        // gaps with maximum size Short.MAX_VALUE, so all of them stretch to the panel's width. The
        // preferred width of 565 given to jLabel5 is the only explicit size, so it sets how wide
        // the group prefers to be.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel20, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel5, GroupLayout.DEFAULT_SIZE, 565, Short.MAX_VALUE)
                    .addComponent(lbAssunto_1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbAssunto_2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbAssunto_3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbAssunto_4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbAssunto_5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbAssunto_6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbAssunto_7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbAssunto_8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically: title, a fixed 18-pixel gap, the heading, a wider UNRELATED gap, then the
        // entries separated by smaller RELATED gaps. The final container gap has a minimum of 75
        // and can grow to Short.MAX_VALUE, so extra height collects below the last entry and the
        // list stays at the top.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel5)
                .addGap(18, 18, 18)
                .addComponent(jLabel20)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lbAssunto_1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbAssunto_2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbAssunto_3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbAssunto_4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbAssunto_5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbAssunto_6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbAssunto_7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbAssunto_8)
                .addContainerGap(75, Short.MAX_VALUE))
        );

        // The tabbed pane holds this single tab; the tabs opened by the handlers go to
        // Home.ControleTabs, not here.
        jTabbedPane1.addTab("Índice", jPanel1);

        // The outer layout lets the tabbed pane fill this panel in both directions, keeping only
        // the default container gaps at the edges.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane1)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane1)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    private void lbAssunto_1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbAssunto_1MousePressed
          // The tab swap is queued on the event dispatch thread, so this handler returns at once
          // and the press event finishes before the tabs change. The one-millisecond sleep only
          // delays the swap slightly; it does not wait for anything. Any exception, including one
          // thrown by the panel constructor, is reported through JOPM.
          SwingUtilities.invokeLater(new Runnable(){public void run(){try{Thread.sleep(1);
            Home.ControleTabs.removerTabSelecionado();
            Home.ControleTabs.AddTabsAoHome("Cadastrar Matéria","livroTp.gif",
            new SolteNor_Materia_Cadastrar(Home));
          }catch(Exception e){new JOPM(JOptionPane.WARNING_MESSAGE, "Índice, \n" + e.getMessage() + "\n", "Classe: SolteNor_Indice");}}});
    }//GEN-LAST:event_lbAssunto_1MousePressed

    /**
     * The tab is removed before the new panel is constructed, because the constructor runs as an
     * argument of AddTabsAoHome. If that constructor throws, the selected tab is already gone, no
     * tab is added, and the warning is shown.
     */
    private void lbAssunto_2MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbAssunto_2MousePressed
        SwingUtilities.invokeLater(new Runnable(){public void run(){try{Thread.sleep(1);
          Home.ControleTabs.removerTabSelecionado();
          Home.ControleTabs.AddTabsAoHome("Consultar Matéria","livroTp.gif",
          new SolteNor_Materia_Consultar(Home));
        }catch(Exception e){new JOPM(JOptionPane.WARNING_MESSAGE, "Índice, \n" + e.getMessage() + "\n", "Classe: SolteNor_Indice");}}});
    }//GEN-LAST:event_lbAssunto_2MousePressed

    /**
     * If the event dispatch thread is interrupted, Thread.sleep throws InterruptedException before
     * anything is removed, so the tabs stay as they were and only the warning appears, with the
     * interrupt status cleared.
     */
    private void lbAssunto_3MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbAssunto_3MousePressed
        SwingUtilities.invokeLater(new Runnable(){public void run(){try{Thread.sleep(1);
          Home.ControleTabs.removerTabSelecionado();
          Home.ControleTabs.AddTabsAoHome("Cadastrar Categoria","livroTp.gif",
          new SolteNor_Categoria_Cadastrar(Home));
        }catch(Exception e){new JOPM(JOptionPane.WARNING_MESSAGE, "Índice, \n" + e.getMessage() + "\n", "Classe: SolteNor_Indice");}}});
    }//GEN-LAST:event_lbAssunto_3MousePressed

    /**
     * The warning text joins "Índice, " with e.getMessage(); for an exception without a message,
     * the concatenation inserts the word null.
     */
    private void lbAssunto_4MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbAssunto_4MousePressed
        SwingUtilities.invokeLater(new Runnable(){public void run(){try{Thread.sleep(1);
          Home.ControleTabs.removerTabSelecionado();
          Home.ControleTabs.AddTabsAoHome("Consultar Categoria","livroTp.gif",
          new SolteNor_Categoria_Consultar(Home));
        }catch(Exception e){new JOPM(JOptionPane.WARNING_MESSAGE, "Índice, \n" + e.getMessage() + "\n", "Classe: SolteNor_Indice");}}});
    }//GEN-LAST:event_lbAssunto_4MousePressed

    /**
     * removerTabSelecionado acts on whichever tab is selected when the runnable runs, which is not
     * necessarily the tab that held this index at press time.
     */
    private void lbAssunto_5MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbAssunto_5MousePressed
        SwingUtilities.invokeLater(new Runnable(){public void run(){try{Thread.sleep(1);
          Home.ControleTabs.removerTabSelecionado();
          Home.ControleTabs.AddTabsAoHome("Cadastrar Subcategoria","livroTp.gif",
          new SolteNor_Subcategoria_Cadastrar(Home));
        }catch(Exception e){new JOPM(JOptionPane.WARNING_MESSAGE, "Índice, \n" + e.getMessage() + "\n", "Classe: SolteNor_Indice");}}});
    }//GEN-LAST:event_lbAssunto_5MousePressed

    /**
     * Two quick presses queue two runnables; each one removes the tab selected at that point and
     * adds its own new screen, so the second press can remove the screen the first one opened.
     */
    private void lbAssunto_6MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbAssunto_6MousePressed
        SwingUtilities.invokeLater(new Runnable(){public void run(){try{Thread.sleep(1);
          Home.ControleTabs.removerTabSelecionado();
          Home.ControleTabs.AddTabsAoHome("Consultar Subcategoria","livroTp.gif",
          new SolteNor_Subcategoria_Consultar(Home));
        }catch(Exception e){new JOPM(JOptionPane.WARNING_MESSAGE, "Índice, \n" + e.getMessage() + "\n", "Classe: SolteNor_Indice");}}});
    }//GEN-LAST:event_lbAssunto_6MousePressed

    /**
     * Each press constructs a new panel, so pressing the same entry again opens a separate
     * instance rather than returning to an existing one.
     */
    private void lbAssunto_7MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbAssunto_7MousePressed
        SwingUtilities.invokeLater(new Runnable(){public void run(){try{Thread.sleep(1);
          Home.ControleTabs.removerTabSelecionado();
          Home.ControleTabs.AddTabsAoHome("Cadastrar Assunto","livroTp.gif",
          new SolteNor_Assunto_Cadastrar(Home));
        }catch(Exception e){new JOPM(JOptionPane.WARNING_MESSAGE, "Índice, \n" + e.getMessage() + "\n", "Classe: SolteNor_Indice");}}});
    }//GEN-LAST:event_lbAssunto_7MousePressed

    /**
     * Like every handler, this one passes the same icon name, livroTp.gif, and differs only in the
     * tab title and the panel class it constructs.
     */
    private void lbAssunto_8MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbAssunto_8MousePressed
       SwingUtilities.invokeLater(new Runnable(){public void run(){try{Thread.sleep(1);
          Home.ControleTabs.removerTabSelecionado();
          Home.ControleTabs.AddTabsAoHome("Consultar Assunto","livroTp.gif",
          new SolteNor_Assunto_Consultar(Home));
        }catch(Exception e){new JOPM(JOptionPane.WARNING_MESSAGE, "Índice, \n" + e.getMessage() + "\n", "Classe: SolteNor_Indice");}}});
    }//GEN-LAST:event_lbAssunto_8MousePressed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel20;
    /**
     * jLabel5 holds the large title and jLabel20 the centered heading; both are static text with
     * no listeners.
     */
    private javax.swing.JLabel jLabel5;
    /**
     * jPanel1 is the content of the single tab and owns the layout that stacks the title, heading
     * and entries.
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JTabbedPane jTabbedPane1;
    /**
     * The eight entry labels appear top to bottom in numeric order, and each is wired to the
     * handler with the same number.
     */
    private javax.swing.JLabel lbAssunto_1;
    private javax.swing.JLabel lbAssunto_2;
    private javax.swing.JLabel lbAssunto_3;
    private javax.swing.JLabel lbAssunto_4;
    private javax.swing.JLabel lbAssunto_5;
    private javax.swing.JLabel lbAssunto_6;
    private javax.swing.JLabel lbAssunto_7;
    private javax.swing.JLabel lbAssunto_8;
    // End of variables declaration//GEN-END:variables

}
