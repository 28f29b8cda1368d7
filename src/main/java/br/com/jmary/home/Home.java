package br.com.jmary.home;

import alnotec.Menu_1_JM_SolteNor;
import alnotec.Submenu_1_JM_Adicao_Tabuada_SolteNor;

import home_controle_menus_norte.imagens.Imagens_Menu_Norte;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Janela principal: o menu norte, a área do submenu logo abaixo dele e as abas no centro.
 */
public class Home extends JFrame {

    private static final long serialVersionUID = 1L;

    /** O submenu mostrado por último; retirar_SubMenu não o apaga, para que a seta o traga de volta. */
    public Component Sub_Menu_Atual;
    public ControleTabs ControleTabs = new ControleTabs();
    public TocarSon tocarSon = new TocarSon();

    public Home() {
        initComponents();
        // The first submenu is added after initComponents, since adicionar_SubMenu needs
        // jPanelSubMenu to exist.
        adicionar_SubMenu(new Submenu_1_JM_Adicao_Tabuada_SolteNor(this));
    }

    private void initComponents() {
        jPanelNorte = new JPanel(new BorderLayout());
        jPanelSubMenu = new JPanel(new BorderLayout());

        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setTitle("Leitura e Aprendizagem");
        Menu_1_JM_SolteNor menu = new Menu_1_JM_SolteNor(this);
        menu.setPreferredSize(menu.getMinimumSize());// Só a barra do menu: a folga de baixo do menu fica de fora
        jPanelNorte.add(menu, BorderLayout.NORTH);
        jPanelNorte.add(jPanelSubMenu, BorderLayout.CENTER);
        getContentPane().add(jPanelNorte, BorderLayout.NORTH);
        // The tabs take all the remaining space, while the menu and submenu keep their preferred
        // heights at the top.
        getContentPane().add(ControleTabs, BorderLayout.CENTER);
        setSize(1000, 700);
        setLocationRelativeTo(null);
    }

    /** Põe c na área do submenu, no lugar do que estiver lá, e o guarda como Sub_Menu_Atual. */
    public void adicionar_SubMenu(Component c) {
        // removeAll first keeps at most one submenu in the area. revalidate and repaint are needed
        // because the window may already be showing.
        jPanelSubMenu.removeAll();
        jPanelSubMenu.add(c, BorderLayout.CENTER);
        Sub_Menu_Atual = c;
        jPanelSubMenu.revalidate();
        jPanelSubMenu.repaint();
    }

    /** Esvazia a área do submenu. */
    public void retirar_SubMenu() {
        jPanelSubMenu.removeAll();
        jPanelSubMenu.revalidate();
        jPanelSubMenu.repaint();
    }

    public static void main(String[] args) {
        // The window is built on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(() -> new Home().setVisible(true));
    }

    /** As abas do centro; os ícones vêm da pasta dos ícones do menu norte. */
    public static class ControleTabs extends JTabbedPane {

        private static final long serialVersionUID = 1L;

        public void AddTabsAoHome(String titulo, String icone, Component c) {
            // icone must name a file in the same folder as Imagens_Menu_Norte. Selecting by
            // component brings the new tab to the front.
            addTab(titulo, new ImageIcon(Imagens_Menu_Norte.class.getResource(icone)), c);
            setSelectedComponent(c);
        }

        public void removerTabSelecionado() {
            // Needs a selected tab: with none, the index is -1 and removeTabAt throws.
            removeTabAt(getSelectedIndex());
        }
    }

    /** Toca o som sons/N.wav; sem dispositivo de áudio não faz nada. */
    public static class TocarSon {

        public void tocar(int son) {
            try {
                Clip clip = AudioSystem.getClip();
                // Closing on STOP frees the line once the sound ends, so each call gets and
                // releases its own Clip.
                clip.addLineListener(e -> { if (e.getType() == LineEvent.Type.STOP) clip.close(); });
                // A missing file or an unreadable format is ignored the same way as a missing
                // device.
                clip.open(AudioSystem.getAudioInputStream(Home.class.getResource("sons/" + son + ".wav")));
                clip.start();
            } catch (Exception e) {
            }
        }
    }

    private JPanel jPanelNorte;
    private JPanel jPanelSubMenu;
}
