/*
 * Builds one button per row of JM.MATERIA, read in ID order through the shared JPAUtil
 * EntityManager. Each button plays sound 51 and opens a JPHtmlPrincipal tab for that row's name
 * and ID. If the query fails, a non-modal warning appears instead of an exception being thrown.
 */
package alnotec;

import br.com.jmary.home.Home;
import br.com.jmary.home.beans.Materia;
import br.com.jmary.home.jpa.JPAUtil;
import br.com.jmary.utilidades.JOPM;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import soltenor.JPHtmlPrincipal;

/**
 * Submenu "Leitura e Aprendizagem": um botão para cada linha de JM.MATERIA; o botão abre a matéria
 * numa aba.
 */
public class Submenu_1_JM_Adicao_Tabuada_SolteNor extends javax.swing.JPanel {

    Home Home;

    public Submenu_1_JM_Adicao_Tabuada_SolteNor(Home home) {
        Home = home;
        initComponents();
        inicio();
    }

    private void initComponents() {
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
    }

    /**
     * This runs only from the constructor, so rows inserted later appear only in a new instance of
     * this panel.
     */
    private void inicio() {
        try {
            List<Materia> ListMateria = JPAUtil.em()
                .createNativeQuery("SELECT * FROM JM.MATERIA ORDER BY ID", Materia.class).getResultList();
            for (Materia materia : ListMateria) {
                JButton jButtonMateria = new JButton(materia.getMateria());
                // The lambda captures this iteration's materia, so each button opens its own row.
                jButtonMateria.addActionListener(evt -> {
                    Home.tocarSon.tocar(51);
                    Home.ControleTabs.AddTabsAoHome(materia.getMateria(), "livroTp.gif",
                        new JPHtmlPrincipal(Home, materia.getMateria(), materia.getId()));
                });
                add(jButtonMateria);
            }
        } catch (Exception e) {
            new JOPM(JOptionPane.WARNING_MESSAGE, "inicio(), \n" + e.getMessage() + "\n", this.getClass().getName());
        }
    }
}
