package privilia;

import java.io.File;

import javax.swing.JOptionPane;

public class ApagarPostScript{// Classe usada para apagar automaticamente os arquivos ".ps" de uma pasta.
    
    protected static boolean apagarPostScriptBoo = false;
    
    // Método Usado Para Apagar Os Arquivos Com Extensão ".ps" Da Pasta Recebida Como Parâmetro.
    // Sem Isso Os Arquivos Ficariam Ocupando Espaço Em Disco.
    // Este Método Cria Uma Thread Sempre Que Chamado
    public static void apagarPostScript(String pastaPostScript){
        
        new Thread(){
            @Override
            public void run(){
                // The flag is static and unsynchronized, so a second thread started while one is
                // running may skip its pass; the loop body runs only once per start because the
                // flag is set right away.
                while(!apagarPostScriptBoo){
                    apagarPostScriptBoo = true;
                    
                    try{
                        sleep(1L);
                        
                        File diretório = new File(pastaPostScript);// Folder (Recebido Como Parâmetro)
                        
                        if(diretório.isDirectory()){// Se Existe E Se É Um Diretório                            
                            File[] listaDosArquivos = diretório.listFiles();// Lista O Conteúdo Da Pasta (Recebida Como Parâmetro)
                            
                            if(listaDosArquivos == null){
                                // This continue ends the loop, since the flag is already true;
                                // nothing is retried.
                                continue;
                            }else{
                                for(int i = 0; i < listaDosArquivos.length; i++){
                                    File file = listaDosArquivos[i];

                                    // The match is on the whole path text and is case sensitive,
                                    // so ".PS" files are kept.
                                    if(file.toString().endsWith(".ps")){// Se o Arquivo Termina Com Extensão ".ps"
                                        file.delete();// Apaga O Arquivo Se Ele Não Estiver Sendo Usado Por Outro Processo.
                                    }                                    
                                }
                            }                            
                        }                        
                    }catch(Exception e){
                        // getMessage() can be null; then the exception itself is shown.
                        JOptionPane.showMessageDialog(null, "ImprimirPostScript - Método apagarPostScript()" + ("Motivo: " + (e.getMessage() != null ? e.getMessage() : e.toString())) , "AcmeSoft - Problemas Na Impressão", JOptionPane.ERROR_MESSAGE);
                    }                    
                }
                
                // Resetting the flag lets the next call do a pass again.
                apagarPostScriptBoo = false;
            }            
        }.start();        
    }    
}
