/*
 * Panel with one button that asks for an image file and opens it in a new Home tab. The chooser
 * lists only files ImageIO can read, and the image sits in a JLabel inside a JScrollPane so large
 * images scroll. Cancelling the chooser leaves the tabs as they were.
 */
package visualizador_imagens_menu_e_submenu;

import br.com.jmary.home.Home;

import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * Submenu que escolhe um arquivo de imagem e o abre numa aba própria, com rolagem.
 */
public class Visualizador_Imagens_Submenu_01 extends javax.swing.JPanel {

    /**
     * Kept from the constructor and used in the click handler to play a sound and to add the tab.
     */
    Home Home;

    public Visualizador_Imagens_Submenu_01(Home home) {
        Home = home;
        initComponents();
    }

    private void initComponents() {
        jButtonAbrir = new javax.swing.JButton();

        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jButtonAbrir.setText("Abrir Imagem");
        jButtonAbrir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAbrirActionPerformed(evt);
            }
        });
        add(jButtonAbrir);
    }

    private void jButtonAbrirActionPerformed(java.awt.event.ActionEvent evt) {
        // The sound plays on every click, before the chooser opens and whether or not a file is
        // then chosen.
        Home.tocarSon.tocar(51);
        JFileChooser jFileChooser = new JFileChooser();
        // The suffixes come from the ImageIO readers available at run time, so the filter follows
        // whichever readers are installed.
        jFileChooser.setFileFilter(new javax.swing.filechooser.FileNameExtensionFilter(
            "Imagens", javax.imageio.ImageIO.getReaderFileSuffixes()));
        if (jFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File imagem = jFileChooser.getSelectedFile();
            // The tab title is the bare file name, so two files with the same name in different
            // folders get the same title.
            Home.ControleTabs.AddTabsAoHome(imagem.getName(), "camera.png",
                new JScrollPane(new JLabel(new ImageIcon(imagem.getPath()))));
        }
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButtonAbrir;
    // End of variables declaration
}
