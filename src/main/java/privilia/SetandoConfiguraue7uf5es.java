package privilia;

import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.net.URL;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Chromaticity;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.Sides;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.text.html.HTMLDocument;

public class SetandoConfiguraue7uf5es{
    public boolean ImprimirBoo = false;
    
    public static Paper papertamanhoDoPapelEMargens;
    public static double margemSuperior;
    public static double margemEsquerda;
    public static double tmPapelMenosMargemDireita;
    public static double tmPapelMenosMargemInferior;
    public static double tamanhoPapelHorizontal;
    public static double tamanhoPapelVertical;
    public JEditorPane jeditorPane;
    public HTMLDocument htmlDocument;
    public static URL url;    
    public MediaSizeName papel;
    public Sides lados;
    public Chromaticity cor;
    public String nomeDoUsuário;
    public int númeroDeCópias;
    public static boolean perguntarQualImpressora;
    public OrientationRequested orientaçãoDoPapel;
    public static String impressora = "Doro PDF Writer";// Nome da impressora preferida
    
    // Construtor:
    public SetandoConfiguraue7uf5es(PrinterJob pJob, HTMLDocument doc, String nomeDoc){        
        // Printing runs off the calling thread; the ImprimirBoo loop runs its body once per
        // instance, since the flag is set before the work.
        new Thread(){
            @Override
            public void run(){
                String Usuário = System.getProperty("user.home");
                
                while(!ImprimirBoo){
                    ImprimirBoo = true;
                    
                    try{
                        sleep(1L);
                        
                        // Método apagarPostScript está em uma outra Classe (privilia -> ApagarPostScript):
                        ApagarPostScript.apagarPostScript(Usuário);// apagar os arquivos ".ps" da pasta HOME do Usuário para que não fiquem ocupando espaço no HD.

                        // Método Para Setar Propriedades Da Impressão:
                        PropriedadesDaImpressão(doc);

                        // Método Para Imprimir O Documento Que Está Em HTML
                        imprimirComPropriedadesEConfigurações(pJob, nomeDoc);
                    }catch(Exception e){
                        // getMessage() can be null; then the exception itself is shown.
                        JOptionPane.showMessageDialog(null, ("Não Foi Possível Imprimir Este Documento!") + ("Motivo: " + (e.getMessage() != null ? e.getMessage() : e.toString())) , "AcmeSoft - Problemas Na Impressão", JOptionPane.ERROR_MESSAGE);                        
                    }                    
                }
                
                ImprimirBoo = false;
            }

        }.start();        
    }
    
    // Método Utilizado Para Setar Todas As Propriedades Da Impressão:
    protected void PropriedadesDaImpressão(HTMLDocument htmlDocument){
        try{
            númeroDeCópias = 1;
            lados = Sides.ONE_SIDED;
            cor = Chromaticity.COLOR;
            nomeDoUsuário = "AcmeSoft, contato@acmesoft.example";

            papel = MediaSizeName.ISO_A4;// Tamanho padrão do papel: A4
            
            // Setting this static here affects the next Configuraue7ue3oDaImpressue3o call, not
            // the current one, whose choice was already made.
            perguntarQualImpressora = false;// Se true, pergunta ao usuário qual impressora usar

            orientaçãoDoPapel = OrientationRequested.PORTRAIT;// Retrato: folha de pé, na vertical
            
            // 595 by 842 points at 72 points per inch is about 210 by 297 mm.
            tamanhoPapelHorizontal =  595;// Largura do papel A4 em pontos
            tamanhoPapelVertical = 842;// Altura do papel A4 em pontos
            margemSuperior = 25;
            margemEsquerda = 10;
            // Right and bottom edges of the printable area: 5 points from the right, 40 from the bottom.
            tmPapelMenosMargemDireita = tamanhoPapelHorizontal - 5;
            tmPapelMenosMargemInferior = tamanhoPapelVertical - 40;

            //Usado Para Imprimir Texto Plano Ou HTML:
            jeditorPane = new JEditorPane();
            jeditorPane.setContentType("text/html;charset=UTF-8");// Para Que Os Textos Em Português Sejam Impressos Corretamente
            jeditorPane.setEditable(false);
            // The pane is first sized to these edges, 590 by 802; PrintableDocument lays it out
            // again to the printable width.
            jeditorPane.setSize((int) tmPapelMenosMargemDireita, (int) tmPapelMenosMargemInferior);// Tamanho Do Documento a Ser Impresso
            
            // Any exception in this method is swallowed, leaving fields possibly unset and the
            // later attribute adds failing.
            jeditorPane.setDocument(htmlDocument);
            // getPage() gives the document's base URL, which may be null for a document not loaded
            // from a URL.
            url = jeditorPane.getPage();            
        }catch(Exception e){
        }
    }
    
    // Método:
    public void imprimirComPropriedadesEConfigurações(PrinterJob pJob, String NomeDoc){
        // Definir o nome do trabalho ao spool
        pJob.setJobName(NomeDoc);

        // Número de cópias:
        pJob.setCopies(númeroDeCópias);

        // Definição dos atributos solicitados:
        PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();// Estabelecer definições das configurações de impressão

        aset.add(cor);
        aset.add(papel); // tamanho do papel
        
        aset.add(lados);// Impressão em um ou dois lados do papel
        aset.add(orientaçãoDoPapel);
        
        // getPageFormat with attributes needs the print service already chosen on pJob.
        PageFormat pFormat = pJob.getPageFormat(aset);// Formato da página conforme os atributos solicitados
        papertamanhoDoPapelEMargens = new Paper();
        papertamanhoDoPapelEMargens.setSize(tamanhoPapelHorizontal, tamanhoPapelVertical);//setSize é o tamanho do papel inteiro da impressão, ou seja, sem considerar as margens.
        
        // Definir Margens:
        papertamanhoDoPapelEMargens.setImageableArea(margemEsquerda, margemSuperior, tmPapelMenosMargemDireita - margemEsquerda, tmPapelMenosMargemInferior - margemSuperior);// Área imprimível do papel: largura e altura entre as margens
        pFormat.setPaper(papertamanhoDoPapelEMargens);// define o papel do formato de página
        
        // defaultPage returns a new PageFormat and its result is ignored here.
        pJob.defaultPage(pFormat);
        
        Printable pTable = new Imprimir(jeditorPane, pJob, aset, false, NomeDoc);
        // The instance is created and discarded; only its constructor's side effects, if any,
        // remain.
        new PrintableDocument(jeditorPane, pFormat);
        pJob.setPrintable(pTable, pFormat);// Configura o objeto a ser impresso e o formato da página
        
        // Imprime o trabalho no spool com os atributos definidos no PrintRequestAttributeSet
        try{            
            pJob.print(aset);
        }catch(Exception ex){
            System.out.println("Error Printing Document");
            JOptionPane.showMessageDialog(null, ("Não Foi Possível Imprimir Este Documento!") + ("Motivo: " + ex), "AcmeSoft - Problemas Na Impressão", JOptionPane.ERROR_MESSAGE);
        }        
    }
}
