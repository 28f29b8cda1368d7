package soltenor;

/**
 * O objeto de cada nó das trees: a entrada do banco (nome, página, tabela e ID) e os caminhos dos
 * ícones que o renderer de JPHtmlPrincipal usa.
 */
public class BookInfo {

    public String nome;
    public String url;
    public String tipoNoBanco;
    public int idNoBanco;
    public String treeRoot;
    public String treePastaNoExpande;
    public String treePastaExpande;
    public String treeNod;
    public String tree1Nod;

    /**
     * The icon arguments follow the order used by Sistema_CriarNodes_ParaTree1: root, closed
     * folder, open folder, nod, nodPastaAberta.
     */
    public BookInfo(String nome, String url, String tipoNoBanco, int idNoBanco, String root,
        String pastaNoExpande, String pastaExpande, String nod, String nod1) {
        this.nome = nome;
        this.url = url;
        this.tipoNoBanco = tipoNoBanco;
        this.idNoBanco = idNoBanco;
        treeRoot = root;
        treePastaNoExpande = pastaNoExpande;
        treePastaExpande = pastaExpande;
        treeNod = nod;
        tree1Nod = nod1;
    }

    @Override
    public String toString() {
        // JTree labels a node by its user object's toString, so each node shows nome.
        return nome;
    }
}
