package privilia;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JEditorPane;

// Pinta o JEditorPane página após página, cada uma na área imprimível da sua folha.
public class Imprimir implements Printable{
    
    private final JEditorPane jeditorPane;
    
    // Quem chama passa imprimirAgora = false e imprime o trabalho ele mesmo (pJob.print(aset)):
    // esta classe só pinta as páginas.
    public Imprimir(JEditorPane jeditorPane, PrinterJob pJob, PrintRequestAttributeSet aset, boolean imprimirAgora, String nomeDoc){
        this.jeditorPane = jeditorPane;
    }
    
    @Override
    public int print(Graphics g, PageFormat pageFormat, int pageIndex){
        // Example: with an imageable height of 700 and a pane 1500 high, pages 0, 1 and 2 exist.
        // Page 3 has topo 2100 and ends printing.
        double alturaDaPágina = pageFormat.getImageableHeight();
        double topo = pageIndex * alturaDaPágina;// Onde esta página começa no documento
        if(topo >= jeditorPane.getHeight()){// Depois da última página
            return NO_SUCH_PAGE;
        }
        Graphics2D g2 = (Graphics2D) g;
        // Shifting up by topo puts this page's slice at the top of the printable area. The clip,
        // in shifted coordinates, hides everything above and below it.
        g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY() - topo);
        g2.clip(new java.awt.geom.Rectangle2D.Double(0, topo, pageFormat.getImageableWidth(), alturaDaPágina));
        // getHeight must cover the whole document, as PrintableDocument sets it.
        jeditorPane.print(g2);
        return PAGE_EXISTS;
    }
}
