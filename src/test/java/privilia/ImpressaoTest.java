/*
 * Printing tests. Two need the real print services set up for the run: one prints a page to a PDF,
 * the other keeps a preferred printer. The others are self-contained: one renders a long HTML pane
 * through Imprimir into images one page at a time, and one deletes PostScript files. The printer
 * name lives in the static SetandoConfiguraue7uf5es.impressora, so the test that changes it
 * restores it afterwards.
 */
package privilia;

import br.com.jmary.home.TesteJM;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.JEditorPane;
import javax.swing.text.html.HTMLDocument;

import org.junit.Test;

import soltenor.JPHtmlPrincipal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ImpressaoTest extends TesteJM {

    @Test
    public void imprimirAPaginaGeraUmPdf() throws Exception {
        // Sem impressora, Configuraue7ue3oDaImpressue3o abriria um diálogo modal: a falta dela falha aqui.
        assertNotNull("impressora padrão (cups-pdf, ver .ci/run)", PrintServiceLookup.lookupDefaultPrintService());
        // Taken before anything prints, so an older PDF in the folder cannot satisfy the wait
        // below.
        long inicio = System.currentTimeMillis();
        File pastaPdf = new File(System.getProperty("user.home"), "PDF");
        // The id 99 has no rows, so the tab holds the placeholder page; selecting row 0 loads it
        // before Imprimir is pressed.
        JPHtmlPrincipal principal = new JPHtmlPrincipal(home, "Nenhuma", 99);
        naEDT(() -> home.ControleTabs.AddTabsAoHome("Nenhuma", "livroTp.gif", principal));
        naEDT(() -> principal.tree1.setSelectionRow(0));
        JEditorPane pane = componentes(principal.jSplitPaneHtmlPrincipal.getRightComponent(), JEditorPane.class).get(0);
        esperar(() -> pane.getDocument().getLength() > 0);

        clicar(principal.jSplitPaneHtmlPrincipal.getRightComponent(), "Imprimir");
        esperar(() -> {
            // listFiles returns null when the folder does not exist yet, which is treated as no
            // PDFs so the polling goes on.
            File[] pdfs = pastaPdf.listFiles((pasta, nome) -> nome.startsWith("MATERIA") && nome.endsWith(".pdf"));
            for (File pdf : pdfs == null ? new File[0] : pdfs) {
                // A one-second margin allows for file times that are coarser than the millisecond
                // clock; the file must also be non-empty.
                if (pdf.lastModified() >= inicio - 1000 && pdf.length() > 0) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void impressoraPreferidaFicaMesmoComOutraNaLista() throws Exception {
        PrintService padrao = PrintServiceLookup.lookupDefaultPrintService();
        PrintService[] impressoras = PrinterJob.lookupPrintServices();
        assertTrue("duas impressoras (PDF e PDF2, ver .ci/run)", padrao != null && impressoras.length > 1);
        String antes = SetandoConfiguraue7uf5es.impressora;
        try {
            for (PrintService impressora : impressoras) {
                // When more than one other printer exists, the last one in lookup order becomes
                // the preferred name.
                if (!impressora.getName().equals(padrao.getName())) {
                    SetandoConfiguraue7uf5es.impressora = impressora.getName();
                }
            }
            String preferida = SetandoConfiguraue7uf5es.impressora;
            HTMLDocument doc = (HTMLDocument) new JEditorPane("text/html", "<p>teste</p>").getDocument();
            // Only constructing the dialog class matters here; it must not overwrite the preferred
            // name with the default printer.
            new Configuraue7ue3oDaImpressue3o(doc, "preferida");
            assertEquals(preferida, SetandoConfiguraue7uf5es.impressora);
        } finally {
            // The static is shared by every test in the JVM, so the old value goes back even when
            // the assert fails.
            SetandoConfiguraue7uf5es.impressora = antes;
        }
    }

    @Test
    public void imprimirPaginaODocumentoInteiroEPara() throws Exception {
        StringBuilder html = new StringBuilder("<html><body>");
        for (int i = 0; i < 150; i++) {
            html.append("<p>Parágrafo ").append(i).append("</p>");
        }
        JEditorPane pane = new JEditorPane("text/html", html.append("</body></html>").toString());
        PageFormat formato = new PageFormat();
        Paper papel = new Paper();
        // Printable area starts at (10,25) and is 400 by 500, matching the rectangle temTinta
        // scans.
        papel.setImageableArea(10, 25, 400, 500);
        formato.setPaper(papel);
        new PrintableDocument(pane, formato);
        // Constructing PrintableDocument resizes the pane to the printable width of 400.
        assertEquals(400, pane.getWidth());

        Imprimir imprimir = new Imprimir(pane, null, null, false, "teste");
        int paginas = 0;
        int[] anterior = null;
        while (true) {
            BufferedImage folha = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = folha.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 612, 792);
            // Pages are requested 0, 1, 2, and so on until Imprimir answers NO_SUCH_PAGE, the way
            // a PrinterJob calls a Printable.
            if (imprimir.print(g, formato, paginas) == Printable.NO_SUCH_PAGE) {
                break;
            }
            assertTrue("página " + paginas + " em branco", temTinta(folha));
            int[] pixels = folha.getRGB(0, 0, 612, 792, null, 0, 612);
            // Arrays.equals(null, pixels) is false, so the first page always passes this check and
            // every later page must differ from the one before it.
            assertFalse("página " + paginas + " repete a anterior", Arrays.equals(anterior, pixels));
            anterior = pixels;
            paginas++;
        }
        // Page count must be the pane height divided by 500 and rounded up; for example, a height
        // of 2600 gives 5.2, hence 6 pages.
        assertEquals((int) Math.ceil(pane.getHeight() / 500.0), paginas);
        assertTrue(paginas > 1);
    }

    private static boolean temTinta(BufferedImage folha) {
        // The loops cover x 10 to 409 and y 25 to 524, the printable area only; the sheet was
        // filled white, so any red value below 128 counts as text.
        for (int x = 10; x < 410; x++) {
            for (int y = 25; y < 525; y++) {
                if (new Color(folha.getRGB(x, y)).getRed() < 128) {// texto escuro
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void apagarPostScriptApagaSoOsPs() throws Exception {
        File pasta = Files.createTempDirectory("ps").toFile();
        File ps = new File(pasta, "a.ps");
        File outro = new File(pasta, "b.txt");
        ps.createNewFile();
        outro.createNewFile();
        ApagarPostScript.apagarPostScript(pasta.getPath());
        // Deletion is polled rather than checked at once, so it still passes if the file
        // disappears a little after the call returns.
        esperar(() -> !ps.exists());
        assertTrue(outro.exists());
    }
}
