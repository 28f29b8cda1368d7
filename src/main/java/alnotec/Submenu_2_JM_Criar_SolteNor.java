/*
 * A submenu with one button. Each press plays sound 51 and adds a new SolteNor_Indice tab, which
 * AddTabsAoHome then selects, so repeated presses open more tabs.
 */
package alnotec;

import br.com.jmary.home.Home;

import soltenor.SolteNor_Indice;

/**
 * Submenu "Matéria/Categoria/Subcategoria/Assunto": abre o Índice dos cadastros e consultas numa
 * aba.
 */
public class Submenu_2_JM_Criar_SolteNor extends javax.swing.JPanel {

    Home Home;

    public Submenu_2_JM_Criar_SolteNor(Home home) {
        Home = home;
        initComponents();
    }

    private void initComponents() {
        jButtonIndice = new javax.swing.JButton();

        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jButtonIndice.setText("Índice");
        jButtonIndice.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonIndiceActionPerformed(evt);
            }
        });
        add(jButtonIndice);
    }

    /**
     * The sound plays first. TocarSon catches every exception itself, so a missing audio device
     * never stops the tab from opening.
     */
    private void jButtonIndiceActionPerformed(java.awt.event.ActionEvent evt) {
        Home.tocarSon.tocar(51);
        Home.ControleTabs.AddTabsAoHome("Índice", "livroTp.gif", new SolteNor_Indice(Home));
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButtonIndice;
    // End of variables declaration
}
