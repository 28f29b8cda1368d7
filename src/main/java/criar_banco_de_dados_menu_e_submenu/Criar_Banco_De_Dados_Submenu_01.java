/*
 * Creates the JM schema tables by running the JM.sql resource, found next to this class, on the
 * current JPAUtil connection. The script is split at every ';' and each non-blank piece runs as a
 * native update, all in one transaction. Any failure rolls back the active transaction and shows
 * the error non-modally.
 */
package criar_banco_de_dados_menu_e_submenu;

import br.com.jmary.home.Home;
import br.com.jmary.home.jpa.JPAUtil;
import br.com.jmary.utilidades.JOPM;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.persistence.EntityManager;
import javax.swing.JOptionPane;

/**
 * Submenu que cria as tabelas do schema JM (JM.sql) no banco da conexão atual.
 */
public class Criar_Banco_De_Dados_Submenu_01 extends javax.swing.JPanel {

    Home Home;

    public Criar_Banco_De_Dados_Submenu_01(Home home) {
        Home = home;
        initComponents();
    }

    private void initComponents() {
        jButtonCriar = new javax.swing.JButton();

        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jButtonCriar.setText("Criar Banco de Dados");
        jButtonCriar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCriarActionPerformed(evt);
            }
        });
        add(jButtonCriar);
    }

    private void jButtonCriarActionPerformed(java.awt.event.ActionEvent evt) {
        Home.tocarSon.tocar(51);
        EntityManager em = JPAUtil.em();
        // If JM.sql is missing, the stream is null, and readAllBytes throws after begin, so the
        // rollback branch handles it.
        try (InputStream sql = getClass().getResourceAsStream("JM.sql")) {
            em.getTransaction().begin();
            for (String comando : new String(sql.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
                // This skips pieces that are only whitespace. For example, "CREATE A;CREATE B;\n"
                // splits into three pieces and runs two of them.
                if (!comando.isBlank()) {
                    em.createNativeQuery(comando).executeUpdate();
                }
            }
            em.getTransaction().commit();
            new JOPM(JOptionPane.INFORMATION_MESSAGE, "Banco de Dados criado!", this.getClass().getName());
        } catch (Exception e) {
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            new JOPM(JOptionPane.ERROR_MESSAGE, "Criar Banco de Dados, \n" + e.getMessage() + "\n", this.getClass().getName());
        }
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButtonCriar;
    // End of variables declaration
}
