/*
 * An insert form for JM.<tabela>. When tabelaPai is given, the constructor loads that table's rows
 * into jComboBoxPai, and their IDs into idsPai in the same order. The button later maps the
 * selected index back through idsPai to the ID<tabelaPai> foreign key. With tabelaPai null, the
 * parent field is neither shown nor filled, and the INSERT has two columns instead of three. Each
 * insert runs in its own transaction on the shared JPAUtil EntityManager.
 */
package soltenor;

import br.com.jmary.home.Home;
import br.com.jmary.home.jpa.JPAUtil;
import br.com.jmary.utilidades.JOPM;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.swing.JOptionPane;

/**
 * Tela de cadastro de uma linha de JM.tabela: a linha de tabelaPai a que ela pertence (nenhuma
 * para MATERIA), o nome e o caminho da página HTML.
 */
public class SolteNor_Cadastrar extends javax.swing.JPanel {

    Home Home;
    String tabela;
    String tabelaPai;
    /** Os IDs das linhas de tabelaPai, na ordem do jComboBoxPai. */
    List<Integer> idsPai = new ArrayList<>();

    public SolteNor_Cadastrar(Home home, String tabela, String tabelaPai) {
        Home = home;
        this.tabela = tabela;
        this.tabelaPai = tabelaPai;
        initComponents();
        inicio();
    }

    private void initComponents() {
        jPanelCampos = new javax.swing.JPanel();
        jLabelPai = new javax.swing.JLabel(tabelaPai + ":");
        jComboBoxPai = new javax.swing.JComboBox<>();
        jLabelNome = new javax.swing.JLabel("Nome:");
        jTextFieldNome = new javax.swing.JTextField();
        jLabelPagina = new javax.swing.JLabel("Página HTML:");
        jTextFieldPagina = new javax.swing.JTextField();
        jButtonCadastrar = new javax.swing.JButton();

        jPanelCampos.setLayout(new java.awt.GridLayout(0, 2, 5, 5));
        // The grid has two columns, so each label sits beside its field. Leaving out both parent
        // components keeps that pairing.
        if (tabelaPai != null) {
            jPanelCampos.add(jLabelPai);
            jPanelCampos.add(jComboBoxPai);
        }
        jPanelCampos.add(jLabelNome);
        jPanelCampos.add(jTextFieldNome);
        jPanelCampos.add(jLabelPagina);
        jPanelCampos.add(jTextFieldPagina);

        jButtonCadastrar.setText("Cadastrar");
        jButtonCadastrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCadastrarActionPerformed(evt);
            }
        });
        jPanelCampos.add(jButtonCadastrar);

        setLayout(new java.awt.BorderLayout());
        setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(jPanelCampos, java.awt.BorderLayout.NORTH);
    }

    /**
     * This runs once, so parent rows added later show up only in a new instance.
     */
    private void inicio() {
        if (tabelaPai == null) {
            return;
        }
        try {
            List<Object[]> linhas = JPAUtil.em().createNativeQuery(
                "SELECT ID, " + tabelaPai + " FROM JM." + tabelaPai + " ORDER BY ID").getResultList();
            for (Object[] linha : linhas) {
                // The ID and the combo item are added together, so index i matches in both lists.
                // An item reads like "3 - Algebra".
                idsPai.add(((Number) linha[0]).intValue());
                jComboBoxPai.addItem(linha[0] + " - " + linha[1]);
            }
            // No parent starts out selected, so the button's check rejects index -1 until the user
            // picks one.
            jComboBoxPai.setSelectedIndex(-1);
        } catch (Exception e) {
            new JOPM(JOptionPane.WARNING_MESSAGE, "inicio(), \n" + e.getMessage() + "\n", this.getClass().getName());
        }
    }

    private void jButtonCadastrarActionPerformed(java.awt.event.ActionEvent evt) {
        // The name is trimmed first, so a name of only spaces counts as empty. The page path may
        // be left empty.
        if (jTextFieldNome.getText().trim().isEmpty()) {
            new JOPM(JOptionPane.WARNING_MESSAGE, "Informe o nome!", this.getClass().getName());
            return;
        }
        if (tabelaPai != null && jComboBoxPai.getSelectedIndex() < 0) {
            new JOPM(JOptionPane.WARNING_MESSAGE, "Escolha a linha de " + tabelaPai + "!", this.getClass().getName());
            return;
        }
        EntityManager em = JPAUtil.em();
        try {
            em.getTransaction().begin();
            // For ASSUNTO under SUBCATEGORIA this builds INSERT INTO JM.ASSUNTO (ASSUNTO,
            // ASSUNTOPAGINAHTML, IDSUBCATEGORIA) VALUES (?, ?, ?). With no parent, it stops after
            // the page column and uses two placeholders.
            Query q = em.createNativeQuery("INSERT INTO JM." + tabela + " (" + tabela + ", " + tabela + "PAGINAHTML"
                + (tabelaPai == null ? ") VALUES (?, ?)" : ", ID" + tabelaPai + ") VALUES (?, ?, ?)"));
            q.setParameter(1, jTextFieldNome.getText().trim());
            q.setParameter(2, jTextFieldPagina.getText().trim());
            if (tabelaPai != null) {
                q.setParameter(3, idsPai.get(jComboBoxPai.getSelectedIndex()));
            }
            q.executeUpdate();
            em.getTransaction().commit();
            new JOPM(JOptionPane.INFORMATION_MESSAGE, "Cadastrado: " + jTextFieldNome.getText().trim(), this.getClass().getName());
            // The fields are cleared only after a commit, so after a failure the typed values
            // remain for another try.
            jTextFieldNome.setText("");
            jTextFieldPagina.setText("");
        } catch (Exception e) {
            // Rollback is called only while the transaction is active, because calling it after
            // begin failed or commit finished would throw.
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            new JOPM(JOptionPane.ERROR_MESSAGE, "Cadastrar, \n" + e.getMessage() + "\n", this.getClass().getName());
        }
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButtonCadastrar;
    private javax.swing.JComboBox<String> jComboBoxPai;
    private javax.swing.JLabel jLabelNome;
    private javax.swing.JLabel jLabelPagina;
    private javax.swing.JLabel jLabelPai;
    private javax.swing.JPanel jPanelCampos;
    private javax.swing.JTextField jTextFieldNome;
    private javax.swing.JTextField jTextFieldPagina;
    // End of variables declaration
}
