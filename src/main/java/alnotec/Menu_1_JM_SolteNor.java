/*
 * A Swing panel whose borderless internal frame carries the top menu bar: an arrow toggle, an
 * Ajuda menu holding only a separator, a Ciências menu and a ++ menu of tools. Pressing any of the
 * five items plays Home.tocarSon.tocar(51), builds a new submenu panel from the shared Home and
 * passes it to Home.adicionar_SubMenu. Failures print a stack trace and raise a JOPM warning. The
 * arrow uses the cimabaixo flag and the two icons loaded in inicio to alternate between
 * Home.retirar_SubMenu and restoring Home.Sub_Menu_Atual. The constructor must run initComponents
 * before anything else, because that call creates the frame it then alters.
 */
package alnotec;

import br.com.jmary.home.Home;
import br.com.jmary.utilidades.JOPM;

import conexao_com_banco_de_dados_menu_e_submenu.Conexao_Com_Banco_De_Dados_Submenu_01;

import criar_banco_de_dados_menu_e_submenu.Criar_Banco_De_Dados_Submenu_01;

import home_controle_menus_norte.imagens.Imagens_Menu_Norte;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.plaf.basic.BasicInternalFrameUI;

import visualizador_imagens_menu_e_submenu.Visualizador_Imagens_Submenu_01;

public class Menu_1_JM_SolteNor extends JPanel
{

    private static final long serialVersionUID = 1L;
    /**
     * Shared Home instance that every handler calls for sounds and submenu changes. It is assigned
     * after initComponents, which works because listeners only read it when an event fires, not
     * while they are being registered.
     */
    Home Home;

    public Menu_1_JM_SolteNor (Home home) {
        // This call must come first, since it creates Fonema_E_Letra_Frame_Interno. The frame's UI
        // is then cast to BasicInternalFrameUI so its north (title) pane can be set to null,
        // leaving only the menu bar on screen. The cast needs a look and feel whose internal-frame
        // UI extends BasicInternalFrameUI.
        initComponents ();
        ( ( BasicInternalFrameUI ) this.Fonema_E_Letra_Frame_Interno.getUI () ).setNorthPane
         ( null );
        Home = home;
        // Loads the two arrow icons that tabJanelaSubmenu swaps in. If loading fails, a warning is
        // shown and any icon not loaded stays null, so a later toggle would clear the arrow's icon
        // instead of changing it.
        inicio ();
    }

