package sistema_iconestrees;

/** Os caminhos dos ícones das trees, nesta mesma pasta. */
public class IconesTrees {

    /**
     * These are absolute resource paths starting with '/', so they resolve the same from any
     * class.
     */
    public static String root = "/sistema_iconestrees/root.png";
    public static String pastaFechada = "/sistema_iconestrees/pastaFechada.png";
    public static String pastaAberta = "/sistema_iconestrees/pastaAberta.png";
    public static String nod = "/sistema_iconestrees/nod.png";
    public static String nodPastaAberta = "/sistema_iconestrees/nodPastaAberta.png";
}
