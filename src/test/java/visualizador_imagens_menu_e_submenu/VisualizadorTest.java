/*
 * Tests the image viewer submenu end to end through the real file chooser: cancelling adds no tab,
 * while approving a generated 300 by 200 PNG adds one tab titled with the file name, showing the
 * image at its full width.
 */
package visualizador_imagens_menu_e_submenu;

import br.com.jmary.home.TesteJM;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class VisualizadorTest extends TesteJM {

    /** Clica Abrir Imagem e responde ao seletor de arquivos com resposta. */
    private void abrir(Visualizador_Imagens_Submenu_01 submenu, Consumer<JFileChooser> resposta) throws Exception {
        // invokeLater rather than invokeAndWait, because the click opens a modal chooser that
        // would not return until closed, and the test thread has to answer it.
        SwingUtilities.invokeLater(() -> componentes(submenu, javax.swing.JButton.class).get(0).doClick());
        // A one-element array lets the polling lambda store the chooser it finds.
        JFileChooser[] seletor = new JFileChooser[1];
        esperar(() -> {
            for (Window w : Window.getWindows()) {
                List<JFileChooser> achados = componentes(w, JFileChooser.class);
                // Only a showing window counts, so a chooser in a window that is no longer shown
                // is not picked.
                if (w.isShowing() && !achados.isEmpty()) {
                    seletor[0] = achados.get(0);
                }
            }
            return seletor[0] != null;
        });
        // The answer runs on the event thread, where the chooser's own buttons would run it.
        naEDT(() -> resposta.accept(seletor[0]));
        // An empty task on the event thread lets events already queued run before the tab count is
        // checked.
        naEDT(() -> { });
    }

    @Test
    public void abrirImagemAbreUmaAbaECancelarNao() throws Exception {
        File imagem = Files.createTempFile("imagem", ".png").toFile();
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", imagem);
        Visualizador_Imagens_Submenu_01 submenu = new Visualizador_Imagens_Submenu_01(home);

        abrir(submenu, JFileChooser::cancelSelection);
        // Cancelling must leave the tab pane empty.
        assertEquals(0, home.ControleTabs.getTabCount());

        abrir(submenu, seletor -> {
            seletor.setSelectedFile(imagem);
            seletor.approveSelection();
        });
        assertEquals(1, home.ControleTabs.getTabCount());
        assertEquals(imagem.getName(), home.ControleTabs.getTitleAt(0));
        JLabel mostrada = componentes(home.ControleTabs.getComponentAt(0), JLabel.class).get(0);
        // Icon width 300 shows the pixels were actually read from the chosen file rather than an
        // empty icon.
        assertEquals(300, mostrada.getIcon().getIconWidth());
    }
}
