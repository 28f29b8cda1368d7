/*
 * Tests for switching the database connection and for the Criar Banco de Dados button, reading the
 * results from the option-pane messages. Row counts go through JPAUtil.em(), which shows which
 * database the app is actually using after each step.
 */
package br.com.jmary.home;

import br.com.jmary.home.jpa.JPAUtil;

import conexao_com_banco_de_dados_menu_e_submenu.Conexao_Com_Banco_De_Dados_Submenu_01;

import criar_banco_de_dados_menu_e_submenu.Criar_Banco_De_Dados_Submenu_01;

import javax.swing.JTextField;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BancoDeDadosTest extends TesteJM {

    /**
     * COUNT(*) comes back as a Number whose concrete type depends on the driver, so it is
     * converted through longValue().
     */
    private long contarMaterias() {
        return ((Number) JPAUtil.em().createNativeQuery("SELECT COUNT(*) FROM JM.MATERIA").getSingleResult()).longValue();
    }

    /**
     * Types the URL into the first text field of the connection panel, presses Conectar and
     * returns the message it shows.
     */
    private String conectar(String url) throws Exception {
        Conexao_Com_Banco_De_Dados_Submenu_01 conexao = new Conexao_Com_Banco_De_Dados_Submenu_01(home);
        componentes(conexao, JTextField.class).get(0).setText(url);
        clicar(conexao, "Conectar");
        return mensagem();
    }

    @Test
    public void conectaEmOutroBancoECriaDuasVezes() throws Exception {
        assertTrue(conectar("jdbc:derby:memory:outroBanco;create=true").contains("Conectado"));
        Criar_Banco_De_Dados_Submenu_01 criar = new Criar_Banco_De_Dados_Submenu_01(home);
        clicar(criar, "Criar Banco de Dados");
        assertTrue(mensagem().contains("criado"));
        assertEquals(0, contarMaterias());

        // A second create on the same database must report the existing tables and leave the zero
        // row count unchanged.
        clicar(criar, "Criar Banco de Dados");
        assertTrue(mensagem().contains("already exists"));
        assertEquals(0, contarMaterias());
    }

    @Test
    public void urlRuimMantemAConexaoAnterior() throws Exception {
        // One committed row in the per-test database makes it visible whether a failed connect
        // replaced that database.
        JPAUtil.em().getTransaction().begin();
        JPAUtil.em().createNativeQuery("INSERT INTO JM.MATERIA (MATERIA) VALUES ('Antiga')").executeUpdate();
        JPAUtil.em().getTransaction().commit();

        // Without create=true, Derby refuses an in-memory database that does not exist; the count
        // of 1 shows the earlier database is still the one in use.
        assertTrue(conectar("jdbc:derby:memory:naoExiste").contains("not found"));
        assertEquals(1, contarMaterias());
    }
}
