/*
 * A submenu that points the JM persistence unit at another database through JPAUtil.conectar,
 * using the URL, user and password typed in. After a success, every later JPAUtil.em() call
 * returns the new EntityManager, so screens opened afterwards use that database. Panels that were
 * already built keep the data they loaded. After a failure, conectar keeps the previous connection
 * and the exception message is shown in a non-modal error dialog.
 */
package conexao_com_banco_de_dados_menu_e_submenu;

import br.com.jmary.home.Home;
import br.com.jmary.home.jpa.JPAUtil;
import br.com.jmary.utilidades.JOPM;

import javax.swing.JOptionPane;

/**
 * Submenu que troca a conexão do JPAUtil pela URL, usuário e senha informados. Se a nova conexão
 * falhar, a anterior continua.
 */
public class Conexao_Com_Banco_De_Dados_Submenu_01 extends javax.swing.JPanel {

    Home Home;

    public Conexao_Com_Banco_De_Dados_Submenu_01(Home home) {
        Home = home;
        initComponents();
    }

    private void initComponents() {
        jLabelUrl = new javax.swing.JLabel("URL:");
        jTextFieldUrl = new javax.swing.JTextField(30);
        jLabelUsuario = new javax.swing.JLabel("Usuário:");
        jTextFieldUsuario = new javax.swing.JTextField(10);
        jLabelSenha = new javax.swing.JLabel("Senha:");
        jPasswordFieldSenha = new javax.swing.JPasswordField(10);
        jButtonConectar = new javax.swing.JButton();

        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jButtonConectar.setText("Conectar");
        jButtonConectar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonConectarActionPerformed(evt);
            }
        });
        add(jLabelUrl);
        add(jTextFieldUrl);
        add(jLabelUsuario);
        add(jTextFieldUsuario);
        add(jLabelSenha);
        add(jPasswordFieldSenha);
        add(jButtonConectar);
    }

    /**
     * The sound plays before the connection attempt. The password is turned into a String here to
     * fill the JDBC properties that conectar builds.
     */
    private void jButtonConectarActionPerformed(java.awt.event.ActionEvent evt) {
        Home.tocarSon.tocar(51);
        try {
            JPAUtil.conectar(jTextFieldUrl.getText(), jTextFieldUsuario.getText(),
                new String(jPasswordFieldSenha.getPassword()));
            // This line runs only when conectar returned normally, which means the new
            // EntityManagerFactory and EntityManager were both created and installed.
            new JOPM(JOptionPane.INFORMATION_MESSAGE, "Conectado a " + jTextFieldUrl.getText(), this.getClass().getName());
        } catch (Exception e) {
            // An empty URL or wrong credentials end up here, and the message of the thrown
            // exception is shown.
            new JOPM(JOptionPane.ERROR_MESSAGE, "Conectar, \n" + e.getMessage() + "\n", this.getClass().getName());
        }
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButtonConectar;
    private javax.swing.JLabel jLabelSenha;
    private javax.swing.JLabel jLabelUrl;
    private javax.swing.JLabel jLabelUsuario;
    private javax.swing.JPasswordField jPasswordFieldSenha;
    private javax.swing.JTextField jTextFieldUrl;
    private javax.swing.JTextField jTextFieldUsuario;
    // End of variables declaration
}
