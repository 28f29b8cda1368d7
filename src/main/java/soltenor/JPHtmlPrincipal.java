/*
 * Builds a Swing panel whose left side holds an "Índice" tab with two trees, one above the other,
 * for a subject stored in the database. The constructor first lays out the components, then
 * `inicio` loads the `Materia` row by id and turns it into a `BookInfo`. That `BookInfo` points at
 * an HTML page under the working directory, or at a model page when no row is found. It is handed
 * to the two node builders, and icon renderers are installed on both trees. Selecting a node in
 * either tree makes its `BookInfo` the current one and passes it to `JPHtmlPrincipal_Inicio`; a
 * selection in `tree1` also rebuilds `tree2` from it.
 */
package soltenor;

import br.com.jmary.home.Home;
import br.com.jmary.home.beans.Materia;
import br.com.jmary.home.jpa.JPAUtil;
import br.com.jmary.utilidades.JOPM;

import java.awt.Component;
import java.util.List;

import javax.persistence.Query;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import sistema_iconestrees.IconesTrees;

import sistema_tree.Sistema_CriarNodes_ParaTree1;
import sistema_tree.Sistema_CriarNodes_ParaTree2;

public class JPHtmlPrincipal extends javax.swing.JPanel {
  
  public Home Home;
  public String materia;
  public int idNoBanco;
  /**
   * Current selection, shared by both handlers: `inicio` sets it from the database or the model
   * page, and each tree selection overwrites it before it is passed on.
   */
  public BookInfo BookInfo;
  
  // Variáveis declaradas - não modifique//GEN-BEGIN:variables
  Sistema_CriarNodes_ParaTree2 Sistema_Tree2;
  // Fim das declarações//GEN-END:variables
  
  /** Construtor.
   * @param home Objeto home do sistema
   * @param nomeMateria Nome da matéria
   * @param id Id da matéria no banco
   */  
  public JPHtmlPrincipal(Home home, String nomeMateria, int id) {
    // Must run before `inicio`, which uses `tree1`, `tree2` and `jSplitPane2`.
    initComponents();
    this.Home = home;
    this.materia = nomeMateria;
    this.idNoBanco = id;
    inicio();
  }
  
  private void inicio() {
    try {
      // Stays null if the query throws, because the inner catch swallows the exception.
      List<Materia> ListMateria = null;
      try {
        Query q = JPAUtil.em().createNativeQuery("SELECT * FROM JM.MATERIA WHERE ID = ?", Materia.class);
        q.setParameter(1, this.idNoBanco);
        ListMateria = q.getResultList();
      } catch (Exception e) {}
      String rbusca = "";
      // A null or empty list makes `get(0)` throw, and the throw is swallowed, so `rbusca` stays
      // "" and the model-page branch below is taken.
      try {
        rbusca = ListMateria.get(0).getMateria();
      } catch (Exception e) {}
      if (!rbusca.equals("")) {
        // The stored page path is appended to the working directory as plain text, e.g. "/app" +
        // "/pages/a.html" gives "/app/pages/a.html", so the stored value needs its own leading
        // separator.
        String endMateria = System.getProperty("user.dir") + ListMateria.get(0).getMateriapaginahtml();
        BookInfo = new BookInfo(ListMateria.get(0).getMateria(), endMateria,
          "MATERIA", ListMateria.get(0).getId(), IconesTrees.root, IconesTrees.pastaFechada,
          IconesTrees.pastaAberta, IconesTrees.nod, IconesTrees.nodPastaAberta);
      } else {
        // Sem matéria no banco: usa a página modelo
        String modelo = System.getProperty("user.dir") + "//00_Externo//modelo.html";
        // No row was found, so the constructor's id is used in place of a row id.
        BookInfo = new BookInfo("MATERIA", modelo,
          "MATERIA", this.idNoBanco, IconesTrees.root, IconesTrees.pastaFechada,
          IconesTrees.pastaAberta, IconesTrees.nod, IconesTrees.nodPastaAberta);
      }
      // Both builders get the same `BookInfo`, but only the `tree2` builder is kept, so
      // `tree1ValueChanged` can replace it.
      Sistema_Tree2 = new Sistema_CriarNodes_ParaTree2(this.Home, this, this.BookInfo);
      new Sistema_CriarNodes_ParaTree1(this.Home, this, this.BookInfo);
      // Renderers go on after the builders have run; they read icon paths from each node's own
      // `BookInfo`.
      PersonalizarTree1();
      PersonalizarTree2();
      // Blocks the calling thread for 100 ms before the inner divider is moved.
      Thread.sleep(100);
      // This overrides the 300 set in initComponents. Any exception anywhere in inicio is
      // reported through JOPM, and the panel keeps whatever state was reached.
      this.jSplitPane2.setDividerLocation(210);
    } catch (Exception e) {
      new JOPM(JOptionPane.WARNING_MESSAGE, "inicio(), \n" + e.getMessage() + "\n", this.getClass().getName());
    }
  }
  
