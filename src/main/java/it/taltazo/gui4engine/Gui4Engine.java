package it.taltazo.gui4engine;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

import unnamed.AboutDialog;
import unnamed.ActionHelper;
import unnamed.ConnectionChangeListener;
import unnamed.EngineConnector;
import unnamed.EngineWindowCloseListener;
import unnamed.MessageFolder;
import unnamed.SearchDialog;
import unnamed.StorageType;

/**
 * Main window of the application. It holds the connection to the engine, the background workers
 * and timers, and the trees, tables and label maps for message folders and phonebook storage.
 */
@SuppressWarnings("serial")
public class Gui4Engine extends JFrame
{
    private ResourceBundle bundle;
    /**
     * Built in the constructor; it stays null if an earlier step in the constructor throws.
     */
    private EngineConnector connection;
    private SwingWorker loadworker;
    private SwingWorker downworker;
    private SwingWorker smwworker;
    private SwingWorker smsworker;
    private SwingWorker callworker;
    private SwingWorker smsoworker;
    private Timer timer0;
    private Timer timer2;
    private Timer timer3;
    private Timer timer6;
    private JLabel[] l_ant;
    /**
     * Starts at 7.
     */
    private int col_index = 7;
    /**
     * Raw, untyped maps; whatever uses them has to cast the keys and values it reads.
     */
    private Map colorMap = new HashMap();
    /**
     * A TreeMap keeps its keys in sorted order, so iterating over it visits entries by ascending
     * key.
     */
    private Map phonesortindex = new TreeMap();
    private JTree tree;
    private JTree pbtree = new JTree();
    private JTree rtree = new JTree();
    private DefaultTreeModel model;
    private DefaultMutableTreeNode root;
    private DefaultMutableTreeNode me;
    private DefaultMutableTreeNode lastnode;
    private DefaultMutableTreeNode selnode;
    private DefaultTreeCellRenderer tre;
    /**
     * EnumMap keys must be MessageFolder constants; a null key is rejected, and iteration follows
     * the order the constants are declared in.
     */
    private Map folderTables = new EnumMap(MessageFolder.class);
    private Map folderLabels = new EnumMap(MessageFolder.class);
    /**
     * Keyed by PhonebookStorage constants, with the same null and ordering rules as the folder
     * maps.
     */
    private Map phonebookTables = new EnumMap(PhonebookStorage.class);
    private Map pr_phonebookTables = new EnumMap(PhonebookStorage.class);
    private JTable phonebook = new JTable();
    private JFrame mainFrame;
    /**
     * Keyed by StorageType, so this map and usedLabels can hold at most one label per storage
     * type.
     */
    private Map progressLabels = new EnumMap(StorageType.class);
    private Map pr_phonebookProgressLabels = new EnumMap(PhonebookStorage.class);
    private Map usedLabels = new EnumMap(StorageType.class);
    private Map pr_phonebookUsedLabels = new EnumMap(PhonebookStorage.class);
    private ImageIcon ant0;
    private ImageIcon ant1;
    private ImageIcon ant2;
    private ImageIcon ant3;
    private ImageIcon antd;
    private JToggleButton M1 = new JToggleButton();
    /**
     * Shared by every instance of the class and reassigned each time one is constructed.
     */
    private static AboutDialog diffsite;
    private SearchDialog customDialog;
    private ActionHelper helper;
    private JMenuItem jMenuItem1;
    private JFrame jFrame1;
    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel33;
    private JLabel jLabel34;
    private JLabel jLabel35;
    private JLabel jLabel10;
    private JPanel jPanel1;
    private JProgressBar jProgressBar1;
    private JLabel jLabel4;
    private JPanel jPanel10;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JScrollPane jScrollPane5;
    private JPanel jPanel11;
    private JProgressBar jProgressBar2;
    private JPanel jPanel3;
    private JLabel jLabel5;
    private JLabel jLabel30;
    private JProgressBar jProgressBar3;
    private JLabel jLabel31;
    private JPanel jPanel12;
    private JLabel jLabel32;
    private JPanel jPanel13;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JPanel jPanel14;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JPanel jPanel15;
    private JTextField jTextField4;
    private JTextField jTextField5;
    private JTextField jTextField6;
    private JPanel jPanel16;
    private JPanel jPanel17;
    private JPanel jPanel4;
    private JTextField jTextField7;
    private JPanel jPanel18;
    private JPanel jPanel19;
    private JComboBox jComboBox3;
    private JPanel jPanel2;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JTextField jTextField9;
    private JTextArea jTextArea1;
    private JLabel jLabel8;
    private JPanel jPanel20;
    private JTextArea jTextArea2;
    private JPanel jPanel21;
    private JPopupMenu jPopupMenu1;
    private JScrollPane jScrollPane1;
    private JPanel jPanel22;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    private JPanel jPanel23;
    private JTextField jTextField10;
    private JMenu jMenu1;
    private JButton jButton8;
    private JLabel jLabel9;
    private JScrollPane jScrollPane2;
    private JPanel jPanel25;
    private JButton jButton9;
    private JTextField jTextField8;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JPanel jPanel5;
    private JTextField jTextField12;
    private JLabel jLabel38;
    private JLabel jLabel39;
    private JPanel jPanel24;
    private JTextField jTextField11;
    private JLabel jLabel40;
    private JLabel jLabel41;
    private JPanel jPanel26;
    private JPanel jPanel6;
    private JComboBox jComboBox1;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JPanel jPanel7;
    private JMenuItem jMenuItem2;
    private JPanel jPanel8;
    private JScrollPane jScrollPane3;
    private JPanel jPanel9;
    private JMenu jMenu2;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton12;
    private JButton jButton13;
    private JButton jButton14;
    private JProgressBar jProgressBar4;
    private JButton jButton15;
    private JMenu jMenu3;
    private JButton jButton16;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JPanel jPanel27;
    private JButton jButton17;
    private JPanel jPanel28;
    private JScrollPane jScrollPane4;
    private JTextArea jTextArea3;
    private JTextField jTextField13;
    private JTextField jTextField14;
    private JTextField jTextField15;
    private JTextField jTextField16;
    private JTextField jTextField17;
    private JTextField jTextField18;
    private JPanel jPanel29;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JScrollPane jScrollPane6;
    private JPanel jPanel30;
    private JButton jButton18;
    private JLabel jLabel19;
    /**
     * Public, unlike the other components, so code outside this class can reach the editor pane
     * directly.
     */
    public JEditorPane jEditorPane1;
    private JScrollPane jScrollPane7;
    private JPanel jPanel31;
    private JPanel jPanel32;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JScrollPane jScrollPane8;
    private JPanel jPanel33;
    private JScrollPane jScrollPane9;
    private JPanel jPanel34;
    private JPanel jPanel35;
    private JMenuBar jMenuBar1;
    private JPanel jPanel36;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JPanel jPanel37;
    private JButton jButton19;
    private JPanel jPanel38;
    private JPanel jPanel39;
    private JPanel jPanel40;
    private JLabel jLabel24;
    private JPanel jPanel41;
    private JPopupMenu jPopupMenu2;
    private JScrollPane jScrollPane10;
    private JPanel jPanel42;
    private JPanel jPanel43;
    private JPanel jPanel44;
    private JPanel jPanel45;
    private JPanel jPanel46;
    private JPanel jPanel47;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel42;
    private JLabel jLabel43;
    private JLabel jLabel44;
    private JPanel jPanel48;
    private JPanel jPanel49;
    private JPanel jPanel50;
    private JLabel jLabel45;
    private JPanel jPanel51;
    private JButton jButton20;
    private JButton jButton21;
    private JTextField jTextField19;
    private JLabel jLabel46;
    private JLabel jLabel47;
    private JPanel jPanel52;
    private JTextField jTextField20;
    private JLabel jLabel48;
    private JLabel jLabel49;
    private JPanel jPanel53;
    private JTextField jTextField21;
    private JLabel jLabel50;
    private JLabel jLabel51;
    private JPanel jPanel54;
    private JButton jButton22;
    private JComboBox jComboBox2;
    private JLabel jLabel52;
    private JLabel jLabel53;
    private JPanel jPanel55;
    private JPanel jPanel56;
    private JButton jButton23;
    private JButton jButton24;
    private JButton jButton25;
    private JScrollPane jScrollPane11;
    private JPanel jPanel57;
    private JMenuItem jMenuItem3;
    private JPanel jPanel58;
    private JScrollPane jScrollPane12;
    private JScrollPane jScrollPane13;
    private JDialog jDialog1;
    private JSplitPane jSplitPane1;
    private JPanel jPanel59;
    private JScrollPane jScrollPane14;
    private JScrollPane jScrollPane15;
    private JSplitPane jSplitPane2;
    private JScrollPane jScrollPane16;
    private JPanel jPanel60;
    private JPanel jPanel61;
    private JTabbedPane jTabbedPane1;
    private JScrollPane jScrollPane17;
    private JPanel jPanel62;
    private JScrollPane jScrollPane18;
    private JSplitPane jSplitPane3;
    private JPanel jPanel63;
    private JPanel jPanel64;
    private JPanel jPanel65;
    private JLabel jLabel54;
    private JLabel jLabel55;
    private JMenuItem jMenuItem4;
    private JSplitPane jSplitPane4;
    private JButton jButton26;
    private JScrollPane jScrollPane19;
    private JPanel jPanel66;
    private JLabel jLabel56;
    private JLabel jLabel57;
    private JTextArea jTextArea4;
    private JButton jButton27;
    private JLabel jLabel58;
    private JLabel jLabel59;
    private JProgressBar jProgressBar5;
    private JLabel jLabel60;
    private JPanel jPanel67;
    private JLabel jLabel61;
    private JPanel jPanel68;
    private JButton jButton28;
    private JDialog jDialog2;
    private JLabel jLabel62;
    private JList jList1;
    private JButton jButton29;
    private JScrollPane jScrollPane20;
    private JSeparator jSeparator1;
    private JLabel jLabel63;
    private JLabel jLabel64;
    private JButton jButton30;
    private JPanel jPanel69;
    private JLabel jLabel65;
    private JLabel jLabel66;
    private JScrollPane jScrollPane21;
    private JPanel jPanel70;
    private JLabel jLabel67;
    private JLabel jLabel68;
    private JPanel jPanel71;
    private JLabel jLabel69;
    private JPanel jPanel72;
    private JLabel jLabel70;
    private JLabel jLabel71;
    private JButton jButton31;
    private JPanel jPanel73;
    private JTabbedPane jTabbedPane2;
    private JButton jButton32;
    private JPanel jPanel74;
    private JPanel jPanel75;
    private JSeparator jSeparator2;
    private JTabbedPane jTabbedPane3;
    private JPanel jPanel76;
    private JLabel jLabel72;
    private JLabel jLabel73;
    private JPanel jPanel77;
    private JButton jButton33;
    private JToolBar jToolBar1;
    private JMenu jMenu4;
    private JScrollPane jScrollPane22;
    private JButton jButton34;
    private JMenuItem jMenuItem5;
    private JTextArea jTextArea5;
    private JScrollPane jScrollPane23;
    private JScrollPane jScrollPane24;
    private JPanel jPanel78;
    private JButton jButton35;
    private JButton jButton36;
    private JButton jButton37;

