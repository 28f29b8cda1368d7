package privilia;

import java.awt.print.PrinterJob;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.JOptionPane;
import javax.swing.text.html.HTMLDocument;

public class Configuraue7ue3oDaImpressue3o{
    
    // Construtor:
    public Configuraue7ue3oDaImpressue3o(HTMLDocument doc, String NomeDoc){
        PrinterJob pJob = PrinterJob.getPrinterJob();
        PrintService impressoraPadrãoSistema = PrintServiceLookup.lookupDefaultPrintService();//Impressora padrão(ativa) do sistema.
        PrintService[] services = PrinterJob.lookupPrintServices();//Listar serviços de impressão válidos.
        
        if(services.length > 0){            
            for(int i = 0; i <services.length; i++){
                // The loop stops at the preferred printer; the system default is taken only when
                // the last service is reached without finding it.
                if(services[i].getName().trim().equals(SetandoConfiguraue7uf5es.impressora)){// Se O Nome Da Impressora Existente No Sistema For Igual Ao Nome Da Impressora Especificada Na Classe SetandoConfiguraue7uf5es
                    try{
                        pJob.setPrintService(services[i]);// Configura (estabelece) a impressora para a impressora encontrada
                    }catch(Exception e){
                    }
                    break;
                }else{// Se O Nome Da Impressora Existente No Sistema For Diferente Do Nome Da Impressora Especificada Na Classe SetandoConfiguraue7uf5es
                    if(impressoraPadrãoSistema != null && i == services.length - 1){// Nenhuma impressora da lista é a preferida
                        try{
                            pJob.setPrintService(impressoraPadrãoSistema);// Configura (estabelece) a impressora para a impressora do sistema padrão(ativa).
                            // With the preferred printer missing, the system default becomes the
                            // preferred name for later calls.
                            SetandoConfiguraue7uf5es.impressora = impressoraPadrãoSistema.getName();// Pega o nome da impressora ativa no sistema e configura na variável:
                        }catch(Exception e){
                        }
                    }
                }
            }
            
            //Se A Propriedade Estiver Como True, Abre Um Diálogo De Impressão Permitindo Ao Usuário Selecionar A Impressora Desejada:
            if(SetandoConfiguraue7uf5es.perguntarQualImpressora){
                // printDialog() returns false when the user cancels, and then nothing is printed.
                if(pJob.printDialog()){// Se O Usuário Confirmou O Diálogo De Impressão:                    
                    // The flag read above is set to false inside this constructor's thread, so on
                    // the first call the value checked is the static default false.
                    new SetandoConfiguraue7uf5es(pJob, doc, NomeDoc);// <-- Processo de impressão começa aqui
                }
            }else{//Se A Propriedade Estiver Como False, Imprime Em Background Sem Dar Opção De Escolha Ao Usuário:
                new SetandoConfiguraue7uf5es(pJob, doc, NomeDoc);// <-- Processo de impressão começa aqui
            }
        }else{// Nenhum serviço de impressão encontrado:
            // With no services there is no dialog and no printing; the user only sees the message
            // below.
            pJob.cancel();// Cancela Impressão            
            JOptionPane.showMessageDialog(null, "Nenhuma Impressora Encontrada! \nCancelando Impressão...", "AcmeSoft - Impressora Nâo Encontrada", JOptionPane.ERROR_MESSAGE);// Informa o erro ao usuário:           
        }           
    }   
}
