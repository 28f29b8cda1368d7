package privilia;

import java.awt.print.PageFormat;

import javax.swing.JEditorPane;

// Ajusta o JEditorPane à largura imprimível da página e à altura do documento inteiro, para que a
// classe Imprimir pagine o documento todo.
public class PrintableDocument{
    
    public PrintableDocument(JEditorPane jeditorPane, PageFormat pageFormat){
        // The cast truncates: an imageable width of 451.3 gives 451.
        int largura = (int) pageFormat.getImageableWidth();
        jeditorPane.setSize(largura, jeditorPane.getHeight());// Primeiro a largura, para que a altura preferida seja a do texto nessa largura
        jeditorPane.setSize(largura, jeditorPane.getPreferredSize().height);
    }
}