    public Gui4Engine()
    {
        try
        {
            // Everything in this block shares one catch, so a failure at any step skips all later
            // steps: if the icon cannot be loaded, the connector, the About dialog and the window
            // listener are never created.
            ImageIcon img = this.loadIcon("/it/taltazo/gui4engine/resources/4E_512.png");
            // The hint 4 is Image.SCALE_SMOOTH, which trades speed for quality when shrinking the
            // source image to a 20 by 20 pixel window icon.
            ImageIcon iconset = new ImageIcon(img.getImage().getScaledInstance(20, 20, 4));
            this.setIconImage(iconset.getImage());
            // Called before the frame has a size, so centering on the screen uses a zero-sized
            // window and only its top-left corner lands at the center; calling it again after the
            // frame is sized would center it properly.
            this.setLocationRelativeTo(null);
            connection = new EngineConnector();
            // The listener is handed the frame twice and the connector itself, so connection
            // property changes can reach both the frame and the connector that raised them.
            connection.addPropertyChangeListener(new ConnectionChangeListener(this, this, connection));
            // This is a static field, so every new frame replaces the dialog held by any earlier
            // frame.
            diffsite = new AboutDialog();
            // Registered last, so the close listener exists only once the connector and dialog
            // above were built without an exception.
            this.addWindowListener(new EngineWindowCloseListener(this));
        }
        catch (Exception ex)
        {
            // The exception is only logged, with no message, and the constructor returns normally,
            // so callers get a frame whose fields may still be null and must not assume connection
            // is set.
            Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
