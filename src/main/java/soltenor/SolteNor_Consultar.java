/*
 * A search screen over JM.<tabela>. Each time consultar runs, it builds a new table model whose
 * headers come from colunas and fills it from a native SELECT filtered with LIKE on the name
 * column. The constructor calls it once with an empty search, which lists every row. Pressing
 * Enter in the search field or pressing the button runs it again.
 */
package soltenor;

import br.com.jmary.home.Home;
import br.com.jmary.home.jpa.JPAUtil;
import br.com.jmary.utilidades.JOPM;

import java.util.List;

import javax.persistence.Query;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Tela de consulta de JM.tabela: mostra as linhas cujo nome contém o texto (todas, com o texto
 * vazio).
 */
public class SolteNor_Consultar extends javax.swing.JPanel {

    Home Home;
    String tabela;
    /** As colunas mostradas, na ordem do SELECT. */
    String colunas;

    public SolteNor_Consultar(Home home, String tabela, String tabelaPai) {
        Home = home;
        this.tabela = tabela;
        // For CATEGORIA under MATERIA this gives "ID, IDMATERIA, CATEGORIA, CATEGORIAPAGINAHTML".
        // That string serves as the SELECT list and, split at ", ", as the four column headers.
        colunas = (tabelaPai == null ? "ID" : "ID, ID" + tabelaPai) + ", " + tabela + ", " + tabela + "PAGINAHTML";
        initComponents();
        consultar();
    }

    private void initComponents() {
        jPanelBusca = new javax.swing.JPanel();
        jTextFieldBusca = new javax.swing.JTextField(30);
        jButtonConsultar = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();

        jPanelBusca.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
        jTextFieldBusca.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                consultar();
            }
        });
        jPanelBusca.add(jTextFieldBusca);

        jButtonConsultar.setText("Consultar");
        jButtonConsultar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                consultar();
            }
        });
        jPanelBusca.add(jButtonConsultar);

        // DefaultTableModel reports Object for every column, so removing the Object editor makes
        // every cell read-only.
        jTable1.setDefaultEditor(Object.class, null);
        jScrollPane1.setViewportView(jTable1);

        setLayout(new java.awt.BorderLayout());
        add(jPanelBusca, java.awt.BorderLayout.NORTH);
        add(jScrollPane1, java.awt.BorderLayout.CENTER);
    }

    private void consultar() {
        DefaultTableModel modelo = new DefaultTableModel(colunas.split(", "), 0);
        try {
            Query q = JPAUtil.em().createNativeQuery(
                "SELECT " + colunas + " FROM JM." + tabela + " WHERE " + tabela + " LIKE ? ORDER BY ID");
            // The search text is wrapped in %, so "alg" becomes "%alg%" and matches it anywhere in
            // the name. A % or _ typed by the user also acts as a wildcard.
            q.setParameter(1, "%" + jTextFieldBusca.getText() + "%");
            for (Object[] linha : (List<Object[]>) q.getResultList()) {
                modelo.addRow(linha);
            }
        } catch (Exception e) {
            new JOPM(JOptionPane.WARNING_MESSAGE, "consultar(), \n" + e.getMessage() + "\n", this.getClass().getName());
        }
        // The model is set even after an error, so a failed search shows the empty headers instead
        // of the earlier results.
        jTable1.setModel(modelo);
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButtonConsultar;
    private javax.swing.JPanel jPanelBusca;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextFieldBusca;
    // End of variables declaration
}