  /**
   * Moves the outer divider, which sets the pixel width of the index side; any exception is
   * ignored.
   */
  public void setarDividerLocation_Trees(int esp) {
    try {
      jSplitPaneHtmlPrincipal.setDividerLocation(esp); 
    } catch (Exception e) {
    }
  }
  
  
  /**
   * The outer horizontal split holds the tabbed pane on the left. Its single tab holds a vertical
   * split with `tree1` on top and `tree2` below. Each tree starts with a three-node placeholder
   * model whose user objects are Strings.
   */
  private void initComponents() {//GEN-BEGIN:initComponents
    jSplitPaneHtmlPrincipal = new javax.swing.JSplitPane();
    jTabbedPane1 = new javax.swing.JTabbedPane();
    jSplitPane2 = new javax.swing.JSplitPane();
    jScrollPane1 = new javax.swing.JScrollPane();
    tree2 = new javax.swing.JTree();
    jScrollPane2 = new javax.swing.JScrollPane();
    tree1 = new javax.swing.JTree();

    setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
    jSplitPaneHtmlPrincipal.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
    // The starting index width is 200 px; `setarDividerLocation_Trees` can change it later.
    jSplitPaneHtmlPrincipal.setDividerLocation(200);
    jSplitPaneHtmlPrincipal.setDividerSize(1);
    jSplitPaneHtmlPrincipal.setOneTouchExpandable(true);
    jTabbedPane1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
    jSplitPane2.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
    jSplitPane2.setDividerLocation(300);
    jSplitPane2.setDividerSize(2);
    jSplitPane2.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
    jSplitPane2.setOneTouchExpandable(true);
    jScrollPane1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
    tree2.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
    javax.swing.tree.DefaultMutableTreeNode treeNode1 = new javax.swing.tree.DefaultMutableTreeNode("JMarySystems");
    javax.swing.tree.DefaultMutableTreeNode treeNode2 = new javax.swing.tree.DefaultMutableTreeNode("Modelo");
    javax.swing.tree.DefaultMutableTreeNode treeNode3 = new javax.swing.tree.DefaultMutableTreeNode("Tree");
    treeNode2.add(treeNode3);
    treeNode1.add(treeNode2);
    tree2.setModel(new javax.swing.tree.DefaultTreeModel(treeNode1));
    tree2.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
      public void valueChanged(javax.swing.event.TreeSelectionEvent evt) {
        tree2ValueChanged(evt);
      }
    });
    
    jScrollPane1.setViewportView(tree2);
    
    jSplitPane2.setBottomComponent(jScrollPane1);
    
    jScrollPane2.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
    tree1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
    treeNode1 = new javax.swing.tree.DefaultMutableTreeNode("JMarySystems");
    treeNode2 = new javax.swing.tree.DefaultMutableTreeNode("Modelo");
    treeNode3 = new javax.swing.tree.DefaultMutableTreeNode("Tree");
    treeNode2.add(treeNode3);
    treeNode1.add(treeNode2);
    tree1.setModel(new javax.swing.tree.DefaultTreeModel(treeNode1));
    tree1.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
      public void valueChanged(javax.swing.event.TreeSelectionEvent evt) {
        tree1ValueChanged(evt);
      }
    });
    
    jScrollPane2.setViewportView(tree1);
    
    // In a vertical split, the "left" component is the top one, so `tree1` sits above `tree2`.
    jSplitPane2.setLeftComponent(jScrollPane2);
    
    jTabbedPane1.addTab("\u00cdndice", jSplitPane2);
    
    jSplitPaneHtmlPrincipal.setLeftComponent(jTabbedPane1);
    
    // The outer split fills the whole panel in both directions, with a preferred size of 452 by
    // 422.
    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addComponent(jSplitPaneHtmlPrincipal, javax.swing.GroupLayout.DEFAULT_SIZE, 452, Short.MAX_VALUE)
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addComponent(jSplitPaneHtmlPrincipal, javax.swing.GroupLayout.DEFAULT_SIZE, 422, Short.MAX_VALUE)
    );
  }//GEN-END:initComponents
  
  
  /**
   * Wraps a new `BookInfo` built from the given values in a tree node and appends it as the last
   * child of `livroParaAdd`; the node is also kept in `book`.
   */
  public void livro2(
    DefaultMutableTreeNode livroParaAdd,
    String nome,
    String url,
    String tipoNoBanco,
    int idNoBanco,
    String root,
    String pastaNoExpande,
    String pastaExpande,
    String nod,
    String nod1
    ) {
      try {
        book = new DefaultMutableTreeNode(new BookInfo(nome, url, tipoNoBanco, idNoBanco, root, pastaNoExpande, pastaExpande, nod, nod1));
      } catch (Exception e) {
        javax.swing.JOptionPane.showMessageDialog(null, "BookInfo - M\u00e9todo: livro \n" + e.getMessage());
      }
      livroParaAdd.add(book);
  }  
  
  
  /***************************************************************************************
   *
   *             Método que executa ao usar a tree1
   *
   ***************************************************************************************/
  
  
  private void tree1ValueChanged(javax.swing.event.TreeSelectionEvent evt) {
    // Null when the selection is cleared; the check below then returns without changing state.
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree1.getLastSelectedPathComponent();
    try{
      if (node == null) { return; }
    // Retrieve the node that was selected 
    Object nodeInfo = node.getUserObject();
    // The cast requires every selectable node to carry a `BookInfo`; any other user object throws,
    // and the catch reports it in a dialog.
    BookInfo = (BookInfo) nodeInfo;
    // `BookInfo` is assigned first, so both the content step and the `tree2` rebuild receive the
    // newly selected book.
    new JPHtmlPrincipal_Inicio(this.Home, this.BookInfo, this);
    Sistema_Tree2 = new Sistema_CriarNodes_ParaTree2(this.Home, this, this.BookInfo);
    } catch (Exception e) {
      javax.swing.JOptionPane.showMessageDialog(null, "JPHtmlPrincipal - M\u00e9todo: tree1ValueChanged "+"tree1\n" + e.getMessage());
    }
  }    
  
  
  /***************************************************************************************
   *
   *             Método que executa ao usar a tree2
   *
   ***************************************************************************************/
  
  
  
  private void tree2ValueChanged(javax.swing.event.TreeSelectionEvent evt) {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree2.getLastSelectedPathComponent();
    try{
      if (node == null) { return; }
    // Retrieve the node that was selected 
    Object nodeInfo = node.getUserObject();
    // Unlike a `tree1` selection, this one leaves both trees as they are.
    BookInfo = (BookInfo) nodeInfo;
    new JPHtmlPrincipal_Inicio(this.Home, this.BookInfo, this);
    } catch (Exception e) {
      javax.swing.JOptionPane.showMessageDialog(null,
        "JPHtmlPrincipal - M\u00e9todo: tree1ValueChanged "+"tree2\n" +
        e.getMessage()
        );
    }
  }    
  
  
  /***************************************************************************************
   *
   *  Método que personaliza os icones dos nodes
   *
   ***************************************************************************************/
  private void PersonalizarTree(final JTree Tree) {
    try {
      Tree.setCellRenderer(new DefaultTreeCellRenderer() {
        public Component getTreeCellRendererComponent(JTree pTree, Object value, boolean pIsSelected, boolean pIsExpanded, boolean pIsLeaf, int pRow, boolean pHasFocus) {
          DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
          Object nodeInfo = node.getUserObject();
          BookInfo book = (BookInfo) nodeInfo;
          // Called before `setIcon`, so the superclass sets text and colours and the icon chosen
          // below replaces its default one.
          super.getTreeCellRendererComponent(pTree, value, pIsSelected, pIsExpanded, pIsLeaf, pRow, pHasFocus);
          
          // Root Node
          if (node.isRoot()) {
            setIcon(new ImageIcon( getClass().getResource(book.treeRoot) ));
            // Node with Children (folder)
          } else if (!node.isLeaf()) {
            setIcon(new ImageIcon( getClass().getResource(book.treePastaNoExpande) ));
            // Any other node (text)
          } else {
            // This is a reference comparison against the tree captured when the renderer was
            // created.
            if (Tree == tree1) {
              setIcon(new ImageIcon( getClass().getResource(book.tree1Nod) ));
            } else {
              setIcon(new ImageIcon( getClass().getResource(book.treeNod) ));
            }
          }
          
          // Always has the same image of state expanded
          if (pIsExpanded && !node.isRoot()) {
            setIcon(new ImageIcon( getClass().getResource(book.treePastaExpande) ));
          }
          
          return this;
          
        }
      });
    } catch (Exception e) {
      
    }
  }
  
  private void PersonalizarTree1() {PersonalizarTree(tree1);}
  private void PersonalizarTree2() {PersonalizarTree(tree2);}
  
  
  boolean boosetDividerLocation = false;
  /**
   * Holds the node most recently created by `livro2`.
   */
  private DefaultMutableTreeNode book;
  private javax.swing.JScrollPane jScrollPane1;
  private javax.swing.JScrollPane jScrollPane2;
  private javax.swing.JSplitPane jSplitPane2;
  /**
   * Public, so code outside this panel can reach the outer split directly.
   */
  public javax.swing.JSplitPane jSplitPaneHtmlPrincipal;
  private javax.swing.JTabbedPane jTabbedPane1;
  public javax.swing.JTree tree1;
  public javax.swing.JTree tree2;
  
}
