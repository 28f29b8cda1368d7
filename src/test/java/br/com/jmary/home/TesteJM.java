/*
 * Base for the UI tests. Before each test it connects JPAUtil to a fresh in-memory Derby database,
 * opens Home on the event thread, closes any startup dialogs and creates the tables through the
 * real button. After each test it closes menus, disposes Home and clears leftover dialogs. The
 * static helpers find components by type, click buttons, press with the mouse, read and close
 * option panes, and poll for a condition. UI work goes through invokeAndWait, so each step has
 * finished before the test thread goes on.
 */
package br.com.jmary.home;

import br.com.jmary.home.jpa.JPAUtil;

import criar_banco_de_dados_menu_e_submenu.Criar_Banco_De_Dados_Submenu_01;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

import static org.junit.Assert.assertTrue;

/**
 * Cada teste começa com um Derby novo em memória, ligado pelo JPAUtil, com as tabelas criadas pelo
 * botão Criar Banco de Dados, e com a Home aberta.
 */
public abstract class TesteJM {

    /**
     * Static so the counter keeps counting across tests in one JVM, giving names teste1, teste2
     * and so on; an in-memory Derby database stays alive under its name, so reusing a name would
     * carry old rows over.
     */
    private static int bancos;
    protected Home home;

    @Before
    public void abrirHome() throws Exception {
        JPAUtil.conectar("jdbc:derby:memory:teste" + (++bancos) + ";create=true", "jm", "jm");
        naEDT(() -> {
            home = new Home();
            home.setVisible(true);
        });
        // Closes any dialogs Home showed while opening, so the next read contains only the create
        // message.
        mensagem();
        clicar(new Criar_Banco_De_Dados_Submenu_01(home), "Criar Banco de Dados");
        assertTrue(mensagem().contains("criado"));
    }

    @After
    public void fecharHome() throws Exception {
        naEDT(() -> {
            // Clearing the menu selection closes any popup menu a test left open before Home is
            // disposed.
            MenuSelectionManager.defaultManager().clearSelectedPath();
            home.dispose();
        });
        // Disposes dialogs still showing so they do not end up in the next test's messages.
        mensagem();
    }

    public static void naEDT(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /**
     * Depth-first and pre-order, with c itself checked first, so get(0) is the outermost or
     * earliest match in component order.
     */
    public static <T> List<T> componentes(Component c, Class<T> tipo) {
        List<T> achados = new ArrayList<>();
        if (tipo.isInstance(c)) {
            achados.add(tipo.cast(c));
        }
        if (c instanceof Container) {
            for (Component filho : ((Container) c).getComponents()) {
                achados.addAll(componentes(filho, tipo));
            }
        }
        return achados;
    }

    /** Clica, na EDT, o botão de c que tem esse texto. */
    public static void clicar(Component c, String texto) throws Exception {
        for (AbstractButton b : componentes(c, AbstractButton.class)) {
            if (texto.equals(b.getText())) {
                // Only the first button with that text is clicked; a missing text fails with an
                // AssertionError instead of passing silently.
                naEDT(b::doClick);
                return;
            }
        }
        throw new AssertionError("sem botão " + texto);
    }

    /** Pressiona o mouse em c, como os menus e o Índice esperam. */
    public static void pressionar(Component c) throws Exception {
        // Only MOUSE_PRESSED is sent, at (1,1) with click count 1 and no modifiers, straight to
        // c's listeners without going through a real pointer.
        naEDT(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 1, 1, 1, false)));
    }

    /** As mensagens dos JOPM abertos, juntas; fecha os diálogos. */
    public static String mensagem() throws Exception {
        StringBuilder texto = new StringBuilder();
        naEDT(() -> {
            for (Window w : Window.getWindows()) {
                // Every showing JDialog is disposed, including ones without a JOptionPane, whose
                // text adds nothing; with no dialogs the result is the empty string.
                if (w instanceof JDialog && w.isShowing()) {
                    for (JOptionPane op : componentes(w, JOptionPane.class)) {
                        texto.append(op.getMessage()).append('\n');
                    }
                    w.dispose();
                }
            }
        });
        return texto.toString();
    }

    public static void esperar(BooleanSupplier condicao) throws Exception {
        // Polls up to 200 times, 100 ms apart, about 20 seconds in all; the assert runs the
        // condition once more, so the failure reports its final value.
        for (int i = 0; i < 200 && !condicao.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condicao.getAsBoolean());
    }
}
