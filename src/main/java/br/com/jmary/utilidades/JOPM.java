package br.com.jmary.utilidades;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Mostra uma mensagem: tipo é o tipo de mensagem do JOptionPane e origem o título. O diálogo não é
 * modal, então quem chama segue em frente.
 */
public class JOPM {

    public JOPM(int tipo, String mensagem, String origem) {
        JDialog dialogo = new JOptionPane(mensagem, tipo).createDialog(origem);
        // Always on top keeps the non-modal message from being hidden behind the main window.
        dialogo.setModal(false);
        dialogo.setAlwaysOnTop(true);
        dialogo.setVisible(true);
    }
}