    private void inicio ()
    {
        try {
            // A relative resource name resolves against the package of Imagens_Menu_Norte. That
            // makes seta_para_cima.png here the same file initComponents loads by absolute path
            // for the starting icon.
            iconSetaParaBaixo = new ImageIcon ( Imagens_Menu_Norte.class.getResource ( "seta_para_baixo.png" ) );
            iconSetaParaCima  = new ImageIcon ( Imagens_Menu_Norte.class.getResource ( "seta_para_cima.png" ) );
        } catch (Exception e) {
            // The failure is reported, with this class's name as the last argument, instead of
            // being thrown, so the panel is still built.
            new JOPM ( JOptionPane.WARNING_MESSAGE, "inicio(), \n" + e.getMessage () + "\n", this.getClass ().getName () );
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents ()
    {

        Fonema_E_Letra_Frame_Interno = new JInternalFrame ();
        Barra_Menu                   = new JMenuBar ();
        // The arrow menu sits first in the bar and behaves like a button: it has no items, and
        // only its mouse listeners do any work.
        menu_seta                    = new JMenu ();
        menu_ajuda                   = new JMenu ();
        jSeparator3                  = new JPopupMenu.Separator ();
        menu_ciencias                = new JMenu ();
        jSeparator5                  = new JPopupMenu.Separator ();
        jMenuItem7                   = new JMenuItem ();
        menu_maimais                 = new JMenu ();
        jSeparator8                  = new JPopupMenu.Separator ();
        jMenuItem8                   = new JMenuItem ();
        jSeparator9                  = new JPopupMenu.Separator ();
        jMenuItem6                   = new JMenuItem ();
        jSeparator7                  = new JPopupMenu.Separator ();
        jMenuItem3                   = new JMenuItem ();
        jSeparator4                  = new JPopupMenu.Separator ();
        jMenuItem2                   = new JMenuItem ();

        setBorder ( BorderFactory.createEmptyBorder ( 1, 1, 1, 1 ) );

        Fonema_E_Letra_Frame_Interno.setBorder ( null );
        Fonema_E_Letra_Frame_Interno.setVisible ( true );

        // Starts on the up arrow with the hide tooltip, matching cimabaixo's starting value of
        // true, which means the submenu is shown.
        menu_seta.setIcon ( new ImageIcon ( this.getClass ().getResource ( "/home_controle_menus_norte/imagens/seta_para_cima.png" ) ) );
        menu_seta.setToolTipText ( "Ocultar Submenu" );
        // Presses are caught by a mouse listener, not by menu selection, so each press goes
        // straight to tabJanelaSubmenu.
        menu_seta.addMouseListener ( new MouseAdapter ()
        {

            @Override
            public void mouseEntered (MouseEvent evt)
            {
                menu_setaMouseEntered ( evt );
            }

            @Override
            public void mousePressed (MouseEvent evt)
            {
                menu_setaMousePressed ( evt );
            }
        } );
        Barra_Menu.add ( menu_seta );

        menu_ajuda.setText ( "Ajuda" );
        menu_ajuda.addMouseListener ( new MouseAdapter ()
        {

            @Override
            public void mouseEntered (MouseEvent evt)
            {
                menu_ajudaMouseEntered ( evt );
            }

            @Override
            public void mousePressed (MouseEvent evt)
            {
                menu_ajudaMousePressed ( evt );
            }
        } );
        // Ajuda holds nothing but a separator and its press handler is empty, so hovering, which
        // plays the sound, is the only effect it has.
        menu_ajuda.add ( jSeparator3 );

        Barra_Menu.add ( menu_ajuda );

        menu_ciencias.setText ( "Ciências" );
        menu_ciencias.addMouseListener ( new MouseAdapter ()
        {

            @Override
            public void mouseEntered (MouseEvent evt)
            {
                menu_cienciasMouseEntered ( evt );
            }

            @Override
            public void mousePressed (MouseEvent evt)
            {
                menu_cienciasMousePressed ( evt );
            }
        } );
        menu_ciencias.add ( jSeparator5 );

        jMenuItem7.setIcon ( new ImageIcon ( this.getClass ().getResource ( "/home_controle_menus_norte/imagens/iconeAlfabetização.png" ) ) );
        jMenuItem7.setText ( "Leitura e Aprendizagem" );
        jMenuItem7.addMouseListener ( new MouseAdapter ()
        {

            @Override
            public void mouseEntered (MouseEvent evt)
            {
                jMenuItem7MouseEntered ( evt );
            }

            @Override
            public void mousePressed (MouseEvent evt)
            {
                jMenuItem7MousePressed ( evt );
            }
        } );
        // On items 7, 6, 3 and 2 the action listeners lead to empty methods, and the work is done
        // in mousePressed. Activating these items from the keyboard therefore opens nothing.
        jMenuItem7.addActionListener ( new ActionListener ()
        {

            @Override
            public void actionPerformed (ActionEvent evt)
            {
                jMenuItem7ActionPerformed ( evt );
            }
        } );
        menu_ciencias.add ( jMenuItem7 );

        Barra_Menu.add ( menu_ciencias );

        // The ++ menu holds items 8, 6, 3 and 2 in that order, with a separator before each one.
        menu_maimais.setIcon ( new ImageIcon ( this.getClass ().getResource ( "/home_controle_menus_norte/imagens/maismais.gif" ) ) );
        menu_maimais.setText ( "++" );
        menu_maimais.addMouseListener ( new MouseAdapter ()
        {

            @Override
            public void mouseEntered (MouseEvent evt)
            {
                menu_maimaisMouseEntered ( evt );
            }

            @Override
            public void mousePressed (MouseEvent evt)
            {
                menu_maimaisMousePressed ( evt );
            }
        } );
        menu_maimais.add ( jSeparator8 );

        jMenuItem8.setIcon ( new ImageIcon ( this.getClass ().getResource ( "/home_controle_menus_norte/imagens/som.png" ) ) );
        jMenuItem8.setText ( "Matéria/Categoria/Subcategoria/Assunto" );
        jMenuItem8.addMouseListener ( new MouseAdapter ()
        {

            @Override
            public void mouseEntered (MouseEvent evt)
            {
                jMenuItem8MouseEntered ( evt );
            }

            @Override
            public void mousePressed (MouseEvent evt)
            {
                jMenuItem8MousePressed ( evt );
            }
        } );
        menu_maimais.add ( jMenuItem8 );
        menu_maimais.add ( jSeparator9 );

        jMenuItem6.setIcon ( new ImageIcon ( this.getClass ().getResource ( "/home_controle_menus_norte/imagens/camera.png" ) ) );
        jMenuItem6.setText ( "Visualizador de Imagens" );
        jMenuItem6.addMouseListener ( new MouseAdapter ()
        {

            @Override
            public void mouseEntered (MouseEvent evt)
            {
                jMenuItem6MouseEntered ( evt );
            }

            @Override
            public void mousePressed (MouseEvent evt)
            {
                jMenuItem6MousePressed ( evt );
            }
        } );
        jMenuItem6.addActionListener ( new ActionListener ()
        {

            @Override
            public void actionPerformed (ActionEvent evt)
            {
                jMenuItem6ActionPerformed ( evt );
            }
        } );
        menu_maimais.add ( jMenuItem6 );
        menu_maimais.add ( jSeparator7 );

        jMenuItem3.setIcon ( new ImageIcon ( this.getClass ().getResource ( "/home_controle_menus_norte/imagens/conexao.png" ) ) );
        jMenuItem3.setText ( "Conexão Banco de Dados" );
        jMenuItem3.addMouseListener ( new MouseAdapter ()
        {

            @Override
            public void mouseEntered (MouseEvent evt)
            {
                jMenuItem3MouseEntered ( evt );
            }

            @Override
            public void mousePressed (MouseEvent evt)
            {
                jMenuItem3MousePressed ( evt );
            }
        } );
        jMenuItem3.addActionListener ( new ActionListener ()
        {

            @Override
            public void actionPerformed (ActionEvent evt)
            {
                jMenuItem3ActionPerformed ( evt );
            }
        } );
        menu_maimais.add ( jMenuItem3 );
        menu_maimais.add ( jSeparator4 );

        jMenuItem2.setIcon ( new ImageIcon ( this.getClass ().getResource ( "/home_controle_menus_norte/imagens/sql.png" ) ) );
        jMenuItem2.setText ( "Criar Banco de Dados" );
        jMenuItem2.addMouseListener ( new MouseAdapter ()
        {

            @Override
            public void mouseEntered (MouseEvent evt)
            {
                jMenuItem2MouseEntered ( evt );
            }

            @Override
            public void mousePressed (MouseEvent evt)
            {
                jMenuItem2MousePressed ( evt );
            }
        } );
        jMenuItem2.addActionListener ( new ActionListener ()
        {

            @Override
            public void actionPerformed (ActionEvent evt)
            {
                jMenuItem2ActionPerformed ( evt );
            }
        } );
        menu_maimais.add ( jMenuItem2 );

        Barra_Menu.add ( menu_maimais );

        // The title pane is removed in the constructor, so this bar becomes the frame's visible
        // top edge.
        Fonema_E_Letra_Frame_Interno.setJMenuBar ( Barra_Menu );

        GroupLayout Fonema_E_Letra_Frame_InternoLayout = new GroupLayout ( Fonema_E_Letra_Frame_Interno.getContentPane () );
        Fonema_E_Letra_Frame_Interno.getContentPane ().setLayout ( Fonema_E_Letra_Frame_InternoLayout );
        // The content pane is just an empty gap with a preferred size of 563 by 18 pixels. It can
        // shrink to 0 or stretch without limit.
        Fonema_E_Letra_Frame_InternoLayout.setHorizontalGroup (
         Fonema_E_Letra_Frame_InternoLayout.createParallelGroup ( GroupLayout.Alignment.LEADING ).addGap ( 0, 563, Short.MAX_VALUE ) );
        Fonema_E_Letra_Frame_InternoLayout.setVerticalGroup (
         Fonema_E_Letra_Frame_InternoLayout.createParallelGroup ( GroupLayout.Alignment.LEADING ).addGap ( 0, 18, Short.MAX_VALUE ) );

        GroupLayout layout = new GroupLayout ( this );
        this.setLayout ( layout );
        layout.setHorizontalGroup (
         layout.createParallelGroup ( GroupLayout.Alignment.LEADING ).addComponent (
          Fonema_E_Letra_Frame_Interno ) );
        // Horizontally the frame fills the panel. Vertically it stays at its preferred height, and
        // a gap below it, preferring 79 pixels and able to grow without limit, takes up any extra
        // height.
        layout.setVerticalGroup (
         layout.createParallelGroup ( GroupLayout.Alignment.LEADING ).addGroup ( layout.createSequentialGroup ().addComponent (
          Fonema_E_Letra_Frame_Interno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE ).addGap (
          0, 79, Short.MAX_VALUE ) ) );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The sound plays before the toggle, so it is heard even if the submenu change then fails.
     */
    private void menu_setaMousePressed (MouseEvent evt)
    {
        Home.tocarSon.tocar ( 51 );
        tabJanelaSubmenu ( menu_seta );
    }//GEN-LAST:event_menu_setaMousePressed

    /**
     * True while the submenu is shown and the arrow points up. It starts true to match the up icon
     * set in initComponents.
     */
    private boolean cimabaixo = true;
    ImageIcon       iconSetaParaBaixo, iconSetaParaCima;

    // Alterna entre mostrar e ocultar o submenu atual, trocando o ícone da seta
    private void tabJanelaSubmenu (JMenu seta_do_menu)
    {
        try {
            // Example: the first press finds true, so the else branch sets it to false, shows the
            // down arrow and removes the submenu. The second press finds false, sets it back to
            // true and re-adds whatever Home.Sub_Menu_Atual holds at that moment.
            if ( ! cimabaixo ) {
                // The flag, tooltip and icon change before the Home call. If that call throws, the
                // warning appears but the arrow already shows the new state.
                cimabaixo = true;
                seta_do_menu.setToolTipText ( "Ocultar Submenu" );
                seta_do_menu.setIcon ( iconSetaParaCima );
                Home.adicionar_SubMenu ( Home.Sub_Menu_Atual );
            } else if ( cimabaixo ) {
                // Reached on every press where the flag is true, because the else-if test is the
                // exact opposite of the first one.
                cimabaixo = false;
                seta_do_menu.setToolTipText ( "Mostrar Submenu" );
                seta_do_menu.setIcon ( iconSetaParaBaixo );
                Home.retirar_SubMenu ();
            }
        } catch (Exception e) {
            new JOPM ( JOptionPane.WARNING_MESSAGE, "tabJanelaSubmenu, \n" + e.getMessage () + "\n", this.getClass ().getName () );
        }
    }

    private void menu_ajudaMousePressed (MouseEvent evt)
    {}//GEN-LAST:event_menu_ajudaMousePressed

    private void menu_maimaisMousePressed (MouseEvent evt)
    {}//GEN-LAST:event_menu_maimaisMousePressed

    /**
     * Hovering plays the same tocar(51) call as a press, but only for ++, Ajuda, the arrow and
     * item 8. The other entered handlers are empty.
     */
    private void menu_maimaisMouseEntered (MouseEvent evt)
    {
        Home.tocarSon.tocar ( 51 );
    }//GEN-LAST:event_menu_maimaisMouseEntered

    private void menu_ajudaMouseEntered (MouseEvent evt)
    {
        Home.tocarSon.tocar ( 51 );
    }//GEN-LAST:event_menu_ajudaMouseEntered

    private void menu_setaMouseEntered (MouseEvent evt)
    {
        Home.tocarSon.tocar ( 51 );
    }//GEN-LAST:event_menu_setaMouseEntered

    private void jMenuItem2MouseEntered (MouseEvent evt)
    {}//GEN-LAST:event_jMenuItem2MouseEntered

    /**
     * Each press builds a new Criar_Banco_De_Dados_Submenu_01 bound to Home instead of reusing an
     * earlier instance, and Home.adicionar_SubMenu decides how it is shown.
     */
    private void jMenuItem2MousePressed (MouseEvent evt)
    {
        Home.tocarSon.tocar ( 51 );
        try {
            Home.adicionar_SubMenu ( new Criar_Banco_De_Dados_Submenu_01 ( Home ) );
        } catch (Exception e) {
            e.printStackTrace ();
            // The message label and the class text are fixed strings shared by all five item
            // handlers, not this class's name. Search for those strings when tracing where the
            // dialog came from.
            new JOPM ( JOptionPane.WARNING_MESSAGE, "adicionarSubmenu( Component c ), \n" + e.getMessage () + "\n", "Classe: Controle_de_Alterar_Menu_Norte" );
        }
    }//GEN-LAST:event_jMenuItem2MousePressed

    private void jMenuItem2ActionPerformed (ActionEvent evt)
    {}//GEN-LAST:event_jMenuItem2ActionPerformed

    private void jMenuItem3MouseEntered (MouseEvent evt)
    {}//GEN-LAST:event_jMenuItem3MouseEntered

    /**
     * Same pattern as item 2: sound, a new Conexao_Com_Banco_De_Dados_Submenu_01 handed to Home,
     * and a warning on failure.
     */
    private void jMenuItem3MousePressed (MouseEvent evt)
    {
        Home.tocarSon.tocar ( 51 );
        try {
            Home.adicionar_SubMenu ( new Conexao_Com_Banco_De_Dados_Submenu_01 ( Home ) );
        } catch (Exception e) {
            e.printStackTrace ();
            new JOPM ( JOptionPane.WARNING_MESSAGE, "adicionarSubmenu( Component c ), \n" + e.getMessage () + "\n", "Classe: Controle_de_Alterar_Menu_Norte" );
        }
    }//GEN-LAST:event_jMenuItem3MousePressed

    private void jMenuItem3ActionPerformed (ActionEvent evt)
    {}//GEN-LAST:event_jMenuItem3ActionPerformed

    private void jMenuItem6MouseEntered (MouseEvent evt)
    {}//GEN-LAST:event_jMenuItem6MouseEntered

    /**
     * Same pattern, building a new Visualizador_Imagens_Submenu_01 on each press.
     */
    private void jMenuItem6MousePressed (MouseEvent evt)
    {
        Home.tocarSon.tocar ( 51 );
        try {
            Home.adicionar_SubMenu ( new Visualizador_Imagens_Submenu_01 ( Home ) );
        } catch (Exception e) {
            e.printStackTrace ();
            new JOPM ( JOptionPane.WARNING_MESSAGE, "adicionarSubmenu( Component c ), \n" + e.getMessage () + "\n", "Classe: Controle_de_Alterar_Menu_Norte" );
        }
    }//GEN-LAST:event_jMenuItem6MousePressed

    private void jMenuItem6ActionPerformed (ActionEvent evt)
    {}//GEN-LAST:event_jMenuItem6ActionPerformed

    /**
     * Ciências has no press or hover behaviour of its own, so only its single item does anything.
     */
    private void menu_cienciasMouseEntered (MouseEvent evt)
    {}//GEN-LAST:event_menu_cienciasMouseEntered

    private void menu_cienciasMousePressed (MouseEvent evt)
    {}//GEN-LAST:event_menu_cienciasMousePressed

    private void jMenuItem7MouseEntered (MouseEvent evt)
    {}//GEN-LAST:event_jMenuItem7MouseEntered

    /**
     * Opens a fresh Submenu_1_JM_Adicao_Tabuada_SolteNor on each press, the same way
     * as the other items.
     */
    private void jMenuItem7MousePressed (MouseEvent evt)
    {
        Home.tocarSon.tocar ( 51 );
        try {
            Home.adicionar_SubMenu ( new Submenu_1_JM_Adicao_Tabuada_SolteNor ( Home ) );
        } catch (Exception e) {
            e.printStackTrace ();
            new JOPM ( JOptionPane.WARNING_MESSAGE, "adicionarSubmenu( Component c ), \n" + e.getMessage () + "\n", "Classe: Controle_de_Alterar_Menu_Norte" );
        }
    }//GEN-LAST:event_jMenuItem7MousePressed

    private void jMenuItem7ActionPerformed (ActionEvent evt)
    {}//GEN-LAST:event_jMenuItem7ActionPerformed

    /**
     * Item 8 is the only item that plays the sound on hover, so it gets the sound twice, on entry
     * and again on press.
     */
    private void jMenuItem8MouseEntered (MouseEvent evt)
    {
        Home.tocarSon.tocar ( 51 );
    }//GEN-LAST:event_jMenuItem8MouseEntered

    /**
     * Opens a fresh Submenu_2_JM_Criar_SolteNor. jMenuItem8 has no ActionListener at
     * all, so only a mouse press reaches this.
     */
    private void jMenuItem8MousePressed (MouseEvent evt)
    {
        Home.tocarSon.tocar ( 51 );
        try {
            Home.adicionar_SubMenu ( new Submenu_2_JM_Criar_SolteNor ( Home ) );
        } catch (Exception e) {
            e.printStackTrace ();
            new JOPM ( JOptionPane.WARNING_MESSAGE, "adicionarSubmenu( Component c ), \n" + e.getMessage () + "\n", "Classe: Controle_de_Alterar_Menu_Norte" );
        }
    }//GEN-LAST:event_jMenuItem8MousePressed

    //GEN-BEGIN:variables
    public JMenuBar           Barra_Menu;
    /**
     * The internal frame exists only to carry the menu bar. Its content pane stays empty.
     */
    private JInternalFrame    Fonema_E_Letra_Frame_Interno;
    private JMenuItem         jMenuItem2;
    private JMenuItem         jMenuItem3;
    private JMenuItem         jMenuItem6;
    private JMenuItem         jMenuItem7;
    private JMenuItem         jMenuItem8;
    private JPopupMenu.Separator jSeparator3;
    private JPopupMenu.Separator jSeparator4;
    private JPopupMenu.Separator jSeparator5;
    private JPopupMenu.Separator jSeparator7;
    private JPopupMenu.Separator jSeparator8;
    private JPopupMenu.Separator jSeparator9;
    private JMenu             menu_ajuda;
    private JMenu             menu_ciencias;
    private JMenu             menu_maimais;
    /**
     * The arrow toggle passed to tabJanelaSubmenu. Its icon and tooltip always reflect cimabaixo
     * after each press.
     */
    private JMenu             menu_seta;
    //GEN-END:variables
}
