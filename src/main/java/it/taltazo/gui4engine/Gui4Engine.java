package it.taltazo.gui4engine;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout.Alignment;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableModel;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.ui.RectangleInsets;

import unnamed.ActionButtonAction;
import unnamed.AddRecipientsAction;
import unnamed.AntennaAnimationAction;
import unnamed.BusyIndicatorListener;
import unnamed.ButtonHoverListener;
import unnamed.CancelDialogAction;
import unnamed.CellInfo;
import unnamed.ClearSelectionMouseListener;
import unnamed.ComboSelectionAction;
import unnamed.CommandKeyListener;
import unnamed.ComposeDialog;
import unnamed.ConnectAction;
import unnamed.ConnectionChangeListener;
import unnamed.ConsoleEnableListener;
import unnamed.CreateContactAction;
import unnamed.DeleteMessagesAction;
import unnamed.DialogOpenAction;
import unnamed.EditModeAction;
import unnamed.EngineConnector;
import unnamed.EngineMethodWorker;
import unnamed.EngineWindowCloseListener;
import unnamed.ExitAction;
import unnamed.FieldChangeListener;
import unnamed.ForwardMessageAction;
import unnamed.GenericGsmEngine;
import unnamed.GuiLauncher;
import unnamed.HideAndClearSelectionAction;
import unnamed.HideDialogAction;
import unnamed.KeypadButtonAction;
import unnamed.KeypadKeyListener;
import unnamed.ListItemMouseAdapter;
import unnamed.MessageFolder;
import unnamed.ObjectArrayHolder;
import unnamed.OpenMessageAction;
import unnamed.PhonebookEntry;
import unnamed.PhonebookEntryList;
import unnamed.PhonebookTableModel;
import unnamed.PhonebookTableSelectionListener;
import unnamed.PhonebookTreeSelectionListener;
import unnamed.PlaceholderAction;
import unnamed.PopupMenuMouseAdapter;
import unnamed.PrintAction;
import unnamed.ProgressRefreshListener;
import unnamed.RefreshOnDoneListener;
import unnamed.RefreshSelectedTabAction;
import unnamed.ReloadAllAction;
import unnamed.ReloadOnDoneListener;
import unnamed.ReplyAction;
import unnamed.ResetModifyButtonsAction;
import unnamed.SaveAction;
import unnamed.SearchDialog;
import unnamed.SearchProgressListener;
import unnamed.SelectionChangeListener;
import unnamed.SendAction;
import unnamed.SendCommandAction;
import unnamed.ShowDialogAction;
import unnamed.SmsColumn;
import unnamed.SmsMessage;
import unnamed.SmsTableModel;
import unnamed.SplashDialog;
import unnamed.StorageType;
import unnamed.TabChangeListener;
import unnamed.TreeCellIconRenderer;
import unnamed.TreeProgressListener;
import unnamed.TreeSelectionHandler;
import unnamed.TypeComboListener;
import unnamed.WorkerErrorListener;
import unnamed.WriteMessageAction;

/**
 * The Java/Swing GUI for the 4Engine library, and the main window of the application. It holds the
 * connection to the engine, the background workers and timers, and the trees, tables and label
 * maps for message folders and phonebook storage.
 *
 * Every component is built and laid out in initComponents. The frame is not resizable, so most
 * sizes below are fixed pixel values that add up to the frame's minimum size. Most widget lookups
 * go through index or enum switches below, so those switches and the counts that drive them have
 * to be kept in step.
 *
 * <p>
 * <b>Gui4Engine</b> provides visualization and control of the <b>GSMEngine</b>
 * features: phonebook storages, messages and dialing.
 * </p>
 * <p>
 * <b>Threading note</b>: To avoid UI deadlock, execution of GSM device commands is
 * performed asynchronously and dispatched to background threads through
 * {@link javax.swing.SwingWorker} tasks.
 * </p>
 */
@SuppressWarnings("serial")
public class Gui4Engine extends JFrame
{
    /** Bundle with the UI strings. */
    private ResourceBundle bundle;
    /**
     * Connector giving access to the GSM engine. Built in the constructor; it stays null if an
     * earlier step in the constructor throws.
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
    // phonebook panel table map
    /** Phonebook tables keyed by PhonebookStorage. */
    private Map phonebookTables = new EnumMap<>(PhonebookStorage.class);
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
    private static SplashDialog splashDialog;
    private SearchDialog customDialog;
    private ComposeDialog helper;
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
            ImageIcon iconset = new ImageIcon(img.getImage().getScaledInstance(20, 20, Image.SCALE_SMOOTH));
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
            splashDialog = new SplashDialog();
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

    /**
     * Builds the whole component tree. All fields are created first because the layouts below
     * refer to components that are configured later. Each GroupLayout must get both a horizontal
     * and a vertical group, or layout fails for that container. pack() runs last, after the
     * content pane and menu bar are in place.
     */
    private void initComponents() {
        contextMenu = new JPopupMenu();
        popupUpdateDashboardItem = new JMenuItem();
        editPanel = new JPanel();
        entryNamePanel = new JPanel();
        entryNameField = new JTextField();
        entryNameLabel2 = new JLabel();
        entryNameLabel = new JLabel();
        entryNumberPanel = new JPanel();
        emailField = new JTextField();
        clockLabel = new JLabel();
        batteryLabel2 = new JLabel();
        entryTypePanel = new JPanel();
        typeCombo = new JComboBox<>();
        dateLabel = new JLabel();
        entryTypeLabel = new JLabel();
        entryIndexPanel = new JPanel();
        entryIndexField = new JTextField();
        entryIndexLabel = new JLabel();
        entryIndexStatusLabel = new JLabel();
        addButton2 = new JButton();
        cancelButton = new JButton();
        errorDialog = new JDialog();
        mainSplit = new JSplitPane();
        phonebookDialogLeftScrollPane = new JScrollPane();
        phonebookDialogRightScrollPane = new JScrollPane();
        installButton = new JButton();
        cancelButton2 = new JButton();
        phonebookDialogGetNumberButton = new JButton();
        loadingBar = new JProgressBar();
        messagePopupMenu = new JPopupMenu();
        openMessageMenuItem = new JMenuItem();
        contactPanel = new JPanel();
        callerPanel = new JPanel();
        addressField = new JTextField();
        newEntryNameLabel = new JLabel();
        addressLabel = new JLabel();
        actionPanel = new JPanel();
        certField = new JTextField();
        newEntryNumberLabel = new JLabel();
        newEntryNumberStatusLabel = new JLabel();
        newEntryTypePanel = new JPanel();
        detailTypeCombo = new JComboBox<>();
        newEntryTypeLabel = new JLabel();
        groupLabel = new JLabel();
        accountPanel = new JPanel();
        lastNameField = new JTextField();
        accountLabel = new JLabel();
        nameLabel = new JLabel();
        confirmButton = new JButton();
        disconnectButton = new JButton();
        searchDialog = new JDialog();
        itemScroll = new JScrollPane();
        itemList = new JList<>();
        closeButton = new JButton();
        nextStepButton = new JButton();
        dialogLabel = new JLabel();
        acknowledgementsFrame = new JFrame();
        aboutPanel = new JPanel();
        logArea = new JTextArea();
        acknowledgementsTextArea1 = new JTextArea();
        aboutTextArea = new JTextArea();
        aboutIconLabel = new JLabel();
        actionButton = new JButton();
        historyButton = new JButton();
        contentPanel = new JPanel();
        helpPanel = new JPanel();
        mainToolBar = new JToolBar();
        mainTabbedPane = new JTabbedPane();
        dashboardPanel = new JPanel();
        buttonPanel = new JPanel();
        callPanel = new JPanel();
        modelLabel = new JLabel();
        manufacturerLabel = new JLabel();
        exportStatusLabel = new JLabel();
        imeiLabel = new JLabel();
        imeiValueLabel = new JLabel();
        firmwareLabel = new JLabel();
        manufacturerValueLabel = new JLabel();
        modelValueLabel = new JLabel();
        moduleImagePanel = new JPanel();
        leftLabel = new JLabel();
        networkPanel = new JPanel();
        networkInfoPanel = new JPanel();
        maxLabel = new JLabel();
        printLabel = new JLabel();
        lacLabel = new JLabel();
        cidLabel = new JLabel();
        cidValueLabel = new JLabel();
        lacValueLabel = new JLabel();
        pageCountLabel = new JLabel();
        destinationLabel = new JLabel();
        networkCountryLabel = new JLabel();
        minLabel = new JLabel();
        cellPanel = new JPanel();
        gridLabel = new JLabel();
        footerStripPanel = new JPanel();
        footerRightPanel = new JPanel();
        resetLabel = new JLabel();
        metaPanel = new JPanel();
        metaLabel = new JLabel();
        metaValueLabel = new JLabel();
        pinLabel = new JLabel();
        countryCodeLabel = new JLabel();
        imsiLabel = new JLabel();
        imsiValueLabel = new JLabel();
        footerTextLabel = new JLabel();
        footerLinkLabel = new JLabel();
        footerRightLabel = new JLabel();
        copyrightLabel = new JLabel();
        spacerPanel = new JPanel();
        importPanel = new JPanel();
        importProgress = new JProgressBar();
        rssiLabel = new JLabel();
        rssiValueLabel = new JLabel();
        berPanel = new JPanel();
        berProgressBar = new JProgressBar();
        berLabel = new JLabel();
        berValueLabel = new JLabel();
        batteryPanel = new JPanel();
        batteryProgressBar = new JProgressBar();
        batteryLabel = new JLabel();
        batteryValueLabel = new JLabel();
        tablePanel = new JPanel();
        temperatureLabel = new JLabel();
        operatorLabel = new JLabel();
        activityPanel = new JPanel();
        activityLabel = new JLabel();
        activityValueLabel = new JLabel();
        alarmPanel = new JPanel();
        addressPanel = new JPanel();
        callPanel2 = new JPanel();
        cellColumn2Panel = new JPanel();
        cellTile1 = new JPanel();
        cellTile2 = new JPanel();
        cellTile3 = new JPanel();
        cellColumn3Panel = new JPanel();
        cellTile4 = new JPanel();
        cellTile5 = new JPanel();
        cellColumn1Panel = new JPanel();
        buttonPanel2 = new JPanel();
        cellTile6 = new JPanel();
        antennaPanel = new JPanel();
        antennaIconLabel = new JLabel();
        servingLabel = new JLabel();
        neighborIconLabel = new JLabel();
        neighborLabel = new JLabel();
        attachmentPanel = new JPanel();
        keyField = new JTextField();
        lacColorField2 = new JTextField();
        labelField = new JTextField();
        lacColorField4 = new JTextField();
        lacColorField5 = new JTextField();
        descriptionField = new JTextField();
        lacColorField7 = new JTextField();
        cellMonitorValuesPanel = new JPanel();
        cellValuesPanel = new JPanel();
        faxField = new JTextField();
        mncField = new JTextField();
        lacField = new JTextField();
        cidField = new JTextField();
        bsicField = new JTextField();
        channelField = new JTextField();
        negativeCountField = new JTextField();
        sortCombo = new JComboBox<>();
        acronymsPanel = new JPanel();
        nameLabel2 = new JLabel();
        subtitleLabel = new JLabel();
        titleLabel = new JLabel();
        messageLabel = new JLabel();
        lacAcronymLabel = new JLabel();
        infoLabel = new JLabel();
        hintLabel = new JLabel();
        inputPanel = new JPanel();
        keypadPanel = new JPanel();
        displayField = new JTextField();
        dialPanel = new JPanel();
        keypadButton1 = new JButton();
        keypadButton2 = new JButton();
        copyButton2 = new JButton();
        firstButton = new JButton();
        editButton = new JButton();
        copyButton = new JButton();
        forwardButton = new JButton();
        browseButton = new JButton();
        chooseButton = new JButton();
        attachButton = new JButton();
        deleteButton = new JButton();
        callButton2 = new JButton();
        buttonPanel3 = new JPanel();
        cancelKeyButton = new JButton();
        applyButton = new JButton();
        iconPanel = new JPanel();
        messagePanel = new JPanel();
        bottomPanel = new JPanel();
        getMessageButton = new JButton();
        writeMessageButton = new JButton();
        exportButton = new JButton();
        downButton = new JButton();
        deleteMessageButton = new JButton();
        printButton = new JButton();
        detailSplit = new JSplitPane();
        messageListScrollPane = new JScrollPane();
        entryScroll = new JScrollPane();
        messageBodyScrollPane = new JScrollPane();
        messageArea = new JTextArea();
        phonebookPanel = new JPanel();
        bottomPanel2 = new JPanel();
        connectButton = new JButton();
        phonebookButton2 = new JButton();
        actionButton2 = new JButton();
        addButton = new JButton();
        innerSplit = new JSplitPane();
        phonebookTopSplitPane = new JSplitPane();
        listScroll2 = new JScrollPane();
        mainListScroll = new JScrollPane();
        detailScroll2 = new JScrollPane();
        creditsPanel = new JPanel();
        redoPanel = new JPanel();
        secondTabs = new JTabbedPane();
        footerLeftPanel = new JPanel();
        footerScroll = new JScrollPane();
        changelogPanel = new JPanel();
        changelogScroll = new JScrollPane();
        allStoragePanel = new JPanel();
        allMessagesScrollPane = new JScrollPane();
        bottomSidePanel = new JPanel();
        mainTabs = new JTabbedPane();
        innerPanel = new JPanel();
        innerScroll = new JScrollPane();
        phonebookSmPanel = new JPanel();
        phonebookSmScrollPane = new JScrollPane();
        detailPanel2 = new JPanel();
        detailScroll = new JScrollPane();
        historyPanel = new JPanel();
        attachmentScroll = new JScrollPane();
        keypadPanel2 = new JPanel();
        dialedCallsScrollPane = new JScrollPane();
        licensePanel = new JPanel();
        licenseScroll = new JScrollPane();
        phonebookOnPanel = new JPanel();
        phonebookOnScrollPane = new JScrollPane();
        bottomPanelB = new JPanel();
        logScroll = new JScrollPane();
        phonebookRcPanel = new JPanel();
        phonebookRcScrollPane = new JScrollPane();
        antennaPanel2 = new JPanel();
        listScroll = new JScrollPane();
        testPanel = new JPanel();
        colorPanel = new JPanel();
        expertLogScrollPane = new JScrollPane();
        expertLog = new JEditorPane();
        commandPanel = new JPanel();
        atCommandField = new JTextField();
        sendCommandButton = new JButton();
        calendarPanel = new JPanel();
        inquiryContentPanel = new JPanel();
        inquiryScrollPane = new JScrollPane();
        inquiryArea = new JTextArea();
        inquiryButton = new JButton();
        inquiryImageLabel = new JLabel();
        gapPanel = new JPanel();
        separator = new JSeparator();
        connectionStatusLabel = new JLabel();
        statusVerticalSeparator = new JSeparator();
        progressBar = new JProgressBar();
        statusLabel = new JLabel();
        menuBar = new JMenuBar();
        fileMenu = new JMenu();
        exitMenuItem = new JMenuItem();
        editMenu = new JMenu();
        toolsMenu = new JMenu();
        updateDashboardMenuItem = new JMenuItem();
        helpMenu = new JMenu();
        aboutMenuItem = new JMenuItem();

        // The action is set before the text. setAction copies the action's name into the item, and
        // the bundle text set next replaces it.
        popupUpdateDashboardItem.setAction(new RefreshSelectedTabAction(Gui4Engine.this));
        // Every label comes from this bundle. A missing key makes getString throw
        // MissingResourceException, so the window is never built.
        ResourceBundle bundle = ResourceBundle.getBundle("it/intesyn/gui4engine/Bundle");
        popupUpdateDashboardItem.setText(bundle.getString("Gui4Engine.popupdatedashboard.text"));
        contextMenu.add(popupUpdateDashboardItem);

        // Minimum, maximum and preferred size are all set to the same value, which pins the panel
        // at 530x390 under any layout.
        editPanel.setBackground(new Color(255, 255, 255));
        editPanel.setMaximumSize(new Dimension(530, 390));
        editPanel.setMinimumSize(new Dimension(530, 390));
        editPanel.setPreferredSize(new Dimension(530, 390));

        entryNamePanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.entrynamepanel.border.title")));
        entryNamePanel.setMaximumSize(new Dimension(510, 60));
        entryNamePanel.setMinimumSize(new Dimension(510, 60));
        entryNamePanel.setOpaque(false);
        entryNamePanel.setPreferredSize(new Dimension(510, 60));

        entryNameField.setMaximumSize(new Dimension(212, 20));
        entryNameField.setMinimumSize(new Dimension(212, 20));
        entryNameField.setPreferredSize(new Dimension(212, 20));

        entryNameLabel2.setText(bundle.getString("Gui4Engine.entryname.description.text"));
        entryNameLabel2.setMaximumSize(new Dimension(252, 14));
        entryNameLabel2.setMinimumSize(new Dimension(252, 14));
        entryNameLabel2.setPreferredSize(new Dimension(252, 14));

        GroupLayout entryNamePanelLayout = new GroupLayout(entryNamePanel);
        entryNamePanel.setLayout(entryNamePanelLayout);
        entryNamePanelLayout.setHorizontalGroup(
            entryNamePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(entryNamePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(entryNameField, GroupLayout.PREFERRED_SIZE, 212, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(entryNameLabel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(Alignment.TRAILING, entryNamePanelLayout.createSequentialGroup()
                .addContainerGap(498, Short.MAX_VALUE)
                .addComponent(entryNameLabel)
                .addContainerGap())
        );
        entryNamePanelLayout.setVerticalGroup(
            entryNamePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(entryNamePanelLayout.createSequentialGroup()
                .addGroup(entryNamePanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(entryNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(entryNameLabel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(entryNameLabel))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        entryNumberPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.entrynumberpanel.border.title")));
        entryNumberPanel.setMaximumSize(new Dimension(510, 60));
        entryNumberPanel.setMinimumSize(new Dimension(510, 60));
        entryNumberPanel.setOpaque(false);
        entryNumberPanel.setPreferredSize(new Dimension(510, 60));

        emailField.setMaximumSize(new Dimension(212, 20));
        emailField.setMinimumSize(new Dimension(212, 20));
        emailField.setPreferredSize(new Dimension(212, 20));

        clockLabel.setText(bundle.getString("Gui4Engine.entrynumber.description.text"));
        clockLabel.setMaximumSize(new Dimension(252, 14));
        clockLabel.setMinimumSize(new Dimension(252, 14));
        clockLabel.setPreferredSize(new Dimension(252, 14));

        GroupLayout entryNumberPanelLayout = new GroupLayout(entryNumberPanel);
        entryNumberPanel.setLayout(entryNumberPanelLayout);
        entryNumberPanelLayout.setHorizontalGroup(
            entryNumberPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(entryNumberPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(emailField, GroupLayout.PREFERRED_SIZE, 212, GroupLayout.PREFERRED_SIZE)
                .addGroup(entryNumberPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(entryNumberPanelLayout.createSequentialGroup()
                        .addPreferredGap(ComponentPlacement.RELATED, 266, Short.MAX_VALUE)
                        .addComponent(batteryLabel2)
                        .addContainerGap())
                    .addGroup(entryNumberPanelLayout.createSequentialGroup()
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(clockLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())))
        );
        entryNumberPanelLayout.setVerticalGroup(
            entryNumberPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(entryNumberPanelLayout.createSequentialGroup()
                .addGroup(entryNumberPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(emailField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(batteryLabel2)
                    .addComponent(clockLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        entryTypePanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.entrytypepanel.border.title")));
        entryTypePanel.setMaximumSize(new Dimension(510, 60));
        entryTypePanel.setMinimumSize(new Dimension(510, 60));
        entryTypePanel.setOpaque(false);
        entryTypePanel.setPreferredSize(new Dimension(510, 60));

        // These combo items are placeholders. Code elsewhere has to supply the real model.
        typeCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        typeCombo.setMaximumSize(new Dimension(212, 20));
        typeCombo.setMinimumSize(new Dimension(212, 20));
        typeCombo.setPreferredSize(new Dimension(212, 20));

        dateLabel.setMaximumSize(new Dimension(252, 14));
        dateLabel.setMinimumSize(new Dimension(252, 14));
        dateLabel.setPreferredSize(new Dimension(252, 14));

        GroupLayout entryTypePanelLayout = new GroupLayout(entryTypePanel);
        entryTypePanel.setLayout(entryTypePanelLayout);
        entryTypePanelLayout.setHorizontalGroup(
            entryTypePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(entryTypePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(typeCombo, GroupLayout.PREFERRED_SIZE, 212, GroupLayout.PREFERRED_SIZE)
                .addGroup(entryTypePanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(entryTypePanelLayout.createSequentialGroup()
                        .addPreferredGap(ComponentPlacement.RELATED, 263, Short.MAX_VALUE)
                        .addComponent(entryTypeLabel)
                        .addContainerGap())
                    .addGroup(entryTypePanelLayout.createSequentialGroup()
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(dateLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())))
        );
        entryTypePanelLayout.setVerticalGroup(
            entryTypePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(entryTypePanelLayout.createSequentialGroup()
                .addGroup(entryTypePanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(entryTypeLabel)
                    .addComponent(typeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dateLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        entryIndexPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.entryindexpanel.border.title")));
        entryIndexPanel.setMaximumSize(new Dimension(510, 60));
        entryIndexPanel.setMinimumSize(new Dimension(510, 60));
        entryIndexPanel.setOpaque(false);
        entryIndexPanel.setPreferredSize(new Dimension(510, 60));

        entryIndexField.setMaximumSize(new Dimension(212, 20));
        entryIndexField.setMinimumSize(new Dimension(212, 20));
        entryIndexField.setPreferredSize(new Dimension(212, 20));

        entryIndexLabel.setText(bundle.getString("Gui4Engine.entryindex.description.text"));
        entryIndexLabel.setMaximumSize(new Dimension(252, 14));
        entryIndexLabel.setMinimumSize(new Dimension(252, 14));
        entryIndexLabel.setPreferredSize(new Dimension(252, 14));

        GroupLayout entryIndexPanelLayout = new GroupLayout(entryIndexPanel);
        entryIndexPanel.setLayout(entryIndexPanelLayout);
        entryIndexPanelLayout.setHorizontalGroup(
            entryIndexPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, entryIndexPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(entryIndexField, GroupLayout.PREFERRED_SIZE, 212, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(entryIndexPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(entryIndexStatusLabel, Alignment.TRAILING)
                    .addComponent(entryIndexLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        entryIndexPanelLayout.setVerticalGroup(
            entryIndexPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(entryIndexPanelLayout.createSequentialGroup()
                .addGroup(entryIndexPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(entryIndexPanelLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(entryIndexField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(entryIndexLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(entryIndexStatusLabel))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Focus is not taken on click, so focus stays in the field the user was editing.
        addButton2.setText(bundle.getString("Gui4Engine.button.modify.text"));
        addButton2.setMaximumSize(new Dimension(73, 23));
        addButton2.setMinimumSize(new Dimension(73, 23));
        addButton2.setPreferredSize(new Dimension(73, 23));
        addButton2.setRequestFocusEnabled(false);

        cancelButton.setText(bundle.getString("Gui4Engine.button.cancel.text"));
        cancelButton.setMaximumSize(new Dimension(73, 23));
        cancelButton.setMinimumSize(new Dimension(73, 23));
        cancelButton.setPreferredSize(new Dimension(73, 23));

        GroupLayout editPanelLayout = new GroupLayout(editPanel);
        editPanel.setLayout(editPanelLayout);
        editPanelLayout.setHorizontalGroup(
            editPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(editPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(editPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(Alignment.TRAILING, editPanelLayout.createSequentialGroup()
                        .addComponent(addButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(64, 64, 64))
                    .addGroup(editPanelLayout.createSequentialGroup()
                        .addGroup(editPanelLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(entryIndexPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(entryTypePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(entryNumberPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(entryNamePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap())))
        );
        editPanelLayout.setVerticalGroup(
            editPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(editPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(entryNamePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(entryNumberPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(entryTypePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(entryIndexPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(39, 39, 39)
                .addGroup(editPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(addButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(68, Short.MAX_VALUE))
        );

        // This dialog is built here but not shown. Its content pane gets its own GroupLayout
        // below.
        errorDialog.setTitle(bundle.getString("Gui4Engine.phbdialog.title"));
        errorDialog.setMinimumSize(new Dimension(520, 380));

        // The divider sits at 200 px, giving the left pane 200 of the 493 px split.
        mainSplit.setDividerLocation(200);
        mainSplit.setMinimumSize(new Dimension(493, 240));
        mainSplit.setPreferredSize(new Dimension(493, 240));
        mainSplit.setLeftComponent(phonebookDialogLeftScrollPane);
        mainSplit.setRightComponent(phonebookDialogRightScrollPane);

        // As with the other buttons, the bundle text set next replaces the name supplied by the
        // action.
        installButton.setAction(new AddRecipientsAction(Gui4Engine.this));
        installButton.setText(bundle.getString("Gui4Engine.button.ok.text"));
        installButton.setMaximumSize(new Dimension(65, 23));
        installButton.setMinimumSize(new Dimension(65, 23));
        installButton.setPreferredSize(new Dimension(65, 23));

        cancelButton2.setAction(new HideAndClearSelectionAction(Gui4Engine.this));
        cancelButton2.setText(bundle.getString("Gui4Engine.button.cancel.text"));

        phonebookDialogGetNumberButton.setText(bundle.getString("Gui4Engine.button.getnum.text"));

        GroupLayout errorDialogLayout = new GroupLayout(errorDialog.getContentPane());
        errorDialog.getContentPane().setLayout(errorDialogLayout);
        errorDialogLayout.setHorizontalGroup(
            errorDialogLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(errorDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(errorDialogLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(errorDialogLayout.createSequentialGroup()
                        .addComponent(mainSplit, GroupLayout.PREFERRED_SIZE, 497, Short.MAX_VALUE)
                        .addContainerGap(21, Short.MAX_VALUE))
                    .addGroup(Alignment.TRAILING, errorDialogLayout.createSequentialGroup()
                        .addComponent(installButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(phonebookDialogGetNumberButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(cancelButton2)
                        .addContainerGap())
                    .addGroup(Alignment.TRAILING, errorDialogLayout.createSequentialGroup()
                        .addComponent(loadingBar, GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE)
                        .addContainerGap())))
        );
        errorDialogLayout.setVerticalGroup(
            errorDialogLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(errorDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(mainSplit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(errorDialogLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(installButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(phonebookDialogGetNumberButton)
                    .addComponent(cancelButton2))
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(loadingBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        openMessageMenuItem.setAction(new OpenMessageAction(Gui4Engine.this));
        openMessageMenuItem.setText(bundle.getString("Gui4Engine.openmsg.text"));
        messagePopupMenu.add(openMessageMenuItem);

        contactPanel.setBackground(new Color(255, 255, 255));
        contactPanel.setMaximumSize(new Dimension(500, 390));
        contactPanel.setMinimumSize(new Dimension(500, 390));

        callerPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.newentrynamepanel.border.title")));
        callerPanel.setMaximumSize(new Dimension(527, 60));
        callerPanel.setMinimumSize(new Dimension(527, 60));
        callerPanel.setOpaque(false);
        callerPanel.setPreferredSize(new Dimension(527, 60));

        addressField.setMaximumSize(new Dimension(60, 20));
        addressField.setMinimumSize(new Dimension(60, 20));
        addressField.setPreferredSize(new Dimension(60, 20));

        newEntryNameLabel.setText(bundle.getString("Gui4Engine.newentrynamedescription.text"));
        newEntryNameLabel.setMaximumSize(new Dimension(220, 14));
        newEntryNameLabel.setMinimumSize(new Dimension(220, 14));
        newEntryNameLabel.setPreferredSize(new Dimension(220, 14));

        GroupLayout callerPanelLayout = new GroupLayout(callerPanel);
        callerPanel.setLayout(callerPanelLayout);
        callerPanelLayout.setHorizontalGroup(
            callerPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(callerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(addressField, GroupLayout.PREFERRED_SIZE, 212, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(newEntryNameLabel, GroupLayout.PREFERRED_SIZE, 220, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(Alignment.TRAILING, callerPanelLayout.createSequentialGroup()
                .addContainerGap(501, Short.MAX_VALUE)
                .addComponent(addressLabel)
                .addContainerGap())
        );
        callerPanelLayout.setVerticalGroup(
            callerPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(callerPanelLayout.createSequentialGroup()
                .addGroup(callerPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(addressField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(newEntryNameLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(addressLabel))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        actionPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.newentrynumberpanel.border.title")));
        actionPanel.setMaximumSize(new Dimension(527, 60));
        actionPanel.setMinimumSize(new Dimension(527, 60));
        actionPanel.setOpaque(false);
        actionPanel.setPreferredSize(new Dimension(527, 60));

        certField.setMaximumSize(new Dimension(60, 20));
        certField.setMinimumSize(new Dimension(60, 20));
        certField.setPreferredSize(new Dimension(60, 20));

        newEntryNumberLabel.setText(bundle.getString("Gui4Engine.newentrynumberdescription.text"));
        newEntryNumberLabel.setMaximumSize(new Dimension(220, 14));
        newEntryNumberLabel.setMinimumSize(new Dimension(220, 14));
        newEntryNumberLabel.setPreferredSize(new Dimension(220, 14));

        GroupLayout actionPanelLayout = new GroupLayout(actionPanel);
        actionPanel.setLayout(actionPanelLayout);
        actionPanelLayout.setHorizontalGroup(
            actionPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(actionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(certField, GroupLayout.PREFERRED_SIZE, 212, GroupLayout.PREFERRED_SIZE)
                .addGroup(actionPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(actionPanelLayout.createSequentialGroup()
                        .addPreferredGap(ComponentPlacement.RELATED, 279, Short.MAX_VALUE)
                        .addComponent(newEntryNumberStatusLabel)
                        .addContainerGap())
                    .addGroup(actionPanelLayout.createSequentialGroup()
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(newEntryNumberLabel, GroupLayout.PREFERRED_SIZE, 220, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())))
        );
        actionPanelLayout.setVerticalGroup(
            actionPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(actionPanelLayout.createSequentialGroup()
                .addGroup(actionPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(certField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(newEntryNumberStatusLabel)
                    .addComponent(newEntryNumberLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        newEntryTypePanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.newentrytypepanel.border.title")));
        newEntryTypePanel.setMaximumSize(new Dimension(527, 60));
        newEntryTypePanel.setMinimumSize(new Dimension(527, 60));
        newEntryTypePanel.setOpaque(false);
        newEntryTypePanel.setPreferredSize(new Dimension(527, 60));

        detailTypeCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        newEntryTypeLabel.setMaximumSize(new Dimension(220, 14));
        newEntryTypeLabel.setMinimumSize(new Dimension(220, 14));
        newEntryTypeLabel.setPreferredSize(new Dimension(220, 14));

        GroupLayout newEntryTypePanelLayout = new GroupLayout(newEntryTypePanel);
        newEntryTypePanel.setLayout(newEntryTypePanelLayout);
        newEntryTypePanelLayout.setHorizontalGroup(
            newEntryTypePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(newEntryTypePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(detailTypeCombo, GroupLayout.PREFERRED_SIZE, 210, GroupLayout.PREFERRED_SIZE)
                .addGroup(newEntryTypePanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(newEntryTypePanelLayout.createSequentialGroup()
                        .addPreferredGap(ComponentPlacement.RELATED, 281, Short.MAX_VALUE)
                        .addComponent(groupLabel)
                        .addContainerGap())
                    .addGroup(newEntryTypePanelLayout.createSequentialGroup()
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(newEntryTypeLabel, GroupLayout.PREFERRED_SIZE, 220, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())))
        );
        newEntryTypePanelLayout.setVerticalGroup(
            newEntryTypePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(newEntryTypePanelLayout.createSequentialGroup()
                .addGroup(newEntryTypePanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(groupLabel)
                    .addComponent(detailTypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(newEntryTypeLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        accountPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.newentryindexpanel.border.title")));
        accountPanel.setMaximumSize(new Dimension(527, 60));
        accountPanel.setMinimumSize(new Dimension(527, 60));
        accountPanel.setOpaque(false);
        accountPanel.setPreferredSize(new Dimension(527, 60));

        lastNameField.setMaximumSize(new Dimension(60, 20));
        lastNameField.setMinimumSize(new Dimension(60, 20));
        lastNameField.setPreferredSize(new Dimension(60, 20));

        accountLabel.setText(bundle.getString("Gui4Engine.newentryindexdescription.text"));
        accountLabel.setMaximumSize(new Dimension(220, 14));
        accountLabel.setMinimumSize(new Dimension(220, 14));
        accountLabel.setPreferredSize(new Dimension(220, 14));

        GroupLayout accountPanelLayout = new GroupLayout(accountPanel);
        accountPanel.setLayout(accountPanelLayout);
        accountPanelLayout.setHorizontalGroup(
            accountPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, accountPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lastNameField, GroupLayout.PREFERRED_SIZE, 212, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(accountLabel, GroupLayout.PREFERRED_SIZE, 220, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, 49, Short.MAX_VALUE)
                .addComponent(nameLabel)
                .addContainerGap())
        );
        accountPanelLayout.setVerticalGroup(
            accountPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(accountPanelLayout.createSequentialGroup()
                .addGroup(accountPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(accountPanelLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lastNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(accountLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(nameLabel))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        confirmButton.setText(bundle.getString("Gui4Engine.newentryok.text"));
        confirmButton.setMaximumSize(new Dimension(73, 23));
        confirmButton.setMinimumSize(new Dimension(73, 23));
        confirmButton.setPreferredSize(new Dimension(73, 23));
        confirmButton.setRequestFocusEnabled(false);

        disconnectButton.setText(bundle.getString("Gui4Engine.newentrycancel.text"));
        disconnectButton.setMaximumSize(new Dimension(73, 23));
        disconnectButton.setMinimumSize(new Dimension(73, 23));
        disconnectButton.setPreferredSize(new Dimension(73, 23));

        GroupLayout newEntryPanelLayout = new GroupLayout(contactPanel);
        contactPanel.setLayout(newEntryPanelLayout);
        newEntryPanelLayout.setHorizontalGroup(
            newEntryPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(newEntryPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(newEntryPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(callerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(newEntryPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(Alignment.TRAILING, newEntryPanelLayout.createSequentialGroup()
                            .addPreferredGap(ComponentPlacement.RELATED, 312, GroupLayout.PREFERRED_SIZE)
                            .addComponent(confirmButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addGap(18, 18, 18)
                            .addComponent(disconnectButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addGap(51, 51, 51))
                        .addComponent(actionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(newEntryTypePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(accountPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        newEntryPanelLayout.setVerticalGroup(
            newEntryPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(newEntryPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(callerPanel, GroupLayout.PREFERRED_SIZE, 61, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(actionPanel, GroupLayout.PREFERRED_SIZE, 61, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(newEntryTypePanel, GroupLayout.PREFERRED_SIZE, 61, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(accountPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(39, 39, 39)
                .addGroup(newEntryPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(confirmButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(disconnectButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(57, Short.MAX_VALUE))
        );

        // The name lets code locate this dialog by name rather than by field.
        searchDialog.setName("searchdialog");
        searchDialog.setResizable(false);

        itemList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        itemScroll.setViewportView(itemList);

        closeButton.setText(bundle.getString("Gui4Engine.button.ok.text"));
        closeButton.setMaximumSize(new Dimension(73, 23));
        closeButton.setMinimumSize(new Dimension(73, 23));
        closeButton.setPreferredSize(new Dimension(73, 23));

        nextStepButton.setText(bundle.getString("Gui4Engine.button.cancel.text"));

        dialogLabel.setText(bundle.getString("Gui4Engine.selectiondialogdescription.text"));

        GroupLayout searchDialogLayout = new GroupLayout(searchDialog.getContentPane());
        searchDialog.getContentPane().setLayout(searchDialogLayout);
        searchDialogLayout.setHorizontalGroup(
            searchDialogLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(searchDialogLayout.createSequentialGroup()
                .addGroup(searchDialogLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(searchDialogLayout.createSequentialGroup()
                        .addGap(100, 100, 100)
                        .addComponent(closeButton, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(nextStepButton, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE))
                    .addGroup(searchDialogLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(itemScroll, GroupLayout.PREFERRED_SIZE, 323, GroupLayout.PREFERRED_SIZE))
                    .addGroup(searchDialogLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(dialogLabel, GroupLayout.PREFERRED_SIZE, 323, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        searchDialogLayout.setVerticalGroup(
            searchDialogLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(searchDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(dialogLabel)
                .addGap(24, 24, 24)
                .addComponent(itemScroll, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(searchDialogLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(closeButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nextStepButton))
                .addContainerGap(41, Short.MAX_VALUE))
        );

        // Passing null clears any icon images, so the frame uses the platform default icon.
        acknowledgementsFrame.setIconImages(null);
        acknowledgementsFrame.setMinimumSize(new Dimension(453, 380));
        acknowledgementsFrame.setResizable(false);

        aboutPanel.setBackground(new Color(255, 255, 255));

        logArea.setBackground(new Color(204, 204, 204));
        logArea.setColumns(20);
        logArea.setEditable(false);
        // The font is requested by family name. If it is not installed, AWT falls back to a
        // default font with the same size.
        logArea.setFont(new Font("Berlin Sans FB", 0, 48));
        logArea.setLineWrap(true);
        logArea.setRows(5);
        logArea.setWrapStyleWord(true);
        logArea.setOpaque(false);

        acknowledgementsTextArea1.setBackground(new Color(204, 204, 204));
        acknowledgementsTextArea1.setColumns(20);
        acknowledgementsTextArea1.setEditable(false);
        acknowledgementsTextArea1.setFont(new Font("Berlin Sans FB", 0, 13));
        acknowledgementsTextArea1.setLineWrap(true);
        acknowledgementsTextArea1.setRows(5);
        acknowledgementsTextArea1.setWrapStyleWord(true);
        acknowledgementsTextArea1.setOpaque(false);

        aboutTextArea.setBackground(new Color(204, 204, 204));
        aboutTextArea.setColumns(20);
        aboutTextArea.setEditable(false);
        aboutTextArea.setFont(new Font("Berlin Sans FB", 0, 13));
        aboutTextArea.setLineWrap(true);
        aboutTextArea.setRows(5);
        aboutTextArea.setWrapStyleWord(true);
        aboutTextArea.setOpaque(false);

        aboutIconLabel.setHorizontalAlignment(SwingConstants.CENTER);
        aboutIconLabel.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout aboutPanelLayout = new GroupLayout(aboutPanel);
        aboutPanel.setLayout(aboutPanelLayout);
        aboutPanelLayout.setHorizontalGroup(
            aboutPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, aboutPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(aboutIconLabel, GroupLayout.DEFAULT_SIZE, 262, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(aboutPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(logArea, GroupLayout.PREFERRED_SIZE, 251, GroupLayout.PREFERRED_SIZE)
                    .addComponent(acknowledgementsTextArea1, GroupLayout.PREFERRED_SIZE, 251, GroupLayout.PREFERRED_SIZE)
                    .addComponent(aboutTextArea, GroupLayout.PREFERRED_SIZE, 251, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        aboutPanelLayout.setVerticalGroup(
            aboutPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(aboutPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(aboutPanelLayout.createParallelGroup(Alignment.TRAILING, false)
                    .addComponent(aboutIconLabel, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(Alignment.LEADING, aboutPanelLayout.createSequentialGroup()
                        .addComponent(logArea, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(acknowledgementsTextArea1, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(aboutTextArea, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        actionButton.setText(bundle.getString("Gui4Engine.button.acknowledge.text"));

        historyButton.setText(bundle.getString("Gui4Engine.button.license.text"));
        historyButton.setMaximumSize(new Dimension(125, 23));
        historyButton.setMinimumSize(new Dimension(125, 23));
        historyButton.setPreferredSize(new Dimension(125, 23));

        GroupLayout acknowledgementsFrameLayout = new GroupLayout(acknowledgementsFrame.getContentPane());
        acknowledgementsFrame.getContentPane().setLayout(acknowledgementsFrameLayout);
        acknowledgementsFrameLayout.setHorizontalGroup(
            acknowledgementsFrameLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(aboutPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(Alignment.TRAILING, acknowledgementsFrameLayout.createSequentialGroup()
                .addContainerGap(153, Short.MAX_VALUE)
                .addComponent(actionButton)
                .addGap(33, 33, 33)
                .addComponent(historyButton, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                .addGap(83, 83, 83))
        );
        acknowledgementsFrameLayout.setVerticalGroup(
            acknowledgementsFrameLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(acknowledgementsFrameLayout.createSequentialGroup()
                .addComponent(aboutPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(23, 23, 23)
                .addGroup(acknowledgementsFrameLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(actionButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(historyButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        // Closing this frame ends the JVM, not just the window. Secondary frames and dialogs do
        // not use this setting.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle(bundle.getString("Gui4Engine.title"));
        // Minimum size is 576x842. contentPanel is 820 px high, and the remaining height is for
        // the title bar and menu bar.
        setMinimumSize(new Dimension(576, 842));
        setName("gui");
        setResizable(false);

        // Zero alignment pins these panels to the top-left when a parent honours alignment.
        contentPanel.setAlignmentX(0.0F);
        contentPanel.setAlignmentY(0.0F);
        contentPanel.setMaximumSize(new Dimension(576, 820));
        contentPanel.setMinimumSize(new Dimension(576, 820));
        contentPanel.setPreferredSize(new Dimension(576, 820));

        helpPanel.setAlignmentX(0.0F);
        helpPanel.setAlignmentY(0.0F);
        helpPanel.setMaximumSize(new Dimension(576, 788));
        helpPanel.setMinimumSize(new Dimension(576, 788));
        helpPanel.setPreferredSize(new Dimension(576, 788));

        mainToolBar.setBorder(BorderFactory.createEtchedBorder());
        mainToolBar.setFloatable(false);
        mainToolBar.setRollover(true);
        mainToolBar.setBorderPainted(false);
        mainToolBar.setMaximumSize(new Dimension(530, 54));
        mainToolBar.setMinimumSize(new Dimension(530, 54));
        // The preferred height is 35 while minimum and maximum are 54. The helpPanel layout uses
        // the preferred size, so the toolbar lays out at 35.
        mainToolBar.setPreferredSize(new Dimension(530, 35));

        mainTabbedPane.setAlignmentX(0.0F);
        mainTabbedPane.setAlignmentY(0.0F);
        mainTabbedPane.setMaximumSize(new Dimension(576, 753));
        mainTabbedPane.setMinimumSize(new Dimension(576, 753));
        // Each tab panel is named ("dashboard", "network", ...) so it can be looked up by name.
        mainTabbedPane.setName("tabs");
        mainTabbedPane.setPreferredSize(new Dimension(576, 753));

        dashboardPanel.setBackground(new Color(255, 255, 255));
        dashboardPanel.setMaximumSize(new Dimension(555, 704));
        dashboardPanel.setMinimumSize(new Dimension(555, 704));
        dashboardPanel.setName("dashboard");
        dashboardPanel.setPreferredSize(new Dimension(555, 704));

        buttonPanel.setBackground(new Color(255, 255, 255));
        // The titled border sets its own font and colour here, so these section headers do not
        // follow the look and feel.
        buttonPanel.setBorder(BorderFactory.createTitledBorder(null, bundle.getString("Gui4Engine.module.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Comic Sans MS", 1, 18), new Color(0, 102, 204)));
        buttonPanel.setMaximumSize(new Dimension(513, 190));
        buttonPanel.setMinimumSize(new Dimension(513, 190));
        buttonPanel.setPreferredSize(new Dimension(513, 190));

        callPanel.setBorder(BorderFactory.createEtchedBorder());
        callPanel.setMaximumSize(new Dimension(260, 140));
        callPanel.setMinimumSize(new Dimension(260, 140));
        callPanel.setPreferredSize(new Dimension(260, 140));

        modelLabel.setFont(new Font("Arial", 1, 10));
        modelLabel.setText(bundle.getString("Gui4Engine.modellab.text"));

        manufacturerLabel.setFont(new Font("Arial", 1, 10));
        manufacturerLabel.setText(bundle.getString("Gui4Engine.manuflab.text"));

        exportStatusLabel.setFont(new Font("Arial", 1, 10));
        exportStatusLabel.setText(bundle.getString("Gui4Engine.revisionlab.text"));

        imeiLabel.setFont(new Font("Arial", 1, 10));
        imeiLabel.setText(bundle.getString("Gui4Engine.imeilab.text"));

        imeiValueLabel.setFont(new Font("Arial", 0, 10));
        imeiValueLabel.setText(bundle.getString("Gui4Engine.imeival.text"));
        imeiValueLabel.setMaximumSize(new Dimension(150, 15));
        imeiValueLabel.setMinimumSize(new Dimension(150, 15));
        imeiValueLabel.setPreferredSize(new Dimension(150, 15));

        firmwareLabel.setFont(new Font("Arial", 0, 10));
        firmwareLabel.setText(bundle.getString("Gui4Engine.revisionval.text"));
        firmwareLabel.setMaximumSize(new Dimension(150, 15));
        firmwareLabel.setMinimumSize(new Dimension(150, 15));
        firmwareLabel.setPreferredSize(new Dimension(150, 15));

        manufacturerValueLabel.setFont(new Font("Arial", 0, 10));
        manufacturerValueLabel.setText(bundle.getString("Gui4Engine.manufval.text"));
        manufacturerValueLabel.setMaximumSize(new Dimension(150, 15));
        manufacturerValueLabel.setMinimumSize(new Dimension(150, 15));
        manufacturerValueLabel.setPreferredSize(new Dimension(150, 15));

        modelValueLabel.setFont(new Font("Arial", 0, 10));
        modelValueLabel.setText(bundle.getString("Gui4Engine.modelval.text"));
        modelValueLabel.setMaximumSize(new Dimension(150, 15));
        modelValueLabel.setMinimumSize(new Dimension(150, 15));
        modelValueLabel.setPreferredSize(new Dimension(150, 15));

        GroupLayout callPanelLayout = new GroupLayout(callPanel);
        callPanel.setLayout(callPanelLayout);
        callPanelLayout.setHorizontalGroup(
            callPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, callPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(callPanelLayout.createParallelGroup(Alignment.TRAILING)
                    .addGroup(callPanelLayout.createSequentialGroup()
                        .addComponent(manufacturerLabel)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(manufacturerValueLabel, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                    .addGroup(callPanelLayout.createSequentialGroup()
                        .addComponent(exportStatusLabel)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(firmwareLabel, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                    .addGroup(callPanelLayout.createSequentialGroup()
                        .addComponent(imeiLabel)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(imeiValueLabel, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                    .addGroup(callPanelLayout.createSequentialGroup()
                        .addComponent(modelLabel)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(modelValueLabel, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        // linkSize forces the four value labels to a common width, the largest of them, so the
        // value column stays aligned even if a text is longer.
        callPanelLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {imeiValueLabel, manufacturerValueLabel, modelValueLabel, firmwareLabel});

        callPanelLayout.setVerticalGroup(
            callPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(callPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(callPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(modelLabel, Alignment.TRAILING)
                    .addComponent(modelValueLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(callPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(manufacturerLabel, Alignment.TRAILING)
                    .addComponent(manufacturerValueLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(callPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(exportStatusLabel, Alignment.TRAILING)
                    .addComponent(firmwareLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(callPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(imeiLabel, Alignment.TRAILING)
                    .addComponent(imeiValueLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        moduleImagePanel.setMaximumSize(new Dimension(190, 150));
        moduleImagePanel.setMinimumSize(new Dimension(190, 150));
        moduleImagePanel.setOpaque(false);
        moduleImagePanel.setPreferredSize(new Dimension(190, 150));

        leftLabel.setBackground(new Color(255, 255, 255));
        leftLabel.setHorizontalAlignment(SwingConstants.CENTER);
        leftLabel.setEnabled(false);
        leftLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        leftLabel.setMaximumSize(new Dimension(170, 118));
        leftLabel.setMinimumSize(new Dimension(170, 118));
        leftLabel.setOpaque(true);

        GroupLayout moduleImagePanelLayout = new GroupLayout(moduleImagePanel);
        moduleImagePanel.setLayout(moduleImagePanelLayout);
        moduleImagePanelLayout.setHorizontalGroup(
            moduleImagePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(moduleImagePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(leftLabel, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        moduleImagePanelLayout.setVerticalGroup(
            moduleImagePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(moduleImagePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(leftLabel, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(moduleImagePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(callPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(270, 270, 270))
        );
        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addComponent(moduleImagePanel, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addComponent(callPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(21, 21, 21))
        );

        networkPanel.setBackground(new Color(255, 255, 255));
        networkPanel.setBorder(BorderFactory.createTitledBorder(null, bundle.getString("Gui4Engine.netpanel.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Comic Sans MS", 1, 18), new Color(0, 102, 204)));
        networkPanel.setMaximumSize(new Dimension(513, 190));
        networkPanel.setMinimumSize(new Dimension(513, 190));
        // The preferred height of 200 exceeds the maximum of 190. The parent layout uses the
        // preferred size, so the panel is laid out at 200.
        networkPanel.setPreferredSize(new Dimension(513, 200));

        networkInfoPanel.setBorder(BorderFactory.createEtchedBorder());
        networkInfoPanel.setMaximumSize(new Dimension(260, 150));
        networkInfoPanel.setMinimumSize(new Dimension(260, 150));
        networkInfoPanel.setPreferredSize(new Dimension(260, 150));

        maxLabel.setFont(new Font("Arial", 1, 10));
        maxLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        maxLabel.setText(bundle.getString("Gui4Engine.netoplab.text"));
        maxLabel.setInheritsPopupMenu(false);
        maxLabel.setMaximumSize(new Dimension(75, 15));
        maxLabel.setMinimumSize(new Dimension(75, 15));
        maxLabel.setPreferredSize(new Dimension(75, 15));

        printLabel.setFont(new Font("Arial", 1, 10));
        printLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        printLabel.setText(bundle.getString("Gui4Engine.reglab.text"));
        printLabel.setInheritsPopupMenu(false);
        printLabel.setMaximumSize(new Dimension(75, 15));
        printLabel.setMinimumSize(new Dimension(75, 15));
        printLabel.setPreferredSize(new Dimension(75, 15));

        lacLabel.setFont(new Font("Arial", 1, 10));
        lacLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        lacLabel.setText(bundle.getString("Gui4Engine.laclab.text"));
        lacLabel.setInheritsPopupMenu(false);
        lacLabel.setMaximumSize(new Dimension(75, 15));
        lacLabel.setMinimumSize(new Dimension(75, 15));
        lacLabel.setPreferredSize(new Dimension(75, 15));

        cidLabel.setFont(new Font("Arial", 1, 10));
        cidLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        cidLabel.setText(bundle.getString("Gui4Engine.cidlab.text"));
        cidLabel.setInheritsPopupMenu(false);
        cidLabel.setMaximumSize(new Dimension(75, 15));
        cidLabel.setMinimumSize(new Dimension(75, 15));
        cidLabel.setPreferredSize(new Dimension(75, 15));

        cidValueLabel.setFont(new Font("Arial", 0, 10));
        cidValueLabel.setText(bundle.getString("Gui4Engine.cidval.text"));
        cidValueLabel.setMaximumSize(new Dimension(150, 15));
        cidValueLabel.setMinimumSize(new Dimension(150, 15));
        cidValueLabel.setPreferredSize(new Dimension(150, 15));

        lacValueLabel.setFont(new Font("Arial", 0, 10));
        lacValueLabel.setText(bundle.getString("Gui4Engine.lacval.text"));
        lacValueLabel.setMaximumSize(new Dimension(150, 15));
        lacValueLabel.setMinimumSize(new Dimension(150, 15));
        lacValueLabel.setPreferredSize(new Dimension(150, 15));

        pageCountLabel.setFont(new Font("Arial", 0, 10));
        pageCountLabel.setText(bundle.getString("Gui4Engine.regval.text"));
        pageCountLabel.setMaximumSize(new Dimension(150, 15));
        pageCountLabel.setMinimumSize(new Dimension(150, 15));
        pageCountLabel.setPreferredSize(new Dimension(150, 15));

        destinationLabel.setFont(new Font("Arial", 0, 10));
        destinationLabel.setText(bundle.getString("Gui4Engine.netopval.text"));
        destinationLabel.setMaximumSize(new Dimension(150, 15));
        destinationLabel.setMinimumSize(new Dimension(150, 15));
        destinationLabel.setPreferredSize(new Dimension(150, 15));

        networkCountryLabel.setFont(new Font("Arial", 1, 10));
        networkCountryLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        networkCountryLabel.setText(bundle.getString("Gui4Engine.netctrylab.text"));
        networkCountryLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        networkCountryLabel.setInheritsPopupMenu(false);
        networkCountryLabel.setMaximumSize(new Dimension(75, 15));
        networkCountryLabel.setMinimumSize(new Dimension(75, 15));
        networkCountryLabel.setPreferredSize(new Dimension(75, 15));

        minLabel.setFont(new Font("Arial", 0, 10));
        minLabel.setText(bundle.getString("Gui4Engine.netctryval.text"));
        minLabel.setMaximumSize(new Dimension(150, 15));
        minLabel.setMinimumSize(new Dimension(150, 15));
        minLabel.setPreferredSize(new Dimension(150, 15));

        GroupLayout networkInfoPanelLayout = new GroupLayout(networkInfoPanel);
        networkInfoPanel.setLayout(networkInfoPanelLayout);
        networkInfoPanelLayout.setHorizontalGroup(
            networkInfoPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(networkInfoPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(networkInfoPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(networkCountryLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                    .addComponent(maxLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                    .addComponent(printLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lacLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cidLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(networkInfoPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(minLabel, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(destinationLabel, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(pageCountLabel, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lacValueLabel, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cidValueLabel, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18))
        );

        // The five value labels in the network box are tied to one width, the same as the value
        // labels in the module box.
        networkInfoPanelLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {cidValueLabel, lacValueLabel, minLabel, destinationLabel, pageCountLabel});

        networkInfoPanelLayout.setVerticalGroup(
            networkInfoPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(networkInfoPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(networkInfoPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(minLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(networkCountryLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(networkInfoPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(maxLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(destinationLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(networkInfoPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(printLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(pageCountLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(networkInfoPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(lacLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lacValueLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(networkInfoPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(cidLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cidValueLabel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(16, Short.MAX_VALUE))
        );

        cellPanel.setMaximumSize(new Dimension(190, 150));
        cellPanel.setMinimumSize(new Dimension(190, 150));
        cellPanel.setOpaque(false);
        cellPanel.setPreferredSize(new Dimension(190, 150));

        gridLabel.setHorizontalAlignment(SwingConstants.CENTER);
        gridLabel.setEnabled(false);
        gridLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        gridLabel.setMaximumSize(new Dimension(170, 128));
        gridLabel.setMinimumSize(new Dimension(170, 128));
        gridLabel.setPreferredSize(new Dimension(170, 128));

        GroupLayout cellPanelLayout = new GroupLayout(cellPanel);
        cellPanel.setLayout(cellPanelLayout);
        cellPanelLayout.setHorizontalGroup(
            cellPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(cellPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(gridLabel, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        cellPanelLayout.setVerticalGroup(
            cellPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(cellPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(gridLabel, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        GroupLayout networkPanelLayout = new GroupLayout(networkPanel);
        networkPanel.setLayout(networkPanelLayout);
        networkPanelLayout.setHorizontalGroup(
            networkPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(networkPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(cellPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(networkInfoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(19, Short.MAX_VALUE))
        );
        networkPanelLayout.setVerticalGroup(
            networkPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(networkPanelLayout.createSequentialGroup()
                .addGroup(networkPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(cellPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(networkInfoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        footerStripPanel.setBackground(new Color(255, 255, 255));
        footerStripPanel.setBorder(BorderFactory.createTitledBorder(null, bundle.getString("Gui4Engine.sim.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Comic Sans MS", 1, 18), new Color(0, 102, 204)));
        footerStripPanel.setMaximumSize(new Dimension(231, 276));
        footerStripPanel.setMinimumSize(new Dimension(231, 276));
        footerStripPanel.setPreferredSize(new Dimension(231, 276));

        footerRightPanel.setOpaque(false);

        resetLabel.setHorizontalAlignment(SwingConstants.CENTER);
        resetLabel.setEnabled(false);
        resetLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        resetLabel.setMaximumSize(new Dimension(131, 85));
        resetLabel.setMinimumSize(new Dimension(131, 85));
        resetLabel.setPreferredSize(new Dimension(131, 85));
        resetLabel.setRequestFocusEnabled(false);

        GroupLayout footerRightPanelLayout = new GroupLayout(footerRightPanel);
        footerRightPanel.setLayout(footerRightPanelLayout);
        footerRightPanelLayout.setHorizontalGroup(
            footerRightPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(footerRightPanelLayout.createSequentialGroup()
                .addGap(34, 34, 34)
                .addComponent(resetLabel, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(36, Short.MAX_VALUE))
        );
        footerRightPanelLayout.setVerticalGroup(
            footerRightPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, footerRightPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(resetLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        metaPanel.setBorder(BorderFactory.createEtchedBorder());

        metaLabel.setFont(new Font("Arial", 1, 10));
        metaLabel.setText(bundle.getString("Gui4Engine.simstslab.text"));

        metaValueLabel.setFont(new Font("Arial Narrow", 0, 10));
        metaValueLabel.setText(bundle.getString("Gui4Engine.simstsval.text"));

        pinLabel.setFont(new Font("Arial", 1, 10));
        pinLabel.setText(bundle.getString("Gui4Engine.pinlab.text"));

        countryCodeLabel.setFont(new Font("Arial Narrow", 0, 10));
        countryCodeLabel.setText(bundle.getString("Gui4Engine.pinval.text"));

        imsiLabel.setFont(new Font("Arial", 1, 10));
        imsiLabel.setText(bundle.getString("Gui4Engine.imsilab.text"));

        imsiValueLabel.setFont(new Font("Arial Narrow", 0, 10));
        imsiValueLabel.setText(bundle.getString("Gui4Engine.imsival.text"));

        footerTextLabel.setFont(new Font("Arial", 1, 10));
        footerTextLabel.setText(bundle.getString("Gui4Engine.simctrylab.text"));

        footerLinkLabel.setFont(new Font("Arial Narrow", 0, 10));
        footerLinkLabel.setText(bundle.getString("Gui4Engine.simctryval.text"));

        footerRightLabel.setFont(new Font("Arial", 1, 10));
        footerRightLabel.setText(bundle.getString("Gui4Engine.simoplab.text"));

        copyrightLabel.setFont(new Font("Arial Narrow", 0, 10));
        copyrightLabel.setText(bundle.getString("Gui4Engine.simopval.text"));

        GroupLayout metaPanelLayout = new GroupLayout(metaPanel);
        metaPanel.setLayout(metaPanelLayout);
        metaPanelLayout.setHorizontalGroup(
            metaPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(metaPanelLayout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addGroup(metaPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(metaLabel, Alignment.TRAILING)
                    .addComponent(pinLabel, Alignment.TRAILING)
                    .addComponent(footerRightLabel, Alignment.TRAILING)
                    .addComponent(footerTextLabel, Alignment.TRAILING)
                    .addComponent(imsiLabel, Alignment.TRAILING))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(metaPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(imsiValueLabel, GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
                    .addComponent(footerLinkLabel, GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
                    .addComponent(copyrightLabel, GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
                    .addComponent(countryCodeLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                    .addComponent(metaValueLabel, GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE))
                .addGap(21, 21, 21))
        );
        metaPanelLayout.setVerticalGroup(
            metaPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, metaPanelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(metaPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(metaLabel)
                    .addComponent(metaValueLabel))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(metaPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(pinLabel)
                    .addComponent(countryCodeLabel))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(metaPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(footerRightLabel)
                    .addComponent(copyrightLabel))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(metaPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(footerLinkLabel)
                    .addComponent(footerTextLabel))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(metaPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(imsiLabel)
                    .addComponent(imsiValueLabel))
                .addContainerGap())
        );

        GroupLayout footerStripPanelLayout = new GroupLayout(footerStripPanel);
        footerStripPanel.setLayout(footerStripPanelLayout);
        footerStripPanelLayout.setHorizontalGroup(
            footerStripPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(footerStripPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(footerStripPanelLayout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(footerRightPanel, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(metaPanel, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        footerStripPanelLayout.setVerticalGroup(
            footerStripPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(footerStripPanelLayout.createSequentialGroup()
                .addComponent(footerRightPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(metaPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        spacerPanel.setBackground(new Color(255, 255, 255));
        spacerPanel.setBorder(BorderFactory.createTitledBorder(null, bundle.getString("Gui4Engine.status.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Comic Sans MS", 1, 18), new Color(0, 102, 204)));
        spacerPanel.setMaximumSize(new Dimension(277, 276));
        spacerPanel.setMinimumSize(new Dimension(277, 276));
        spacerPanel.setPreferredSize(new Dimension(277, 276));

        importPanel.setBorder(BorderFactory.createEtchedBorder());

        importProgress.setForeground(new Color(51, 255, 0));
        // The bar runs from 0 to 31. Values outside that range are clamped by the bar's
        // BoundedRangeModel.
        importProgress.setMaximum(31);

        rssiLabel.setFont(new Font("Arial", 1, 10));
        rssiLabel.setText(bundle.getString("Gui4Engine.rssilab.text"));
        rssiLabel.setMaximumSize(new Dimension(50, 13));
        rssiLabel.setMinimumSize(new Dimension(50, 13));

        rssiValueLabel.setFont(new Font("Arial Narrow", 0, 10));
        rssiValueLabel.setText(bundle.getString("Gui4Engine.rssitext.text"));

        GroupLayout importPanelLayout = new GroupLayout(importPanel);
        importPanel.setLayout(importPanelLayout);
        importPanelLayout.setHorizontalGroup(
            importPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(importPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(rssiLabel, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(importProgress, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(rssiValueLabel, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        importPanelLayout.setVerticalGroup(
            importPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(importPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(importPanelLayout.createParallelGroup(Alignment.CENTER)
                    .addComponent(rssiLabel, GroupLayout.PREFERRED_SIZE, 13, GroupLayout.PREFERRED_SIZE)
                    .addComponent(rssiValueLabel)
                    .addComponent(importProgress, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        berPanel.setBorder(BorderFactory.createEtchedBorder());

        berProgressBar.setForeground(new Color(255, 0, 0));
        // The range here is 0 to 7. Out-of-range values are clamped to the ends.
        berProgressBar.setMaximum(7);

        berLabel.setFont(new Font("Arial", 1, 10));
        berLabel.setText(bundle.getString("Gui4Engine.berlab.text"));
        berLabel.setMaximumSize(new Dimension(50, 13));
        berLabel.setMinimumSize(new Dimension(50, 13));

        berValueLabel.setFont(new Font("Arial Narrow", 0, 10));
        berValueLabel.setText(bundle.getString("Gui4Engine.bertext.text"));

        GroupLayout berPanelLayout = new GroupLayout(berPanel);
        berPanel.setLayout(berPanelLayout);
        berPanelLayout.setHorizontalGroup(
            berPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(berPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(berLabel, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(berProgressBar, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(berValueLabel, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        berPanelLayout.setVerticalGroup(
            berPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(berPanelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(berPanelLayout.createParallelGroup(Alignment.CENTER)
                    .addComponent(berLabel, GroupLayout.PREFERRED_SIZE, 13, GroupLayout.PREFERRED_SIZE)
                    .addComponent(berValueLabel)
                    .addComponent(berProgressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(92, 92, 92))
        );

        batteryPanel.setBorder(BorderFactory.createEtchedBorder());

        batteryProgressBar.setForeground(new Color(0, 102, 255));
        // The battery range is 200 to 500, not starting at 0. For example, a value of 350 fills
        // half the bar, since (350-200)/(500-200) = 0.5. Setting the minimum also raises the
        // model's value to 200.
        batteryProgressBar.setMaximum(500);
        batteryProgressBar.setMinimum(200);

        batteryLabel.setFont(new Font("Arial", 1, 10));
        batteryLabel.setText(bundle.getString("Gui4Engine.battlab.text"));
        batteryLabel.setMaximumSize(new Dimension(50, 13));
        batteryLabel.setMinimumSize(new Dimension(50, 13));

        batteryValueLabel.setFont(new Font("Arial Narrow", 0, 10));
        batteryValueLabel.setText(bundle.getString("Gui4Engine.batttext.text"));

        GroupLayout batteryPanelLayout = new GroupLayout(batteryPanel);
        batteryPanel.setLayout(batteryPanelLayout);
        batteryPanelLayout.setHorizontalGroup(
            batteryPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(batteryPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(batteryLabel, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(batteryProgressBar, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(batteryValueLabel, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        batteryPanelLayout.setVerticalGroup(
            batteryPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(batteryPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(batteryPanelLayout.createParallelGroup(Alignment.CENTER)
                    .addComponent(batteryLabel, GroupLayout.PREFERRED_SIZE, 13, GroupLayout.PREFERRED_SIZE)
                    .addComponent(batteryValueLabel)
                    .addComponent(batteryProgressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        tablePanel.setBorder(BorderFactory.createEtchedBorder());

        temperatureLabel.setFont(new Font("Arial", 1, 10));
        temperatureLabel.setText(bundle.getString("Gui4Engine.templab.text"));
        temperatureLabel.setMaximumSize(new Dimension(50, 13));
        temperatureLabel.setMinimumSize(new Dimension(50, 13));

        operatorLabel.setFont(new Font("Arial Narrow", 0, 10));
        operatorLabel.setText(bundle.getString("Gui4Engine.tempval.undef.text"));

        GroupLayout tablePanelLayout = new GroupLayout(tablePanel);
        tablePanel.setLayout(tablePanelLayout);
        tablePanelLayout.setHorizontalGroup(
            tablePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(tablePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(temperatureLabel, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(operatorLabel, GroupLayout.DEFAULT_SIZE, 164, Short.MAX_VALUE)
                .addContainerGap())
        );
        tablePanelLayout.setVerticalGroup(
            tablePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(tablePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(tablePanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(temperatureLabel, GroupLayout.PREFERRED_SIZE, 13, GroupLayout.PREFERRED_SIZE)
                    .addComponent(operatorLabel))
                .addContainerGap(15, Short.MAX_VALUE))
        );

        activityPanel.setBorder(BorderFactory.createEtchedBorder());

        activityLabel.setFont(new Font("Arial", 1, 10));
        activityLabel.setText(bundle.getString("Gui4Engine.actlab.text"));
        activityLabel.setMaximumSize(new Dimension(50, 13));
        activityLabel.setMinimumSize(new Dimension(50, 13));
        activityLabel.setPreferredSize(new Dimension(50, 13));

        activityValueLabel.setFont(new Font("Arial Narrow", 0, 10));
        activityValueLabel.setText(bundle.getString("Gui4Engine.actval.text"));

        GroupLayout activityPanelLayout = new GroupLayout(activityPanel);
        activityPanel.setLayout(activityPanelLayout);
        activityPanelLayout.setHorizontalGroup(
            activityPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(activityPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(activityLabel, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(activityValueLabel, GroupLayout.DEFAULT_SIZE, 164, Short.MAX_VALUE)
                .addContainerGap())
        );
        activityPanelLayout.setVerticalGroup(
            activityPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(activityPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(activityPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(activityLabel, GroupLayout.PREFERRED_SIZE, 13, GroupLayout.PREFERRED_SIZE)
                    .addComponent(activityValueLabel))
                .addContainerGap(15, Short.MAX_VALUE))
        );

        GroupLayout spacerPanelLayout = new GroupLayout(spacerPanel);
        spacerPanel.setLayout(spacerPanelLayout);
        spacerPanelLayout.setHorizontalGroup(
            spacerPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(spacerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(spacerPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(importPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(berPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(batteryPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tablePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(activityPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        spacerPanelLayout.setVerticalGroup(
            spacerPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(spacerPanelLayout.createSequentialGroup()
                .addComponent(importPanel, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(berPanel, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(batteryPanel, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(tablePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(activityPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout dashboardPanelLayout = new GroupLayout(dashboardPanel);
        dashboardPanel.setLayout(dashboardPanelLayout);
        dashboardPanelLayout.setHorizontalGroup(
            dashboardPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, dashboardPanelLayout.createSequentialGroup()
                .addContainerGap(30, Short.MAX_VALUE)
                .addGroup(dashboardPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(networkPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(dashboardPanelLayout.createSequentialGroup()
                        .addComponent(spacerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(7, 7, 7)
                        .addComponent(footerStripPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(26, 26, 26))
        );
        dashboardPanelLayout.setVerticalGroup(
            dashboardPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(dashboardPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5)
                .addComponent(networkPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(dashboardPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(spacerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(footerStripPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(20, Short.MAX_VALUE))
        );

        // Tabs are added in display order. Index 0 is the dashboard, then network, phone, modem,
        // messages, phonebook, memory, test, expert and inquiry. Code that selects tabs by index
        // depends on this order.
        mainTabbedPane.addTab(bundle.getString("Gui4Engine.dashboard.TabConstraints.tabTitle"), null, dashboardPanel, bundle.getString("Gui4Engine.dashboard.TabConstraints.tabToolTip"));

        alarmPanel.setBackground(new Color(255, 255, 255));
        alarmPanel.setMaximumSize(new Dimension(555, 704));
        alarmPanel.setMinimumSize(new Dimension(555, 704));
        alarmPanel.setName("network");
        alarmPanel.setPreferredSize(new Dimension(555, 704));

        addressPanel.setBackground(new Color(255, 255, 255));
        addressPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.cellmonitorpanel.border.title")));
        addressPanel.setMaximumSize(new Dimension(513, 309));
        addressPanel.setMinimumSize(new Dimension(513, 309));
        addressPanel.setOpaque(false);
        addressPanel.setPreferredSize(new Dimension(513, 309));

        callPanel2.setAlignmentX(0.0F);
        callPanel2.setAlignmentY(0.0F);
        callPanel2.setOpaque(false);

        cellColumn2Panel.setAlignmentX(0.0F);
        cellColumn2Panel.setAlignmentY(0.0F);
        cellColumn2Panel.setOpaque(false);

        // The background colours on the cell tiles have no visible effect while setOpaque(false)
        // is set below. They only show if a tile is made opaque.
        cellTile1.setBackground(new Color(204, 255, 204));
        cellTile1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        cellTile1.setMaximumSize(new Dimension(80, 80));
        cellTile1.setMinimumSize(new Dimension(80, 80));
        cellTile1.setOpaque(false);
        cellTile1.setPreferredSize(new Dimension(80, 80));

        // An empty tile whose layout is a single gap of 0 to unbounded, preferring 80, so the
        // tile's size comes from its 80x80 size settings.
        GroupLayout cellTile1Layout = new GroupLayout(cellTile1);
        cellTile1.setLayout(cellTile1Layout);
        cellTile1Layout.setHorizontalGroup(
            cellTile1Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );
        cellTile1Layout.setVerticalGroup(
            cellTile1Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );

        cellTile2.setBackground(new Color(255, 255, 204));
        cellTile2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        cellTile2.setMaximumSize(new Dimension(80, 80));
        cellTile2.setMinimumSize(new Dimension(80, 80));
        cellTile2.setOpaque(false);
        cellTile2.setPreferredSize(new Dimension(80, 80));

        GroupLayout cellTile2Layout = new GroupLayout(cellTile2);
        cellTile2.setLayout(cellTile2Layout);
        cellTile2Layout.setHorizontalGroup(
            cellTile2Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );
        cellTile2Layout.setVerticalGroup(
            cellTile2Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );

        cellTile3.setBackground(new Color(255, 255, 204));
        cellTile3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        cellTile3.setMaximumSize(new Dimension(80, 80));
        cellTile3.setMinimumSize(new Dimension(80, 80));
        cellTile3.setOpaque(false);
        cellTile3.setPreferredSize(new Dimension(80, 80));

        GroupLayout cellTile3Layout = new GroupLayout(cellTile3);
        cellTile3.setLayout(cellTile3Layout);
        cellTile3Layout.setHorizontalGroup(
            cellTile3Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );
        cellTile3Layout.setVerticalGroup(
            cellTile3Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );

        GroupLayout cellColumn2PanelLayout = new GroupLayout(cellColumn2Panel);
        cellColumn2Panel.setLayout(cellColumn2PanelLayout);
        cellColumn2PanelLayout.setHorizontalGroup(
            cellColumn2PanelLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(cellTile3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(cellTile2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(cellTile1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        // The vertical order is tile 3, tile 1, tile 2. It differs from the horizontal group's
        // order, and the vertical group decides what appears top to bottom.
        cellColumn2PanelLayout.setVerticalGroup(
            cellColumn2PanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(cellColumn2PanelLayout.createSequentialGroup()
                .addComponent(cellTile3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(cellTile1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(cellTile2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        cellColumn3Panel.setAlignmentX(0.0F);
        cellColumn3Panel.setAlignmentY(0.0F);
        cellColumn3Panel.setOpaque(false);

        cellTile4.setBackground(new Color(255, 255, 204));
        cellTile4.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        cellTile4.setMaximumSize(new Dimension(80, 80));
        cellTile4.setMinimumSize(new Dimension(80, 80));
        cellTile4.setOpaque(false);
        cellTile4.setPreferredSize(new Dimension(80, 80));

        GroupLayout cellTile4Layout = new GroupLayout(cellTile4);
        cellTile4.setLayout(cellTile4Layout);
        cellTile4Layout.setHorizontalGroup(
            cellTile4Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );
        cellTile4Layout.setVerticalGroup(
            cellTile4Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );

        cellTile5.setBackground(new Color(255, 255, 204));
        cellTile5.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        cellTile5.setMaximumSize(new Dimension(80, 80));
        cellTile5.setMinimumSize(new Dimension(80, 80));
        cellTile5.setOpaque(false);
        cellTile5.setPreferredSize(new Dimension(80, 80));

        GroupLayout cellTile5Layout = new GroupLayout(cellTile5);
        cellTile5.setLayout(cellTile5Layout);
        cellTile5Layout.setHorizontalGroup(
            cellTile5Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );
        cellTile5Layout.setVerticalGroup(
            cellTile5Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );

        GroupLayout cellColumn3PanelLayout = new GroupLayout(cellColumn3Panel);
        cellColumn3Panel.setLayout(cellColumn3PanelLayout);
        cellColumn3PanelLayout.setHorizontalGroup(
            cellColumn3PanelLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(cellTile4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(cellTile5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        cellColumn3PanelLayout.setVerticalGroup(
            cellColumn3PanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(cellColumn3PanelLayout.createSequentialGroup()
                .addComponent(cellTile5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(cellTile4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        cellColumn1Panel.setAlignmentX(0.0F);
        cellColumn1Panel.setAlignmentY(0.0F);
        cellColumn1Panel.setOpaque(false);
        // The preferred height is 188, but the callPanel2 layout passes 166 for this column.
        cellColumn1Panel.setPreferredSize(new Dimension(80, 188));

        buttonPanel2.setBackground(new Color(255, 255, 204));
        buttonPanel2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        buttonPanel2.setMaximumSize(new Dimension(80, 80));
        buttonPanel2.setMinimumSize(new Dimension(80, 80));
        buttonPanel2.setOpaque(false);
        buttonPanel2.setPreferredSize(new Dimension(80, 80));

        GroupLayout buttonPanel2Layout = new GroupLayout(buttonPanel2);
        buttonPanel2.setLayout(buttonPanel2Layout);
        buttonPanel2Layout.setHorizontalGroup(
            buttonPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );
        buttonPanel2Layout.setVerticalGroup(
            buttonPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );

        cellTile6.setBackground(new Color(255, 255, 204));
        cellTile6.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        cellTile6.setMaximumSize(new Dimension(80, 80));
        cellTile6.setMinimumSize(new Dimension(80, 80));
        cellTile6.setOpaque(false);
        cellTile6.setPreferredSize(new Dimension(80, 80));

        GroupLayout cellTile6Layout = new GroupLayout(cellTile6);
        cellTile6.setLayout(cellTile6Layout);
        cellTile6Layout.setHorizontalGroup(
            cellTile6Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );
        cellTile6Layout.setVerticalGroup(
            cellTile6Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );

        GroupLayout cellColumn1PanelLayout = new GroupLayout(cellColumn1Panel);
        cellColumn1Panel.setLayout(cellColumn1PanelLayout);
        cellColumn1PanelLayout.setHorizontalGroup(
            cellColumn1PanelLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(cellTile6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(buttonPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        cellColumn1PanelLayout.setVerticalGroup(
            cellColumn1PanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(cellColumn1PanelLayout.createSequentialGroup()
                .addComponent(cellTile6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(buttonPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        GroupLayout callPanel2Layout = new GroupLayout(callPanel2);
        callPanel2.setLayout(callPanel2Layout);
        callPanel2Layout.setHorizontalGroup(
            callPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(callPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(cellColumn1Panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(cellColumn2Panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(cellColumn3Panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        callPanel2Layout.setVerticalGroup(
            callPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(callPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(callPanel2Layout.createParallelGroup(Alignment.CENTER)
                    .addComponent(cellColumn2Panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cellColumn3Panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cellColumn1Panel, GroupLayout.PREFERRED_SIZE, 166, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        antennaPanel.setBorder(BorderFactory.createEtchedBorder());
        antennaPanel.setMaximumSize(new Dimension(135, 290));
        antennaPanel.setMinimumSize(new Dimension(135, 0));
        antennaPanel.setOpaque(false);

        antennaIconLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // The icon is loaded from the classpath. If the resource is missing, getResource returns
        // null and the ImageIcon constructor throws NullPointerException, which aborts building
        // the window.
        antennaIconLabel.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/antenna3.png")));

        servingLabel.setFont(new Font("Comic Sans MS", 0, 10));
        servingLabel.setText(bundle.getString("Gui4Engine.servlabel.text"));

        neighborIconLabel.setHorizontalAlignment(SwingConstants.CENTER);
        neighborIconLabel.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/antenna2.png")));

        neighborLabel.setFont(new Font("Comic Sans MS", 0, 10));
        neighborLabel.setText(bundle.getString("Gui4Engine.neighlabel.text"));

        attachmentPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.laccolorpanel.border.title")));
        attachmentPanel.setOpaque(false);

        keyField.setHorizontalAlignment(SwingConstants.CENTER);
        keyField.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        keyField.setPreferredSize(new Dimension(50, 19));
        // These fields cannot take focus by click.
        keyField.setRequestFocusEnabled(false);

        lacColorField2.setHorizontalAlignment(SwingConstants.CENTER);
        lacColorField2.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        lacColorField2.setPreferredSize(new Dimension(50, 19));
        lacColorField2.setRequestFocusEnabled(false);

        labelField.setHorizontalAlignment(SwingConstants.CENTER);
        labelField.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        labelField.setPreferredSize(new Dimension(50, 19));
        labelField.setRequestFocusEnabled(false);

        lacColorField4.setHorizontalAlignment(SwingConstants.CENTER);
        lacColorField4.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        lacColorField4.setPreferredSize(new Dimension(50, 19));
        lacColorField4.setRequestFocusEnabled(false);

        lacColorField5.setHorizontalAlignment(SwingConstants.CENTER);
        lacColorField5.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        lacColorField5.setPreferredSize(new Dimension(50, 19));
        lacColorField5.setRequestFocusEnabled(false);

        descriptionField.setHorizontalAlignment(SwingConstants.CENTER);
        descriptionField.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        descriptionField.setPreferredSize(new Dimension(50, 19));
        descriptionField.setRequestFocusEnabled(false);

        lacColorField7.setHorizontalAlignment(SwingConstants.CENTER);
        lacColorField7.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        lacColorField7.setPreferredSize(new Dimension(50, 19));
        lacColorField7.setRequestFocusEnabled(false);

        GroupLayout attachmentPanelLayout = new GroupLayout(attachmentPanel);
        attachmentPanel.setLayout(attachmentPanelLayout);
        attachmentPanelLayout.setHorizontalGroup(
            attachmentPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(attachmentPanelLayout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addGroup(attachmentPanelLayout.createParallelGroup(Alignment.CENTER)
                    .addComponent(keyField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lacColorField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lacColorField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lacColorField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(descriptionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lacColorField7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(28, Short.MAX_VALUE))
        );
        attachmentPanelLayout.setVerticalGroup(
            attachmentPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(attachmentPanelLayout.createSequentialGroup()
                .addComponent(keyField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2)
                .addComponent(lacColorField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2)
                .addComponent(labelField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2)
                .addComponent(lacColorField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2)
                .addComponent(lacColorField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2)
                .addComponent(descriptionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2)
                .addComponent(lacColorField7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        GroupLayout antennaPanelLayout = new GroupLayout(antennaPanel);
        antennaPanel.setLayout(antennaPanelLayout);
        antennaPanelLayout.setHorizontalGroup(
            antennaPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(antennaPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(antennaPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(attachmentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(antennaPanelLayout.createSequentialGroup()
                        .addGroup(antennaPanelLayout.createParallelGroup(Alignment.LEADING, false)
                            .addComponent(neighborIconLabel, 0, 0, Short.MAX_VALUE)
                            .addComponent(antennaIconLabel, GroupLayout.PREFERRED_SIZE, 34, Short.MAX_VALUE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(antennaPanelLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(servingLabel)
                            .addComponent(neighborLabel))))
                .addContainerGap())
        );
        antennaPanelLayout.setVerticalGroup(
            antennaPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(antennaPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(antennaPanelLayout.createParallelGroup(Alignment.CENTER)
                    .addComponent(servingLabel)
                    .addComponent(antennaIconLabel, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
                .addGroup(antennaPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(antennaPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(neighborIconLabel, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
                    .addGroup(antennaPanelLayout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addComponent(neighborLabel)))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(attachmentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        GroupLayout addressPanelLayout = new GroupLayout(addressPanel);
        addressPanel.setLayout(addressPanelLayout);
        addressPanelLayout.setHorizontalGroup(
            addressPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(addressPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(callPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, 60, Short.MAX_VALUE)
                .addComponent(antennaPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        addressPanelLayout.setVerticalGroup(
            addressPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(addressPanelLayout.createSequentialGroup()
                .addGroup(addressPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(callPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(antennaPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        cellMonitorValuesPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.cellmonitorvalues.border.title")));
        cellMonitorValuesPanel.setMaximumSize(new Dimension(513, 153));
        cellMonitorValuesPanel.setMinimumSize(new Dimension(513, 153));
        cellMonitorValuesPanel.setOpaque(false);
        cellMonitorValuesPanel.setPreferredSize(new Dimension(513, 153));

        cellValuesPanel.setBackground(new Color(255, 255, 255));
        cellValuesPanel.setMaximumSize(new Dimension(467, 60));
        cellValuesPanel.setMinimumSize(new Dimension(467, 60));
        cellValuesPanel.setPreferredSize(new Dimension(467, 60));
        cellValuesPanel.setRequestFocusEnabled(false);

        // Each read-only cell field is both non-editable and disabled, so it can neither be typed
        // into nor focused.
        faxField.setEditable(false);
        faxField.setHorizontalAlignment(JTextField.CENTER);
        faxField.setToolTipText(bundle.getString("Gui4Engine.cellmcc.toolTipText"));
        // The compound border puts a titled caption outside a lowered bevel. That is why the
        // layout below gives each field a height of 50 although its size settings say 20.
        faxField.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.cellmcc.border.outsideBorder.title")),
            new SoftBevelBorder(SoftBevelBorder.LOWERED)));
        faxField.setEnabled(false);
        faxField.setMaximumSize(new Dimension(57, 20));
        faxField.setMinimumSize(new Dimension(57, 20));
        faxField.setOpaque(false);
        faxField.setPreferredSize(new Dimension(57, 20));

        mncField.setEditable(false);
        mncField.setHorizontalAlignment(JTextField.CENTER);
        mncField.setToolTipText(bundle.getString("Gui4Engine.cellmnc.toolTipText"));
        mncField.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.cellmnc.border.outsideBorder.title")),
            new SoftBevelBorder(SoftBevelBorder.LOWERED)));
        mncField.setEnabled(false);
        mncField.setMaximumSize(new Dimension(57, 20));
        mncField.setMinimumSize(new Dimension(57, 20));
        mncField.setOpaque(false);
        mncField.setPreferredSize(new Dimension(57, 20));

        lacField.setEditable(false);
        lacField.setHorizontalAlignment(JTextField.CENTER);
        lacField.setToolTipText(bundle.getString("Gui4Engine.celllac.toolTipText"));
        lacField.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.celllac.border.outsideBorder.title")),
            new SoftBevelBorder(SoftBevelBorder.LOWERED)));
        lacField.setEnabled(false);
        lacField.setMaximumSize(new Dimension(57, 20));
        lacField.setMinimumSize(new Dimension(57, 20));
        lacField.setOpaque(false);
        lacField.setPreferredSize(new Dimension(57, 20));

        cidField.setEditable(false);
        cidField.setHorizontalAlignment(JTextField.CENTER);
        cidField.setToolTipText(bundle.getString("Gui4Engine.cellcid.toolTipText"));
        cidField.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.cellcid.border.outsideBorder.title")),
            new SoftBevelBorder(SoftBevelBorder.LOWERED)));
        cidField.setEnabled(false);
        cidField.setMaximumSize(new Dimension(57, 20));
        cidField.setMinimumSize(new Dimension(57, 20));
        cidField.setOpaque(false);
        cidField.setPreferredSize(new Dimension(57, 20));

        bsicField.setEditable(false);
        bsicField.setHorizontalAlignment(JTextField.CENTER);
        bsicField.setToolTipText(bundle.getString("Gui4Engine.cellbsic.toolTipText"));
        bsicField.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.cellbsic.border.outsideBorder.title")),
            new SoftBevelBorder(SoftBevelBorder.LOWERED)));
        bsicField.setEnabled(false);
        bsicField.setMaximumSize(new Dimension(57, 20));
        bsicField.setMinimumSize(new Dimension(57, 20));
        bsicField.setOpaque(false);
        bsicField.setPreferredSize(new Dimension(57, 20));

        channelField.setEditable(false);
        channelField.setHorizontalAlignment(JTextField.CENTER);
        channelField.setToolTipText(bundle.getString("Gui4Engine.cellchan.toolTipText"));
        channelField.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.cellchan.border.outsideBorder.title")),
            new SoftBevelBorder(SoftBevelBorder.LOWERED)));
        channelField.setEnabled(false);
        channelField.setMaximumSize(new Dimension(57, 20));
        channelField.setMinimumSize(new Dimension(57, 20));
        channelField.setOpaque(false);
        channelField.setPreferredSize(new Dimension(57, 20));

        negativeCountField.setEditable(false);
        negativeCountField.setHorizontalAlignment(JTextField.CENTER);
        negativeCountField.setToolTipText(bundle.getString("Gui4Engine.cellrxl.toolTipText"));
        negativeCountField.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.cellrxl.border.outsideBorder.title")),
            new SoftBevelBorder(SoftBevelBorder.LOWERED)));
        negativeCountField.setEnabled(false);
        negativeCountField.setMaximumSize(new Dimension(57, 20));
        negativeCountField.setMinimumSize(new Dimension(57, 20));
        negativeCountField.setOpaque(false);
        negativeCountField.setPreferredSize(new Dimension(57, 20));

        GroupLayout cellValuesPanelLayout = new GroupLayout(cellValuesPanel);
        cellValuesPanel.setLayout(cellValuesPanelLayout);
        // Seven fields at 63 px each, with related gaps between them, fill the 467 px values
        // panel.
        cellValuesPanelLayout.setHorizontalGroup(
            cellValuesPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(cellValuesPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(faxField, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(mncField, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(lacField, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(cidField, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(bsicField, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(channelField, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(negativeCountField, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        cellValuesPanelLayout.setVerticalGroup(
            cellValuesPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(cellValuesPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(cellValuesPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(lacField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cidField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                    .addComponent(bsicField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                    .addComponent(channelField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                    .addComponent(negativeCountField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mncField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                    .addComponent(faxField, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The combo gets no model here. Code elsewhere must fill it before the action can see a
        // selection.
        sortCombo.setAction(new ComboSelectionAction(Gui4Engine.this));

        GroupLayout cellMonitorValuesPanelLayout = new GroupLayout(cellMonitorValuesPanel);
        cellMonitorValuesPanel.setLayout(cellMonitorValuesPanelLayout);
        cellMonitorValuesPanelLayout.setHorizontalGroup(
            cellMonitorValuesPanelLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(cellValuesPanel, GroupLayout.DEFAULT_SIZE, 497, Short.MAX_VALUE)
            .addGroup(cellMonitorValuesPanelLayout.createSequentialGroup()
                .addGap(197, 197, 197)
                .addComponent(sortCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(272, Short.MAX_VALUE))
        );
        cellMonitorValuesPanelLayout.setVerticalGroup(
            cellMonitorValuesPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(cellMonitorValuesPanelLayout.createSequentialGroup()
                .addComponent(cellValuesPanel, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, 22, Short.MAX_VALUE)
                .addComponent(sortCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        acronymsPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.acronymspanel.border.title")));
        acronymsPanel.setMaximumSize(new Dimension(513, 174));
        acronymsPanel.setMinimumSize(new Dimension(513, 174));
        acronymsPanel.setOpaque(false);
        acronymsPanel.setPreferredSize(new Dimension(513, 174));

        nameLabel2.setFont(new Font("Comic Sans MS", 0, 11));
        nameLabel2.setText(bundle.getString("Gui4Engine.acronymspanel.cid.text"));

        subtitleLabel.setFont(new Font("Comic Sans MS", 0, 11));
        subtitleLabel.setText(bundle.getString("Gui4Engine.acronymspanel.bsic.text"));

        titleLabel.setFont(new Font("Comic Sans MS", 0, 11));
        titleLabel.setText(bundle.getString("Gui4Engine.acronymspanel.arfcn.text"));

        messageLabel.setFont(new Font("Comic Sans MS", 0, 11));
        messageLabel.setText(bundle.getString("Gui4Engine.acronymspanel.rxlev.text"));

        lacAcronymLabel.setFont(new Font("Comic Sans MS", 0, 11));
        lacAcronymLabel.setText(bundle.getString("Gui4Engine.acronymspanel.lac.text"));

        infoLabel.setFont(new Font("Comic Sans MS", 0, 11));
        infoLabel.setText(bundle.getString("Gui4Engine.acronymspanel.mcc.text"));

        hintLabel.setFont(new Font("Comic Sans MS", 0, 11));
        hintLabel.setText(bundle.getString("Gui4Engine.acronymspanel.mnc.text"));

        GroupLayout acronymsPanelLayout = new GroupLayout(acronymsPanel);
        acronymsPanel.setLayout(acronymsPanelLayout);
        acronymsPanelLayout.setHorizontalGroup(
            acronymsPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(acronymsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(acronymsPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(titleLabel)
                    .addGroup(acronymsPanelLayout.createSequentialGroup()
                        .addGroup(acronymsPanelLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(subtitleLabel)
                            .addComponent(lacAcronymLabel)
                            .addComponent(hintLabel))
                        .addGap(24, 24, 24)
                        .addGroup(acronymsPanelLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(infoLabel)
                            .addComponent(messageLabel)
                            .addComponent(nameLabel2))))
                .addContainerGap(103, Short.MAX_VALUE))
        );
        acronymsPanelLayout.setVerticalGroup(
            acronymsPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(acronymsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(titleLabel)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(acronymsPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(acronymsPanelLayout.createSequentialGroup()
                        .addComponent(subtitleLabel)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(lacAcronymLabel)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(hintLabel))
                    .addGroup(acronymsPanelLayout.createSequentialGroup()
                        .addComponent(nameLabel2)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(infoLabel)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(messageLabel)))
                .addContainerGap(32, Short.MAX_VALUE))
        );

        GroupLayout alarmPanelLayout = new GroupLayout(alarmPanel);
        alarmPanel.setLayout(alarmPanelLayout);
        alarmPanelLayout.setHorizontalGroup(
            alarmPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(alarmPanelLayout.createSequentialGroup()
                .addGap(28, 28, 28)
                .addGroup(alarmPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(acronymsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cellMonitorValuesPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(addressPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(30, Short.MAX_VALUE))
        );
        alarmPanelLayout.setVerticalGroup(
            alarmPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(alarmPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(addressPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(cellMonitorValuesPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(acronymsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(39, Short.MAX_VALUE))
        );

        mainTabbedPane.addTab(bundle.getString("Gui4Engine.network.TabConstraints.tabTitle"), alarmPanel);

        inputPanel.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        inputPanel.setMaximumSize(new Dimension(555, 704));
        inputPanel.setMinimumSize(new Dimension(555, 704));
        inputPanel.setName("phone");

        keypadPanel.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));

        displayField.setBackground(new Color(204, 255, 255));
        displayField.setEditable(false);
        displayField.setFont(new Font("Trebuchet MS", 0, 24));
        displayField.setHorizontalAlignment(JTextField.CENTER);
        displayField.setText(bundle.getString("Gui4Engine.display.connection"));
        displayField.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));

        // Every keypad button gets its own instance of the same action class. Only the component
        // name set below ("1" to "9", "*", "0", "#", "ok", "cancel") tells the buttons apart.
        keypadButton1.setAction(new KeypadButtonAction(Gui4Engine.this));
        keypadButton1.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        keypadButton1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        keypadButton1.setHorizontalTextPosition(SwingConstants.CENTER);
        keypadButton1.setMaximumSize(new Dimension(58, 44));
        keypadButton1.setMinimumSize(new Dimension(58, 44));
        // The button name is the key value for this button. Changing it changes which key the
        // press stands for.
        keypadButton1.setName("1");
        keypadButton1.setPreferredSize(new Dimension(58, 44));

        keypadButton2.setAction(new KeypadButtonAction(Gui4Engine.this));
        keypadButton2.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        keypadButton2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        keypadButton2.setHorizontalTextPosition(SwingConstants.CENTER);
        keypadButton2.setMaximumSize(new Dimension(58, 44));
        keypadButton2.setMinimumSize(new Dimension(58, 44));
        keypadButton2.setName("2");
        keypadButton2.setPreferredSize(new Dimension(58, 44));

        copyButton2.setAction(new KeypadButtonAction(Gui4Engine.this));
        copyButton2.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        copyButton2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        copyButton2.setHorizontalTextPosition(SwingConstants.CENTER);
        copyButton2.setMaximumSize(new Dimension(58, 44));
        copyButton2.setMinimumSize(new Dimension(58, 44));
        copyButton2.setName("3");
        copyButton2.setPreferredSize(new Dimension(58, 44));

        firstButton.setAction(new KeypadButtonAction(Gui4Engine.this));
        firstButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        firstButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        firstButton.setHorizontalTextPosition(SwingConstants.CENTER);
        firstButton.setMaximumSize(new Dimension(58, 44));
        firstButton.setMinimumSize(new Dimension(58, 44));
        firstButton.setName("4");
        firstButton.setPreferredSize(new Dimension(58, 44));

        editButton.setAction(new KeypadButtonAction(Gui4Engine.this));
        editButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        editButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        editButton.setHorizontalTextPosition(SwingConstants.CENTER);
        editButton.setMaximumSize(new Dimension(58, 44));
        editButton.setMinimumSize(new Dimension(58, 44));
        editButton.setName("5");
        editButton.setPreferredSize(new Dimension(58, 44));

        copyButton.setAction(new KeypadButtonAction(Gui4Engine.this));
        copyButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        copyButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        copyButton.setHorizontalTextPosition(SwingConstants.CENTER);
        copyButton.setMaximumSize(new Dimension(58, 44));
        copyButton.setMinimumSize(new Dimension(58, 44));
        copyButton.setName("6");
        copyButton.setPreferredSize(new Dimension(58, 44));

        forwardButton.setAction(new KeypadButtonAction(Gui4Engine.this));
        forwardButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        forwardButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        forwardButton.setHorizontalTextPosition(SwingConstants.CENTER);
        forwardButton.setMaximumSize(new Dimension(58, 44));
        forwardButton.setMinimumSize(new Dimension(58, 44));
        forwardButton.setName("7");
        forwardButton.setPreferredSize(new Dimension(58, 44));

        browseButton.setAction(new KeypadButtonAction(Gui4Engine.this));
        browseButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        browseButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        browseButton.setHorizontalTextPosition(SwingConstants.CENTER);
        browseButton.setMaximumSize(new Dimension(58, 44));
        browseButton.setMinimumSize(new Dimension(58, 44));
        browseButton.setName("8");
        browseButton.setPreferredSize(new Dimension(58, 44));

        chooseButton.setAction(new KeypadButtonAction(Gui4Engine.this));
        chooseButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        chooseButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        chooseButton.setHorizontalTextPosition(SwingConstants.CENTER);
        chooseButton.setMaximumSize(new Dimension(58, 44));
        chooseButton.setMinimumSize(new Dimension(58, 44));
        chooseButton.setName("9");
        chooseButton.setPreferredSize(new Dimension(58, 44));

        attachButton.setAction(new KeypadButtonAction(Gui4Engine.this));
        attachButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        attachButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        attachButton.setHorizontalTextPosition(SwingConstants.CENTER);
        attachButton.setMaximumSize(new Dimension(58, 44));
        attachButton.setMinimumSize(new Dimension(58, 44));
        attachButton.setName("*");
        attachButton.setPreferredSize(new Dimension(58, 44));

        deleteButton.setAction(new KeypadButtonAction(Gui4Engine.this));
        deleteButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        deleteButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        deleteButton.setHorizontalTextPosition(SwingConstants.CENTER);
        deleteButton.setMaximumSize(new Dimension(58, 44));
        deleteButton.setMinimumSize(new Dimension(58, 44));
        deleteButton.setName("0");
        deleteButton.setPreferredSize(new Dimension(58, 44));

        callButton2.setAction(new KeypadButtonAction(Gui4Engine.this));
        callButton2.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        callButton2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        callButton2.setHorizontalTextPosition(SwingConstants.CENTER);
        callButton2.setMaximumSize(new Dimension(58, 44));
        callButton2.setMinimumSize(new Dimension(58, 44));
        callButton2.setName("#");
        callButton2.setPreferredSize(new Dimension(58, 44));

        GroupLayout dialPanelLayout = new GroupLayout(dialPanel);
        dialPanel.setLayout(dialPanelLayout);
        dialPanelLayout.setHorizontalGroup(
            dialPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(dialPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(dialPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(keypadButton1, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                    .addComponent(firstButton, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                    .addComponent(forwardButton, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                    .addComponent(attachButton, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(dialPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(keypadButton2, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                    .addComponent(editButton, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                    .addComponent(browseButton, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(dialPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(copyButton2, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                    .addComponent(copyButton, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chooseButton, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                    .addComponent(callButton2, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(37, Short.MAX_VALUE))
        );
        dialPanelLayout.setVerticalGroup(
            dialPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(dialPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(dialPanelLayout.createParallelGroup(Alignment.TRAILING)
                    .addGroup(dialPanelLayout.createSequentialGroup()
                        .addComponent(copyButton2, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(copyButton, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(chooseButton, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(callButton2, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE))
                    .addGroup(dialPanelLayout.createSequentialGroup()
                        .addComponent(keypadButton1, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(firstButton, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(forwardButton, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(attachButton, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE))
                    .addGroup(dialPanelLayout.createSequentialGroup()
                        .addComponent(keypadButton2, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(editButton, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(browseButton, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        cancelKeyButton.setAction(new KeypadButtonAction(Gui4Engine.this));
        cancelKeyButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        cancelKeyButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        cancelKeyButton.setHorizontalTextPosition(SwingConstants.CENTER);
        cancelKeyButton.setMaximumSize(new Dimension(58, 44));
        cancelKeyButton.setMinimumSize(new Dimension(58, 44));
        cancelKeyButton.setName("cancel");
        cancelKeyButton.setPreferredSize(new Dimension(58, 44));

        applyButton.setAction(new KeypadButtonAction(Gui4Engine.this));
        applyButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        applyButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        applyButton.setHorizontalTextPosition(SwingConstants.CENTER);
        applyButton.setMaximumSize(new Dimension(58, 44));
        applyButton.setMinimumSize(new Dimension(58, 44));
        applyButton.setName("ok");
        applyButton.setPreferredSize(new Dimension(58, 44));

        GroupLayout buttonPanel3Layout = new GroupLayout(buttonPanel3);
        buttonPanel3.setLayout(buttonPanel3Layout);
        buttonPanel3Layout.setHorizontalGroup(
            buttonPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, buttonPanel3Layout.createSequentialGroup()
                .addContainerGap(63, Short.MAX_VALUE)
                .addComponent(applyButton, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(cancelKeyButton, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                .addGap(44, 44, 44))
        );
        buttonPanel3Layout.setVerticalGroup(
            buttonPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(buttonPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(buttonPanel3Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(applyButton, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cancelKeyButton, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout keypadPanelLayout = new GroupLayout(keypadPanel);
        keypadPanel.setLayout(keypadPanelLayout);
        keypadPanelLayout.setHorizontalGroup(
            keypadPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(keypadPanelLayout.createSequentialGroup()
                .addGroup(keypadPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(keypadPanelLayout.createSequentialGroup()
                        .addGap(25, 25, 25)
                        .addGroup(keypadPanelLayout.createParallelGroup(Alignment.TRAILING, false)
                            .addComponent(buttonPanel3, Alignment.LEADING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(dialPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(keypadPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(displayField, GroupLayout.DEFAULT_SIZE, 248, Short.MAX_VALUE)))
                .addContainerGap())
        );
        keypadPanelLayout.setVerticalGroup(
            keypadPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(keypadPanelLayout.createSequentialGroup()
                .addGap(43, 43, 43)
                .addComponent(displayField, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE)
                .addGap(38, 38, 38)
                .addComponent(dialPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(buttonPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(45, Short.MAX_VALUE))
        );

        GroupLayout inputPanelLayout = new GroupLayout(inputPanel);
        inputPanel.setLayout(inputPanelLayout);
        inputPanelLayout.setHorizontalGroup(
            inputPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(inputPanelLayout.createSequentialGroup()
                .addGap(143, 143, 143)
                .addComponent(keypadPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(148, Short.MAX_VALUE))
        );
        inputPanelLayout.setVerticalGroup(
            inputPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(inputPanelLayout.createSequentialGroup()
                .addGap(105, 105, 105)
                .addComponent(keypadPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(113, Short.MAX_VALUE))
        );

        mainTabbedPane.addTab(bundle.getString("Gui4Engine.phone.TabConstraints.tabTitle"), null, inputPanel, bundle.getString("Gui4Engine.phone.TabConstraints.tabToolTip"));

        iconPanel.setMaximumSize(new Dimension(555, 704));
        iconPanel.setMinimumSize(new Dimension(555, 704));
        iconPanel.setName("modem");

        GroupLayout iconPanelLayout = new GroupLayout(iconPanel);
        iconPanel.setLayout(iconPanelLayout);
        iconPanelLayout.setHorizontalGroup(
            iconPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 571, Short.MAX_VALUE)
        );
        iconPanelLayout.setVerticalGroup(
            iconPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 708, Short.MAX_VALUE)
        );

        mainTabbedPane.addTab(bundle.getString("Gui4Engine.modem.TabConstraints.tabTitle"), null, iconPanel, bundle.getString("Gui4Engine.modem.TabConstraints.tabToolTip"));

        messagePanel.setMaximumSize(new Dimension(555, 704));
        messagePanel.setMinimumSize(new Dimension(555, 704));
        messagePanel.setName("messages");
        messagePanel.setPreferredSize(new Dimension(555, 704));

        bottomPanel.setMaximumSize(new Dimension(571, 103));
        bottomPanel.setMinimumSize(new Dimension(571, 103));
        bottomPanel.setPreferredSize(new Dimension(571, 103));

        // The toolbar-style buttons hide their border and fill, so only the icon and text are
        // drawn. Text sits below, centred.
        getMessageButton.setAction(new ReloadAllAction(Gui4Engine.this));
        getMessageButton.setText(bundle.getString("Gui4Engine.button.get.text"));
        getMessageButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        getMessageButton.setBorderPainted(false);
        getMessageButton.setContentAreaFilled(false);
        getMessageButton.setFocusPainted(false);
        getMessageButton.setHorizontalTextPosition(SwingConstants.CENTER);
        getMessageButton.setMaximumSize(new Dimension(80, 81));
        getMessageButton.setMinimumSize(new Dimension(80, 81));
        getMessageButton.setPreferredSize(new Dimension(80, 81));
        getMessageButton.setVerticalTextPosition(SwingConstants.BOTTOM);

        writeMessageButton.setAction(new WriteMessageAction(Gui4Engine.this));
        writeMessageButton.setText(bundle.getString("Gui4Engine.button.write.text"));
        writeMessageButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        writeMessageButton.setBorderPainted(false);
        writeMessageButton.setContentAreaFilled(false);
        writeMessageButton.setFocusPainted(false);
        writeMessageButton.setHorizontalTextPosition(SwingConstants.CENTER);
        writeMessageButton.setMaximumSize(new Dimension(80, 81));
        writeMessageButton.setMinimumSize(new Dimension(80, 81));
        writeMessageButton.setPreferredSize(new Dimension(80, 81));
        writeMessageButton.setVerticalTextPosition(SwingConstants.BOTTOM);

        exportButton.setAction(new ReplyAction(Gui4Engine.this));
        exportButton.setText(bundle.getString("Gui4Engine.button.reply.text"));
        exportButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        exportButton.setBorderPainted(false);
        exportButton.setContentAreaFilled(false);
        exportButton.setFocusPainted(false);
        exportButton.setHorizontalTextPosition(SwingConstants.CENTER);
        exportButton.setMaximumSize(new Dimension(80, 81));
        exportButton.setMinimumSize(new Dimension(80, 81));
        exportButton.setPreferredSize(new Dimension(80, 81));
        exportButton.setVerticalTextPosition(SwingConstants.BOTTOM);

        downButton.setAction(new ForwardMessageAction(Gui4Engine.this));
        downButton.setText(bundle.getString("Gui4Engine.button.forward.text"));
        downButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        downButton.setBorderPainted(false);
        downButton.setContentAreaFilled(false);
        downButton.setFocusPainted(false);
        downButton.setHorizontalTextPosition(SwingConstants.CENTER);
        downButton.setMaximumSize(new Dimension(80, 81));
        downButton.setMinimumSize(new Dimension(80, 81));
        downButton.setPreferredSize(new Dimension(80, 81));
        downButton.setVerticalTextPosition(SwingConstants.BOTTOM);

        deleteMessageButton.setAction(new DeleteMessagesAction(Gui4Engine.this));
        deleteMessageButton.setText(bundle.getString("Gui4Engine.button.delete.text"));
        deleteMessageButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        deleteMessageButton.setBorderPainted(false);
        deleteMessageButton.setContentAreaFilled(false);
        deleteMessageButton.setFocusPainted(false);
        deleteMessageButton.setHorizontalTextPosition(SwingConstants.CENTER);
        deleteMessageButton.setMaximumSize(new Dimension(80, 81));
        deleteMessageButton.setMinimumSize(new Dimension(80, 81));
        deleteMessageButton.setPreferredSize(new Dimension(80, 81));
        deleteMessageButton.setVerticalTextPosition(SwingConstants.BOTTOM);

        printButton.setAction(new PrintAction(Gui4Engine.this));
        printButton.setText(bundle.getString("Gui4Engine.button.print.text"));
        printButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        printButton.setBorderPainted(false);
        printButton.setContentAreaFilled(false);
        printButton.setFocusPainted(false);
        printButton.setHorizontalTextPosition(SwingConstants.CENTER);
        printButton.setMaximumSize(new Dimension(80, 81));
        printButton.setMinimumSize(new Dimension(80, 81));
        printButton.setPreferredSize(new Dimension(80, 81));
        printButton.setVerticalTextPosition(SwingConstants.BOTTOM);

        GroupLayout bottomPanelLayout = new GroupLayout(bottomPanel);
        bottomPanel.setLayout(bottomPanelLayout);
        bottomPanelLayout.setHorizontalGroup(
            bottomPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(bottomPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(getMessageButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(writeMessageButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(exportButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(downButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(deleteMessageButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(printButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(31, Short.MAX_VALUE))
        );
        bottomPanelLayout.setVerticalGroup(
            bottomPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, bottomPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(bottomPanelLayout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(printButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(deleteMessageButton, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(downButton, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(exportButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(writeMessageButton, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(getMessageButton, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        detailSplit.setBackground(new Color(255, 255, 255));
        // The divider sits at 180 px, so the message list is 180 px wide and the entry pane takes
        // the rest of 551.
        detailSplit.setDividerLocation(180);
        // With continuous layout, both panes repaint while the divider is dragged, not only on
        // release.
        detailSplit.setContinuousLayout(true);
        detailSplit.setMaximumSize(new Dimension(551, 200));
        detailSplit.setMinimumSize(new Dimension(551, 200));
        detailSplit.setPreferredSize(new Dimension(551, 200));

        messageListScrollPane.setMinimumSize(new Dimension(100, 100));
        detailSplit.setLeftComponent(messageListScrollPane);
        detailSplit.setRightComponent(entryScroll);

        // Without a horizontal scrollbar, lines wider than the pane are cut off unless the text
        // area wraps them.
        messageBodyScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        messageBodyScrollPane.setMaximumSize(new Dimension(551, 96));
        messageBodyScrollPane.setMinimumSize(new Dimension(551, 96));
        messageBodyScrollPane.setPreferredSize(new Dimension(551, 96));

        messageArea.setColumns(20);
        messageArea.setRows(5);
        messageBodyScrollPane.setViewportView(messageArea);

        GroupLayout messagePanelLayout = new GroupLayout(messagePanel);
        messagePanel.setLayout(messagePanelLayout);
        messagePanelLayout.setHorizontalGroup(
            messagePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(messagePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(messagePanelLayout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(detailSplit, GroupLayout.PREFERRED_SIZE, 551, GroupLayout.PREFERRED_SIZE)
                    .addComponent(messageBodyScrollPane, GroupLayout.DEFAULT_SIZE, 551, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addComponent(bottomPanel, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        messagePanelLayout.setVerticalGroup(
            messagePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(messagePanelLayout.createSequentialGroup()
                .addComponent(bottomPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(detailSplit, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                .addGap(29, 29, 29)
                .addComponent(messageBodyScrollPane, GroupLayout.PREFERRED_SIZE, 363, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        mainTabbedPane.addTab(bundle.getString("Gui4Engine.messages.TabConstraints.tabTitle"), null, messagePanel, bundle.getString("Gui4Engine.messages.TabConstraints.tabToolTip"));

        phonebookPanel.setMaximumSize(new Dimension(555, 704));
        phonebookPanel.setMinimumSize(new Dimension(555, 704));
        phonebookPanel.setName("phonebook");
        phonebookPanel.setPreferredSize(new Dimension(555, 704));

        bottomPanel2.setMaximumSize(new Dimension(571, 103));
        bottomPanel2.setMinimumSize(new Dimension(571, 103));
        bottomPanel2.setPreferredSize(new Dimension(571, 103));

        connectButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        connectButton.setBorderPainted(false);
        connectButton.setContentAreaFilled(false);
        connectButton.setFocusPainted(false);
        connectButton.setHorizontalTextPosition(SwingConstants.CENTER);
        connectButton.setMaximumSize(new Dimension(80, 81));
        connectButton.setMinimumSize(new Dimension(80, 81));
        connectButton.setPreferredSize(new Dimension(80, 81));
        connectButton.setVerticalTextPosition(SwingConstants.BOTTOM);

        phonebookButton2.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        phonebookButton2.setBorderPainted(false);
        phonebookButton2.setContentAreaFilled(false);
        phonebookButton2.setFocusPainted(false);
        phonebookButton2.setHorizontalTextPosition(SwingConstants.CENTER);
        phonebookButton2.setMaximumSize(new Dimension(80, 81));
        phonebookButton2.setMinimumSize(new Dimension(80, 81));
        phonebookButton2.setPreferredSize(new Dimension(80, 81));
        phonebookButton2.setVerticalTextPosition(SwingConstants.BOTTOM);

        actionButton2.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        actionButton2.setBorderPainted(false);
        actionButton2.setContentAreaFilled(false);
        actionButton2.setHorizontalTextPosition(SwingConstants.CENTER);
        actionButton2.setMaximumSize(new Dimension(80, 81));
        actionButton2.setMinimumSize(new Dimension(80, 81));
        actionButton2.setPreferredSize(new Dimension(80, 81));
        actionButton2.setVerticalTextPosition(SwingConstants.BOTTOM);

        addButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        addButton.setBorderPainted(false);
        addButton.setContentAreaFilled(false);
        addButton.setHorizontalTextPosition(SwingConstants.CENTER);
        addButton.setMaximumSize(new Dimension(80, 81));
        addButton.setMinimumSize(new Dimension(80, 81));
        addButton.setPreferredSize(new Dimension(80, 81));
        addButton.setVerticalTextPosition(SwingConstants.BOTTOM);

        GroupLayout bottomPanel2Layout = new GroupLayout(bottomPanel2);
        bottomPanel2.setLayout(bottomPanel2Layout);
        bottomPanel2Layout.setHorizontalGroup(
            bottomPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(bottomPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(connectButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(phonebookButton2, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(addButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(actionButton2, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(203, Short.MAX_VALUE))
        );
        bottomPanel2Layout.setVerticalGroup(
            bottomPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(bottomPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(bottomPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(actionButton2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(bottomPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(connectButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(phonebookButton2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(addButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );

        innerSplit.setDividerLocation(200);
        // In a vertical split, the left component is the top pane and the right component is the
        // bottom pane.
        innerSplit.setOrientation(JSplitPane.VERTICAL_SPLIT);
        innerSplit.setMaximumSize(new Dimension(551, 600));
        innerSplit.setMinimumSize(new Dimension(551, 600));
        innerSplit.setPreferredSize(new Dimension(551, 600));

        phonebookTopSplitPane.setDividerLocation(200);
        // setTopComponent is the same as setLeftComponent. This split stays horizontal, so
        // listScroll2 is on the left and mainListScroll on the right.
        phonebookTopSplitPane.setTopComponent(listScroll2);
        phonebookTopSplitPane.setRightComponent(mainListScroll);

        innerSplit.setLeftComponent(phonebookTopSplitPane);
        innerSplit.setRightComponent(detailScroll2);

        GroupLayout phonebookPanelLayout = new GroupLayout(phonebookPanel);
        phonebookPanel.setLayout(phonebookPanelLayout);
        phonebookPanelLayout.setHorizontalGroup(
            phonebookPanelLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(bottomPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(phonebookPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(innerSplit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(10, 10, 10))
        );
        phonebookPanelLayout.setVerticalGroup(
            phonebookPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(phonebookPanelLayout.createSequentialGroup()
                .addComponent(bottomPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(innerSplit, GroupLayout.PREFERRED_SIZE, 589, Short.MAX_VALUE)
                .addContainerGap())
        );

        mainTabbedPane.addTab(bundle.getString("Gui4Engine.phonebook.TabConstraints.tabTitle"), null, phonebookPanel, bundle.getString("Gui4Engine.phonebook.TabConstraints.tabToolTip"));

        creditsPanel.setMaximumSize(new Dimension(555, 704));
        creditsPanel.setMinimumSize(new Dimension(555, 704));
        creditsPanel.setName("memory");
        creditsPanel.setPreferredSize(new Dimension(555, 704));

        redoPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.memory.sms.title.text")));
        redoPanel.setMinimumSize(new Dimension(551, 340));
        redoPanel.setPreferredSize(new Dimension(551, 340));

        secondTabs.setMinimumSize(new Dimension(535, 300));
        secondTabs.setPreferredSize(new Dimension(535, 300));

        footerLeftPanel.setMinimumSize(new Dimension(530, 272));

        footerScroll.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        footerScroll.setMinimumSize(new Dimension(510, 250));
        footerScroll.setOpaque(false);
        footerScroll.setPreferredSize(new Dimension(510, 250));

        GroupLayout footerLeftPanelLayout = new GroupLayout(footerLeftPanel);
        footerLeftPanel.setLayout(footerLeftPanelLayout);
        footerLeftPanelLayout.setHorizontalGroup(
            footerLeftPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, footerLeftPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(footerScroll, GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE)
                .addContainerGap())
        );
        footerLeftPanelLayout.setVerticalGroup(
            footerLeftPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, footerLeftPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(footerScroll, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Both tabbed panes reuse the same bundle keys ("phbtree.sm", "phbtree.me") for their tab
        // titles.
        secondTabs.addTab(bundle.getString("Gui4Engine.phbtree.sm.text"), footerLeftPanel);

        changelogPanel.setMinimumSize(new Dimension(530, 272));

        changelogScroll.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        changelogScroll.setMinimumSize(new Dimension(510, 250));
        changelogScroll.setPreferredSize(new Dimension(510, 250));

        GroupLayout changelogPanelLayout = new GroupLayout(changelogPanel);
        changelogPanel.setLayout(changelogPanelLayout);
        changelogPanelLayout.setHorizontalGroup(
            changelogPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(changelogPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(changelogScroll, GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE)
                .addContainerGap())
        );
        changelogPanelLayout.setVerticalGroup(
            changelogPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(changelogPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(changelogScroll, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                .addContainerGap())
        );

        secondTabs.addTab(bundle.getString("Gui4Engine.phbtree.me.text"), changelogPanel);

        allMessagesScrollPane.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        allMessagesScrollPane.setMinimumSize(new Dimension(510, 250));
        allMessagesScrollPane.setPreferredSize(new Dimension(510, 250));

        GroupLayout allStoragePanelLayout = new GroupLayout(allStoragePanel);
        allStoragePanel.setLayout(allStoragePanelLayout);
        allStoragePanelLayout.setHorizontalGroup(
            allStoragePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(allStoragePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(allMessagesScrollPane, GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE)
                .addContainerGap())
        );
        allStoragePanelLayout.setVerticalGroup(
            allStoragePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(allStoragePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(allMessagesScrollPane, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                .addContainerGap())
        );

        secondTabs.addTab(bundle.getString("Gui4Engine.message.storage.all"), allStoragePanel);

        GroupLayout redoPanelLayout = new GroupLayout(redoPanel);
        redoPanel.setLayout(redoPanelLayout);
        redoPanelLayout.setHorizontalGroup(
            redoPanelLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(secondTabs, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The 191 px gap below the inner tabs takes up most of the 340 px panel height.
        redoPanelLayout.setVerticalGroup(
            redoPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, redoPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(secondTabs, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                .addGap(191, 191, 191))
        );

        bottomSidePanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.memory.phonebooks.title.text")));
        bottomSidePanel.setMinimumSize(new Dimension(551, 340));
        bottomSidePanel.setPreferredSize(new Dimension(551, 340));

        mainTabs.setMinimumSize(new Dimension(535, 300));
        mainTabs.setPreferredSize(new Dimension(535, 300));

        innerPanel.setMinimumSize(new Dimension(530, 272));

        innerScroll.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        innerScroll.setMinimumSize(new Dimension(510, 234));
        innerScroll.setPreferredSize(new Dimension(510, 234));

        GroupLayout innerPanelLayout = new GroupLayout(innerPanel);
        innerPanel.setLayout(innerPanelLayout);
        innerPanelLayout.setHorizontalGroup(
            innerPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(innerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(innerScroll, GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE)
                .addContainerGap())
        );
        innerPanelLayout.setVerticalGroup(
            innerPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(innerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(innerScroll, GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE)
                .addContainerGap())
        );

        // These sub-tabs are in a fixed order, starting with the "me" tab and then "sm". Code that
        // indexes them depends on this order.
        mainTabs.addTab(bundle.getString("Gui4Engine.phbtree.me.text"), innerPanel);

        phonebookSmPanel.setMinimumSize(new Dimension(530, 272));

        phonebookSmScrollPane.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        phonebookSmScrollPane.setMinimumSize(new Dimension(510, 234));
        phonebookSmScrollPane.setPreferredSize(new Dimension(510, 234));

        GroupLayout phonebookSmPanelLayout = new GroupLayout(phonebookSmPanel);
        phonebookSmPanel.setLayout(phonebookSmPanelLayout);
        phonebookSmPanelLayout.setHorizontalGroup(
            phonebookSmPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(phonebookSmPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(phonebookSmScrollPane, GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE)
                .addContainerGap())
        );
        phonebookSmPanelLayout.setVerticalGroup(
            phonebookSmPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(phonebookSmPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(phonebookSmScrollPane, GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE)
                .addContainerGap())
        );

        mainTabs.addTab(bundle.getString("Gui4Engine.phbtree.sm.text"), phonebookSmPanel);

        detailPanel2.setMinimumSize(new Dimension(530, 272));

        detailScroll.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        detailScroll.setMinimumSize(new Dimension(510, 234));
        detailScroll.setPreferredSize(new Dimension(510, 234));

        GroupLayout detailPanel2Layout = new GroupLayout(detailPanel2);
        detailPanel2.setLayout(detailPanel2Layout);
        detailPanel2Layout.setHorizontalGroup(
            detailPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(detailPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(detailScroll, GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE)
                .addContainerGap())
        );
        detailPanel2Layout.setVerticalGroup(
            detailPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(detailPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(detailScroll, GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE)
                .addContainerGap())
        );

        mainTabs.addTab(bundle.getString("Gui4Engine.phbtree.fd.text"), detailPanel2);

        historyPanel.setMinimumSize(new Dimension(530, 272));

        attachmentScroll.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        attachmentScroll.setMinimumSize(new Dimension(510, 234));
        attachmentScroll.setPreferredSize(new Dimension(510, 234));

        GroupLayout historyPanelLayout = new GroupLayout(historyPanel);
        historyPanel.setLayout(historyPanelLayout);
        historyPanelLayout.setHorizontalGroup(
            historyPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(historyPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(attachmentScroll, GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE)
                .addContainerGap())
        );
        historyPanelLayout.setVerticalGroup(
            historyPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(historyPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(attachmentScroll, GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE)
                .addContainerGap())
        );

        mainTabs.addTab(bundle.getString("Gui4Engine.phbtree.ld.text"), historyPanel);

        dialedCallsScrollPane.setMinimumSize(new Dimension(510, 234));
        dialedCallsScrollPane.setPreferredSize(new Dimension(510, 234));

        GroupLayout keypadPanel2Layout = new GroupLayout(keypadPanel2);
        keypadPanel2.setLayout(keypadPanel2Layout);
        keypadPanel2Layout.setHorizontalGroup(
            keypadPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(keypadPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(dialedCallsScrollPane, GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE)
                .addContainerGap())
        );
        keypadPanel2Layout.setVerticalGroup(
            keypadPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(keypadPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(dialedCallsScrollPane, GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE)
                .addContainerGap())
        );

        mainTabs.addTab(bundle.getString("Gui4Engine.phbtree.dc.text"), keypadPanel2);

        licensePanel.setMinimumSize(new Dimension(530, 272));

        licenseScroll.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        licenseScroll.setMinimumSize(new Dimension(510, 234));
        licenseScroll.setPreferredSize(new Dimension(510, 234));

        GroupLayout licensePanelLayout = new GroupLayout(licensePanel);
        licensePanel.setLayout(licensePanelLayout);
        licensePanelLayout.setHorizontalGroup(
            licensePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(licensePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(licenseScroll, GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE)
                .addContainerGap())
        );
        licensePanelLayout.setVerticalGroup(
            licensePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(licensePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(licenseScroll, GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE)
                .addContainerGap())
        );

        mainTabs.addTab(bundle.getString("Gui4Engine.phbtree.mc.text"), licensePanel);

        phonebookOnPanel.setMinimumSize(new Dimension(530, 272));

        phonebookOnScrollPane.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        phonebookOnScrollPane.setMinimumSize(new Dimension(510, 234));
        phonebookOnScrollPane.setPreferredSize(new Dimension(510, 234));

        GroupLayout phonebookOnPanelLayout = new GroupLayout(phonebookOnPanel);
        phonebookOnPanel.setLayout(phonebookOnPanelLayout);
        phonebookOnPanelLayout.setHorizontalGroup(
            phonebookOnPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(phonebookOnPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(phonebookOnScrollPane, GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE)
                .addContainerGap())
        );
        phonebookOnPanelLayout.setVerticalGroup(
            phonebookOnPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(phonebookOnPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(phonebookOnScrollPane, GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE)
                .addContainerGap())
        );

        mainTabs.addTab(bundle.getString("Gui4Engine.phbtree.on.text"), phonebookOnPanel);

        bottomPanelB.setMinimumSize(new Dimension(530, 272));

        logScroll.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        logScroll.setMinimumSize(new Dimension(510, 234));
        logScroll.setPreferredSize(new Dimension(510, 234));

        GroupLayout bottomPanelBLayout = new GroupLayout(bottomPanelB);
        bottomPanelB.setLayout(bottomPanelBLayout);
        bottomPanelBLayout.setHorizontalGroup(
            bottomPanelBLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(bottomPanelBLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(logScroll, GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE)
                .addContainerGap())
        );
        bottomPanelBLayout.setVerticalGroup(
            bottomPanelBLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(bottomPanelBLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(logScroll, GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE)
                .addContainerGap())
        );

        mainTabs.addTab(bundle.getString("Gui4Engine.phbtree.vm.text"), bottomPanelB);

        phonebookRcScrollPane.setMinimumSize(new Dimension(510, 234));
        phonebookRcScrollPane.setPreferredSize(new Dimension(510, 234));

        GroupLayout phonebookRcPanelLayout = new GroupLayout(phonebookRcPanel);
        phonebookRcPanel.setLayout(phonebookRcPanelLayout);
        phonebookRcPanelLayout.setHorizontalGroup(
            phonebookRcPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(phonebookRcPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(phonebookRcScrollPane, GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE)
                .addContainerGap())
        );
        phonebookRcPanelLayout.setVerticalGroup(
            phonebookRcPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(phonebookRcPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(phonebookRcScrollPane, GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE)
                .addContainerGap())
        );

        mainTabs.addTab(bundle.getString("Gui4Engine.phbtree.rc.text"), phonebookRcPanel);

        listScroll.setMinimumSize(new Dimension(510, 234));
        listScroll.setPreferredSize(new Dimension(510, 234));

        GroupLayout antennaPanel2Layout = new GroupLayout(antennaPanel2);
        antennaPanel2.setLayout(antennaPanel2Layout);
        antennaPanel2Layout.setHorizontalGroup(
            antennaPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(antennaPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(listScroll, GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE)
                .addContainerGap())
        );
        antennaPanel2Layout.setVerticalGroup(
            antennaPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(antennaPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(listScroll, GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE)
                .addContainerGap())
        );

        mainTabs.addTab(bundle.getString("Gui4Engine.phbtree.en.text"), antennaPanel2);

        GroupLayout bottomSidePanelLayout = new GroupLayout(bottomSidePanel);
        bottomSidePanel.setLayout(bottomSidePanelLayout);
        bottomSidePanelLayout.setHorizontalGroup(
            bottomSidePanelLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(mainTabs, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        bottomSidePanelLayout.setVerticalGroup(
            bottomSidePanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(bottomSidePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(mainTabs, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout creditsPanelLayout = new GroupLayout(creditsPanel);
        creditsPanel.setLayout(creditsPanelLayout);
        creditsPanelLayout.setHorizontalGroup(
            creditsPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, creditsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(creditsPanelLayout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(bottomSidePanel, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(redoPanel, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        creditsPanelLayout.setVerticalGroup(
            creditsPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(creditsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(redoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(bottomSidePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(34, 34, 34))
        );

        mainTabbedPane.addTab(bundle.getString("Gui4Engine.memory.TabConstraints.tabTitle"), creditsPanel);

        testPanel.setMaximumSize(new Dimension(555, 704));
        testPanel.setMinimumSize(new Dimension(555, 704));
        testPanel.setName("test");

        GroupLayout testPanelLayout = new GroupLayout(testPanel);
        testPanel.setLayout(testPanelLayout);
        testPanelLayout.setHorizontalGroup(
            testPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 571, Short.MAX_VALUE)
        );
        testPanelLayout.setVerticalGroup(
            testPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 708, Short.MAX_VALUE)
        );

        mainTabbedPane.addTab(bundle.getString("Gui4Engine.test.TabConstraints.tabTitle"), null, testPanel, bundle.getString("Gui4Engine.test.TabConstraints.tabToolTip"));

        colorPanel.setMaximumSize(new Dimension(555, 731));
        colorPanel.setMinimumSize(new Dimension(555, 731));
        colorPanel.setName("expert");

        // Autoscroll only works with drag gestures. Keeping the log scrolled to the newest text on
        // append still needs the caret or viewport to be moved.
        expertLogScrollPane.setAutoscrolls(true);

        expertLog.setEditable(false);
        // This is a fixed-width font for the log. If it is missing, a default font is used.
        expertLog.setFont(new Font("Lucida Console", 0, 10));
        expertLog.setMargin(new Insets(3, 3, 3, 5));
        expertLogScrollPane.setViewportView(expertLog);

        commandPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("Gui4Engine.entrypanel.border.title")));

        // The action is created with a reference to this frame, so it can read the command field
        // and write to the public expertLog.
        sendCommandButton.setAction(new SendCommandAction(Gui4Engine.this));
        sendCommandButton.setText(bundle.getString("Gui4Engine.button.enter.text"));

        GroupLayout commandPanelLayout = new GroupLayout(commandPanel);
        commandPanel.setLayout(commandPanelLayout);
        commandPanelLayout.setHorizontalGroup(
            commandPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, commandPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(atCommandField, GroupLayout.DEFAULT_SIZE, 450, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(sendCommandButton)
                .addContainerGap())
        );
        commandPanelLayout.setVerticalGroup(
            commandPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(commandPanelLayout.createSequentialGroup()
                .addGroup(commandPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(atCommandField)
                    .addComponent(sendCommandButton))
                .addGap(18, 18, 18))
        );

        GroupLayout colorPanelLayout = new GroupLayout(colorPanel);
        colorPanel.setLayout(colorPanelLayout);
        colorPanelLayout.setHorizontalGroup(
            colorPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(colorPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(colorPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(expertLogScrollPane, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 551, Short.MAX_VALUE)
                    .addComponent(commandPanel, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        colorPanelLayout.setVerticalGroup(
            colorPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(colorPanelLayout.createSequentialGroup()
                .addGap(18, 18, 18)
                .addComponent(expertLogScrollPane, GroupLayout.PREFERRED_SIZE, 609, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(commandPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        mainTabbedPane.addTab(bundle.getString("Gui4Engine.expert.TabConstraints.tabTitle"), null, colorPanel, bundle.getString("Gui4Engine.expert.TabConstraints.tabToolTip"));

        calendarPanel.setToolTipText(bundle.getString("Gui4Engine.inquiry.TabConstraints.tabToolTip"));

        inquiryContentPanel.setBorder(BorderFactory.createTitledBorder(null, bundle.getString("Gui4Engine.inquiry.panel.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Comic Sans MS", 1, 18)));
        inquiryContentPanel.setMaximumSize(new Dimension(551, 346));
        inquiryContentPanel.setMinimumSize(new Dimension(551, 346));
        inquiryContentPanel.setPreferredSize(new Dimension(551, 346));

        inquiryScrollPane.setBackground(new Color(238, 238, 238));
        inquiryScrollPane.setBorder(null);
        inquiryScrollPane.setMaximumSize(new Dimension(240, 80));
        inquiryScrollPane.setMinimumSize(new Dimension(240, 80));
        inquiryScrollPane.setOpaque(false);

        inquiryArea.setBackground(new Color(238, 238, 238));
        inquiryArea.setColumns(20);
        inquiryArea.setRows(5);
        inquiryArea.setBorder(null);
        inquiryArea.setMaximumSize(new Dimension(240, 80));
        inquiryArea.setMinimumSize(new Dimension(240, 80));
        inquiryArea.setOpaque(false);
        inquiryScrollPane.setViewportView(inquiryArea);

        inquiryButton.setText(bundle.getString("Gui4Engine.inquiry.button.text"));

        GroupLayout inquiryContentPanelLayout = new GroupLayout(inquiryContentPanel);
        inquiryContentPanel.setLayout(inquiryContentPanelLayout);
        inquiryContentPanelLayout.setHorizontalGroup(
            inquiryContentPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(inquiryContentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(inquiryContentPanelLayout.createParallelGroup(Alignment.CENTER)
                    .addComponent(inquiryButton)
                    .addComponent(inquiryScrollPane, GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE))
                .addContainerGap())
        );
        inquiryContentPanelLayout.setVerticalGroup(
            inquiryContentPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(inquiryContentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(inquiryScrollPane, GroupLayout.PREFERRED_SIZE, 232, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(inquiryButton)
                .addContainerGap(20, Short.MAX_VALUE))
        );

        // If the resource path is wrong, this throws NullPointerException while the window is
        // being built, like the antenna icons.
        inquiryImageLabel.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/engines/pictures/enginescarousel.png")));

        GroupLayout calendarPanelLayout = new GroupLayout(calendarPanel);
        calendarPanel.setLayout(calendarPanelLayout);
        calendarPanelLayout.setHorizontalGroup(
            calendarPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(calendarPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(calendarPanelLayout.createParallelGroup(Alignment.CENTER)
                    .addComponent(inquiryImageLabel)
                    .addComponent(inquiryContentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        calendarPanelLayout.setVerticalGroup(
            calendarPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(calendarPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(inquiryContentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(78, 78, 78)
                .addComponent(inquiryImageLabel)
                .addContainerGap(48, Short.MAX_VALUE))
        );

        mainTabbedPane.addTab(bundle.getString("Gui4Engine.inquiry.TabConstraints.tabTitle"), calendarPanel);

        GroupLayout helpPanelLayout = new GroupLayout(helpPanel);
        helpPanel.setLayout(helpPanelLayout);
        helpPanelLayout.setHorizontalGroup(
            helpPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(helpPanelLayout.createSequentialGroup()
                .addGroup(helpPanelLayout.createParallelGroup(Alignment.TRAILING)
                    .addComponent(mainTabbedPane, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 576, Short.MAX_VALUE)
                    .addComponent(mainToolBar, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // The tabbed pane prefers 736 px and can grow. The toolbar keeps its preferred 35 px above
        // it.
        helpPanelLayout.setVerticalGroup(
            helpPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(helpPanelLayout.createSequentialGroup()
                .addComponent(mainToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(mainTabbedPane, GroupLayout.PREFERRED_SIZE, 736, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The accessible name matches the component name "tabs" set earlier.
        mainTabbedPane.getAccessibleContext().setAccessibleName("tabs");

        gapPanel.setAlignmentX(0.0F);
        gapPanel.setAlignmentY(0.0F);
        gapPanel.setMaximumSize(new Dimension(576, 25));
        gapPanel.setMinimumSize(new Dimension(576, 25));
        gapPanel.setPreferredSize(new Dimension(576, 25));

        separator.setMinimumSize(new Dimension(50, 2));
        separator.setPreferredSize(new Dimension(576, 1));

        connectionStatusLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        connectionStatusLabel.setText(bundle.getString("Gui4Engine.connectionstatus.text"));
        connectionStatusLabel.setAlignmentY(0.0F);
        connectionStatusLabel.setHorizontalTextPosition(SwingConstants.LEADING);
        connectionStatusLabel.setMaximumSize(new Dimension(88, 15));
        connectionStatusLabel.setMinimumSize(new Dimension(50, 15));
        connectionStatusLabel.setPreferredSize(new Dimension(50, 15));

        statusVerticalSeparator.setOrientation(SwingConstants.VERTICAL);
        statusVerticalSeparator.setMinimumSize(new Dimension(2, 22));
        statusVerticalSeparator.setPreferredSize(new Dimension(2, 22));

        progressBar.setAlignmentX(0.0F);
        progressBar.setAlignmentY(0.0F);
        progressBar.setMaximumSize(new Dimension(146, 19));
        progressBar.setMinimumSize(new Dimension(146, 19));
        progressBar.setRequestFocusEnabled(false);

        statusLabel.setMaximumSize(new Dimension(250, 12));
        statusLabel.setMinimumSize(new Dimension(250, 12));
        statusLabel.setPreferredSize(new Dimension(250, 12));

        GroupLayout gapPanelLayout = new GroupLayout(gapPanel);
        gapPanel.setLayout(gapPanelLayout);
        gapPanelLayout.setHorizontalGroup(
            gapPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(gapPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(statusLabel, GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
                .addGap(6, 6, 6)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(statusVerticalSeparator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(connectionStatusLabel, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addComponent(separator, GroupLayout.DEFAULT_SIZE, 576, Short.MAX_VALUE)
        );
        gapPanelLayout.setVerticalGroup(
            gapPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(gapPanelLayout.createSequentialGroup()
                .addComponent(separator, GroupLayout.PREFERRED_SIZE, 1, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(gapPanelLayout.createParallelGroup(Alignment.CENTER)
                    .addComponent(connectionStatusLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(statusVerticalSeparator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(statusLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        contentPanelLayout.setHorizontalGroup(
            contentPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addGroup(contentPanelLayout.createParallelGroup(Alignment.TRAILING, false)
                    .addComponent(gapPanel, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(helpPanel, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // 776 for helpPanel, a related gap, 34 for the status strip and 4 at the bottom make up
        // the 820 px content height.
        contentPanelLayout.setVerticalGroup(
            contentPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, contentPanelLayout.createSequentialGroup()
                .addComponent(helpPanel, GroupLayout.PREFERRED_SIZE, 776, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(gapPanel, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4))
        );

        menuBar.setAlignmentX(0.0F);

        fileMenu.setText(bundle.getString("Gui4Engine.file.text"));

        // This is the only action built without the frame. Its text is then replaced from the
        // bundle.
        exitMenuItem.setAction(new ExitAction());
        exitMenuItem.setText(bundle.getString("Gui4Engine.exit.text"));
        exitMenuItem.setMinimumSize(new Dimension(95, 21));
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        editMenu.setText(bundle.getString("Gui4Engine.edit.text"));
        menuBar.add(editMenu);

        toolsMenu.setText(bundle.getString("Gui4Engine.tools.text"));

        updateDashboardMenuItem.setAction(new RefreshSelectedTabAction(Gui4Engine.this));
        updateDashboardMenuItem.setText(bundle.getString("Gui4Engine.updatedashboard.text"));
        updateDashboardMenuItem.setMinimumSize(new Dimension(179, 21));
        toolsMenu.add(updateDashboardMenuItem);

        menuBar.add(toolsMenu);

        helpMenu.setText(bundle.getString("Gui4Engine.help.text"));

        aboutMenuItem.setAction(new ShowDialogAction(Gui4Engine.this));
        aboutMenuItem.setText(bundle.getString("Gui4Engine.about.text"));
        aboutMenuItem.setMinimumSize(new Dimension(67, 21));
        aboutMenuItem.setRequestFocusEnabled(false);

        helpMenu.add(aboutMenuItem);

        menuBar.add(helpMenu);

        // The menu bar is installed before pack(), so its height is counted in the frame size.
        setJMenuBar(menuBar);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The content panel is held at its preferred size on both axes, so the frame packs to 576
        // px wide plus insets.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(contentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(contentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // pack() sizes the frame from the preferred sizes. It must stay after every component and
        // the menu bar have been added.
        pack();
    }

    private JMenuItem aboutMenuItem;
    private JFrame acknowledgementsFrame;
    private JButton actionButton;
    private JLabel titleLabel;
    private JLabel subtitleLabel;
    private JLabel nameLabel2;
    private JLabel lacAcronymLabel;
    private JLabel infoLabel;
    private JLabel hintLabel;
    private JLabel messageLabel;
    private JPanel acronymsPanel;
    private JProgressBar progressBar;
    private JLabel statusLabel;
    private JPanel activityPanel;
    private JLabel activityLabel;
    private JLabel activityValueLabel;
    private JScrollPane allMessagesScrollPane;
    private JPanel allStoragePanel;
    private JProgressBar batteryProgressBar;
    private JPanel batteryPanel;
    private JLabel batteryLabel;
    private JLabel batteryValueLabel;
    private JProgressBar berProgressBar;
    private JLabel berLabel;
    private JPanel berPanel;
    private JLabel berValueLabel;
    private JPanel buttonPanel3;
    private JButton addButton;
    private JButton cancelButton;
    private JButton cancelButton2;
    private JPanel cellColumn2Panel;
    private JTextField bsicField;
    private JTextField channelField;
    private JTextField cidField;
    private JPanel antennaPanel;
    private JTextField lacField;
    private JTextField faxField;
    private JTextField mncField;
    private JPanel addressPanel;
    private JPanel cellMonitorValuesPanel;
    private JPanel cellValuesPanel;
    private JTextField negativeCountField;
    private JPanel cellColumn3Panel;
    private JPanel cellColumn1Panel;
    private JComboBox<String> sortCombo;
    private JPanel callPanel2;
    private JLabel cidLabel;
    private JLabel cidValueLabel;
    private JTextField atCommandField;
    private JTextArea logArea;
    private JLabel connectionStatusLabel;
    private JPanel contentPanel;
    private JTextArea aboutTextArea;
    private JPanel dashboardPanel;
    private JPopupMenu contextMenu;
    private JScrollPane dialedCallsScrollPane;
    private JPanel keypadPanel2;
    private JButton deleteMessageButton;
    private JButton actionButton2;
    private JButton applyButton;
    private JPanel dialPanel;
    private JTextField displayField;
    private JMenu editMenu;
    private JButton browseButton;
    private JLabel inquiryImageLabel;
    private JScrollPane listScroll;
    private JPanel antennaPanel2;
    private JButton sendCommandButton;
    private JTextField entryIndexField;
    private JLabel entryIndexStatusLabel;
    private JLabel entryIndexLabel;
    private JPanel entryIndexPanel;
    private JTextField entryNameField;
    private JLabel entryNameLabel;
    private JLabel entryNameLabel2;
    private JPanel entryNamePanel;
    private JTextField emailField;
    private JLabel batteryLabel2;
    private JLabel clockLabel;
    private JPanel entryNumberPanel;
    private JPanel commandPanel;
    private JComboBox<String> typeCombo;
    private JLabel entryTypeLabel;
    private JLabel dateLabel;
    private JPanel entryTypePanel;
    private JMenuItem exitMenuItem;
    private JPanel colorPanel;
    private JScrollPane detailScroll;
    private JPanel detailPanel2;
    private JMenu fileMenu;
    private JButton editButton;
    private JButton downButton;
    private JButton firstButton;
    private JButton callButton2;
    private JButton getMessageButton;
    private JProgressBar loadingBar;
    private JButton phonebookDialogGetNumberButton;
    private JMenu helpMenu;
    private JButton cancelKeyButton;
    private JLabel imeiLabel;
    private JLabel imeiValueLabel;
    private JLabel imsiLabel;
    private JLabel imsiValueLabel;
    private JPanel calendarPanel;
    private JButton inquiryButton;
    private JPanel inquiryContentPanel;
    private JScrollPane inquiryScrollPane;
    private JTextArea inquiryArea;
    private JTextField keyField;
    private JTextField lacColorField2;
    private JTextField labelField;
    private JTextField lacColorField4;
    private JTextField lacColorField5;
    private JTextField descriptionField;
    private JTextField lacColorField7;
    private JPanel attachmentPanel;
    private JLabel lacLabel;
    private JLabel lacValueLabel;
    private JScrollPane attachmentScroll;
    private JPanel historyPanel;
    private JButton historyButton;
    private JLabel aboutIconLabel;
    /**
     * The log pane is public, so other classes write to it directly. Swing requires those writes
     * to happen on the event dispatch thread.
     */
    public JEditorPane expertLog;
    private JScrollPane expertLogScrollPane;
    private JPanel helpPanel;
    private JPanel aboutPanel;
    private JLabel manufacturerLabel;
    private JLabel manufacturerValueLabel;
    private JScrollPane licenseScroll;
    private JPanel licensePanel;
    private JScrollPane changelogScroll;
    private JPanel changelogPanel;
    private JPanel creditsPanel;
    private JMenuBar menuBar;
    private JPanel messagePanel;
    private JLabel modelLabel;
    private JLabel modelValueLabel;
    private JPanel iconPanel;
    private JButton addButton2;
    private JPanel buttonPanel;
    private JPanel callPanel;
    private JPanel moduleImagePanel;
    private JLabel leftLabel;
    private JPanel bottomPanel;
    private JPopupMenu messagePopupMenu;
    private JScrollPane entryScroll;
    private JPanel cellTile3;
    private JPanel cellTile5;
    private JPanel cellTile4;
    private JPanel cellTile2;
    private JPanel buttonPanel2;
    private JPanel cellTile6;
    private JLabel neighborIconLabel;
    private JLabel neighborLabel;
    private JLabel networkCountryLabel;
    private JLabel minLabel;
    private JLabel maxLabel;
    private JLabel destinationLabel;
    private JPanel networkPanel;
    private JPanel networkInfoPanel;
    private JPanel cellPanel;
    private JLabel gridLabel;
    private JPanel alarmPanel;
    private JButton connectButton;
    private JButton disconnectButton;
    private JTextField lastNameField;
    private JLabel nameLabel;
    private JLabel accountLabel;
    private JPanel accountPanel;
    private JTextField addressField;
    private JLabel addressLabel;
    private JLabel newEntryNameLabel;
    private JPanel callerPanel;
    private JTextField certField;
    private JLabel newEntryNumberStatusLabel;
    private JLabel newEntryNumberLabel;
    private JPanel actionPanel;
    private JButton confirmButton;
    private JComboBox<String> detailTypeCombo;
    private JLabel groupLabel;
    private JLabel newEntryTypeLabel;
    private JPanel newEntryTypePanel;
    private JPanel contactPanel;
    private JButton chooseButton;
    private JButton installButton;
    private JButton keypadButton1;
    private JPanel phonebookOnPanel;
    private JMenuItem popupUpdateDashboardItem;
    private JMenuItem openMessageMenuItem;
    private JScrollPane itemScroll;
    private JButton closeButton;
    private JButton nextStepButton;
    private JLabel dialogLabel;
    private JLabel exportStatusLabel;
    private JLabel printLabel;
    private JPanel footerStripPanel;
    private JPanel footerRightPanel;
    private JPanel metaPanel;
    private JLabel metaLabel;
    private JLabel pinLabel;
    private JLabel footerTextLabel;
    private JLabel footerRightLabel;
    private JPanel spacerPanel;
    private JLabel rssiLabel;
    private JLabel temperatureLabel;
    private JLabel antennaIconLabel;
    private JLabel servingLabel;
    private JSplitPane detailSplit;
    private JScrollPane messageBodyScrollPane;
    private JPanel phonebookPanel;
    private JSplitPane innerSplit;
    private JSplitPane phonebookTopSplitPane;
    private JPanel redoPanel;
    private JPanel footerLeftPanel;
    private JPanel bottomSidePanel;
    private JPanel bottomPanelB;
    private JPanel testPanel;
    private JSeparator statusVerticalSeparator;
    private JMenu toolsMenu;
    private JMenuItem updateDashboardMenuItem;
    private SwingWorker printWorker;
    private SwingWorker memoryInfoWorker;
    private Timer refreshTimer;
    private Timer antennaAnimationTimer;
    private JLabel[] signalLabels;
    /**
     * Number of engine entry slots. It must not exceed the cases handled by getEntryField and
     * getPanel (0..6), because refreshTabs and getEntry use it as their upper bound.
     */
    private int columnCount = 7;
    // the phonebook tree
    private JTree phonebookTree = new JTree();
    // the phonebook dialog tree
    private JTree phonebookDialogTree = new JTree();
    // the main window message table map
    /** Message tables keyed by MessageFolder. */
    private Map messageTables = new EnumMap<MessageFolder, JTable>(MessageFolder.class);
    private JTable contactTable = new JTable();
    private Map chartsByType = new EnumMap<StorageType, JFreeChart>(StorageType.class);
    private Map phonebookCharts = new EnumMap<PhonebookStorage, JFreeChart>(PhonebookStorage.class);
    private Map chartPanelsByType = new EnumMap<StorageType, ChartPanel>(StorageType.class);
    private ImageIcon antennaIcon0;
    private ImageIcon antennaIcon1;
    private ImageIcon antennaIcon2;
    private ImageIcon antennaIcon3;
    private ImageIcon antennaIconBackup;

    /**
     * Rimuove la tab dei modem.
     */
    public final void removeModemTab() {
        // indexOfTab returns -1 when no tab has this title, and remove(-1) then throws; this
        // method therefore works only once, while the tab is still present.
        mainTabbedPane.remove(mainTabbedPane.indexOfTab(bundle.getString("Gui4Engine.modem.TabConstraints.tabTitle")));
    }
    private JToggleButton actionToggle = new JToggleButton();
    private javax.swing.JLabel dayLabel;
    private JLabel footerLabel;
    private JLabel iconLabel;
    private JPanel inputPanel;
    private JPanel keypadPanel;
    private JButton printButton;
    private javax.swing.JPanel phonebookRcPanel;
    private javax.swing.JTextArea acknowledgementsTextArea1;
    private JButton exportButton;
    private JLabel separatorLabel;
    private JButton forwardButton;
    private JLabel resetLabel;
    private JButton copyButton;
    private JButton attachButton;
    private JTabbedPane mainTabbedPane;
    private JButton copyButton2;
    private javax.swing.JToolBar mainToolBar;
    private JButton keypadButton2;
    private JTextArea messageArea;
    private JButton writeMessageButton;
    private JButton phonebookButton2;
    private JButton deleteButton;

    /**
     * Imposta il resource bundle.
     */
    public final void loadBundle() {
        bundle = java.util.ResourceBundle.getBundle("it/intesyn/gui4engine/Bundle");
    }

    /**
     * Esegui l'inizializzazione della GUI.
     */
    public final void initView() {

        try {
            initComponents(); // Inizializza i componenti della GUI.
            // The screen size minus the frame size is halved to center the frame; for example a
            // 1920-wide screen and a 1000-wide frame give x = 460. This runs after initComponents
            // so that getWidth and getHeight are already set.
            setLocation((int) (Toolkit.getDefaultToolkit().getScreenSize().getWidth() - getWidth()) / 2, (int) (Toolkit.getDefaultToolkit().getScreenSize().getHeight() - getHeight()) / 2); // Centra la GUI.
            acknowledgementsFrame.setVisible(false);
            // The about frame is centered relative to the main frame's position, so it has to come
            // after the setLocation call above.
            acknowledgementsFrame.setLocation(new Point((int) (getLocation().getX() + (getWidth() - acknowledgementsFrame.getWidth()) / 2), (int) (getLocation().getY() + (getHeight() - acknowledgementsFrame.getHeight()) / 2))); // Centra l'about dentro alla GUI.
            ImageIcon icon = loadIcon("/it/taltazo/gui4engine/resources/4E_512.png");
            ImageIcon newIcon = new ImageIcon(icon.getImage().getScaledInstance(128, 128, java.awt.Image.SCALE_SMOOTH));
            aboutIconLabel.setIcon(newIcon);
            logArea.setText(bundle.getString("Gui4Engine.title"));
            acknowledgementsTextArea1.setText(bundle.getString("Gui4Engine.about.dialog.releaseinfo.text"));
            aboutTextArea.setText(bundle.getString("Gui4Engine.about.dialog.copyrightinfo.text").concat("\n"));
            aboutTextArea.append(bundle.getString("Gui4Engine.about.dialog.reservedright.text").concat("\n"));
            aboutTextArea.append(bundle.getString("Gui4Engine.about.dialog.visitwebsite.text").concat("\n"));
            aboutTextArea.append(bundle.getString("Gui4Engine.about.dialog.website.text").concat("\n"));
            aboutTextArea.append(bundle.getString("Gui4Engine.about.dialog.acknowledge.text").concat("\n"));
            aboutTextArea.append(bundle.getString("Gui4Engine.about.dialog.acknowledgedsite.text"));
            // The connect action receives the connection held at this moment; if connection is
            // assigned later, the action keeps the earlier value.
            actionToggle.setAction(new ConnectAction(this, this, connection));
            actionToggle.setBorder(null);
            actionToggle.setBorderPainted(false);
            actionToggle.setContentAreaFilled(false);
            actionToggle.setFocusable(false);
            actionToggle.setHorizontalTextPosition(SwingConstants.CENTER);
            actionToggle.setMaximumSize(new Dimension(25, 25));
            actionToggle.setMinimumSize(new Dimension(25, 25));
            // Minimum, maximum and preferred sizes are all 25 x 25, so the toolbar cannot stretch
            // the toggle; the 24 x 24 icons fit inside it.
            actionToggle.setPreferredSize(new Dimension(25, 25));
            actionToggle.setVerticalTextPosition(SwingConstants.BOTTOM);
            mainToolBar.add(actionToggle);
            ImageIcon image = loadIcon("/it/taltazo/gui4engine/resources/go.png");
            ImageIcon newImage = new ImageIcon(image.getImage().getScaledInstance(24, 24, java.awt.Image.SCALE_SMOOTH));
            actionToggle.setIcon(newImage);
            image = loadIcon("/it/taltazo/gui4engine/resources/stop.png");
            newImage = new ImageIcon(image.getImage().getScaledInstance(24, 24, java.awt.Image.SCALE_SMOOTH));
            // The selected icon is shown while the toggle is on, so the go image marks the idle
            // state and the stop image the connected state.
            actionToggle.setSelectedIcon(newImage);
            mainTabbedPane.addChangeListener(new TabChangeListener(this));
            progressBar.setVisible(false);
            statusLabel.setText(bundle.getString("Gui4Engine.actionlab.initGUI.startup"));
        } catch (Exception ex) {
            java.util.logging.Logger.getLogger(Gui4Engine.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
    }

    /**
     * Inizializza tutte le animazioni.
     */
    public final void startAnimations() {
        ImageIcon image = loadIcon("/it/taltazo/gui4engine/resources/orange_question_mark.png");
        ImageIcon newImage = new ImageIcon(image.getImage().getScaledInstance(110, 110, java.awt.Image.SCALE_SMOOTH));
        leftLabel.setIcon(newImage);
        ImageIcon icon = loadIcon("/it/taltazo/gui4engine/resources/antenna0.png");
        antennaIcon0 = new ImageIcon(icon.getImage().getScaledInstance(110, 110, java.awt.Image.SCALE_SMOOTH));
        icon = loadIcon("/it/taltazo/gui4engine/resources/antenna1.png");
        antennaIcon1 = new ImageIcon(icon.getImage().getScaledInstance(110, 110, java.awt.Image.SCALE_SMOOTH));
        icon = loadIcon("/it/taltazo/gui4engine/resources/antenna2.png");
        antennaIcon2 = new ImageIcon(icon.getImage().getScaledInstance(110, 110, java.awt.Image.SCALE_SMOOTH));
        // A second copy is built from the same antenna2 image, so antennaIconBackup always matches
        // antennaIcon2 and keeps that image even if antennaIcon2 is later replaced.
        antennaIconBackup = new ImageIcon(icon.getImage().getScaledInstance(110, 110, java.awt.Image.SCALE_SMOOTH));
        icon = loadIcon("/it/taltazo/gui4engine/resources/antenna3.png");
        antennaIcon3 = new ImageIcon(icon.getImage().getScaledInstance(110, 110, java.awt.Image.SCALE_SMOOTH));
        image = loadIcon("/it/taltazo/gui4engine/resources/sim_shd.png");
        newImage = new ImageIcon(image.getImage().getScaledInstance(100, 65, java.awt.Image.SCALE_SMOOTH));
        resetLabel.setIcon(newImage);
        // The status is refreshed once, before the timers start, so the view has data without
        // waiting for the first 5-second tick.
        refreshStatus();
        dashboardPanel.addMouseListener(new PopupMenuMouseAdapter(this, contextMenu));
        // The timers fire on the event dispatch thread every 5000 ms and every 500 ms, so their
        // actions have to return quickly or the GUI freezes; neither timer is stopped in this
        // method, so calling it twice leaves two of each running.
        refreshTimer = new Timer(5000, new RefreshSelectedTabAction(this));
        refreshTimer.start();
        antennaAnimationTimer = new Timer(500, new AntennaAnimationAction(this));
        antennaAnimationTimer.start();
    }

    /**
     * Crea le etichette con le icone dell'antenna, una per pannello.
     */
    public final void initSignalLabels() {
        // The cast assumes the label already holds an ImageIcon; a null icon makes getImage throw
        // NullPointerException.
        ImageIcon image = (ImageIcon) antennaIconLabel.getIcon();
        antennaIconLabel.setIcon(new ImageIcon(image.getImage().getScaledInstance(20, 20, java.awt.Image.SCALE_SMOOTH)));
        image = (ImageIcon) neighborIconLabel.getIcon();
        neighborIconLabel.setIcon(new ImageIcon(image.getImage().getScaledInstance(20, 20, java.awt.Image.SCALE_SMOOTH)));
        refreshTabs();
        // The array is sized from columnCount, 7 by default, so the two loops below and getPanel
        // must all agree on that count; changing columnCount without adding panels breaks
        // getPanel.
        signalLabels = new JLabel[columnCount];

        for (int index = 0; index < columnCount; index++) {
            final String RESOURCE;
            // La prima etichetta usa un'icona diversa dalle altre.
            if (index == 0) {
                RESOURCE = "/it/taltazo/gui4engine/resources/antenna3.png";
            } else {
                RESOURCE = "/it/taltazo/gui4engine/resources/antenna2.png";
            }
            ImageIcon icon = loadIcon(RESOURCE);
            signalLabels[index] = new JLabel();
            signalLabels[index].setIcon(new ImageIcon(icon.getImage().getScaledInstance(55, 55, java.awt.Image.SCALE_SMOOTH)));
            // Labels start hidden; something else has to make them visible once there is a value
            // to show.
            signalLabels[index].setVisible(false);
            // Each panel returned by getPanel(index) must already use a GroupLayout, or this cast
            // throws ClassCastException; the index runs from 0 to columnCount - 1, so getPanel has
            // to accept every index in that range.
            GroupLayout abstractLayout = (GroupLayout) getPanel(index).getLayout();
            abstractLayout.setAutoCreateGaps(true);
            abstractLayout.setAutoCreateContainerGaps(true);
            // The horizontal and vertical groups are replaced outright, so whatever the panel's
            // layout held before is dropped and the single antenna label becomes its only laid-out
            // child.
            abstractLayout.setHorizontalGroup(abstractLayout.createSequentialGroup().addComponent(signalLabels[index]));
            abstractLayout.setVerticalGroup(abstractLayout.createSequentialGroup().addComponent(signalLabels[index]));
        }
        initCellCombo();

        // Mouse listeners are added in a separate pass after initCellCombo, so each
        // ListItemMouseAdapter receives the index of the panel it sits on, from 0 to columnCount -
        // 1.
        for (int index = 0; index < columnCount; index++) {
            getPanel(index).addMouseListener(new ListItemMouseAdapter(this, index));
        }
    }

    /**
     * Inizializza le icone della tastiera numerica.
     */
    public final void initKeypadIcons() {
        keypadButton1.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/numbers/blue_chrome_rain/one.png")));
        keypadButton2.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/numbers/blue_chrome_rain/two.png")));
        copyButton2.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/numbers/blue_chrome_rain/three.png")));
        firstButton.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/numbers/blue_chrome_rain/four.png")));
        editButton.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/numbers/blue_chrome_rain/five.png")));
        copyButton.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/numbers/blue_chrome_rain/six.png")));
        forwardButton.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/numbers/blue_chrome_rain/seven.png")));
        browseButton.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/numbers/blue_chrome_rain/eight.png")));
        chooseButton.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/numbers/blue_chrome_rain/nine.png")));
        deleteButton.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/numbers/blue_chrome_rain/zero.png")));
        cancelKeyButton.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/numbers/blue_chrome_rain/cancel.png")));
        attachButton.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/numbers/blue_chrome_rain/star.png")));
        callButton2.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/numbers/blue_chrome_rain/gate.png")));
        applyButton.setIcon(new ImageIcon(getClass().getResource("/it/taltazo/gui4engine/resources/numbers/blue_chrome_rain/ok.png")));

        // Only the first 12 buttons from getButton are rescaled here; applyButton and
        // cancelKeyButton are rescaled separately below with their own sizes.
        for (int index = 0; index < 12; index++) {
            ImageIcon buttonIcon = (ImageIcon) getButton(index).getIcon();

            // A null icon is skipped, so a missing keypad image leaves its button without an icon
            // instead of failing the loop.
            if (buttonIcon != null) {
                ImageIcon newIcon = new ImageIcon(buttonIcon.getImage().getScaledInstance(45, 45, java.awt.Image.SCALE_SMOOTH));
                // Index 0 is scaled to 35 x 45, narrower than the 45 x 45 used for the others; the
                // 45 x 45 image built just above is thrown away in that case.
                if (index == 0) {
                    newIcon = new ImageIcon(buttonIcon.getImage().getScaledInstance(35, 45, java.awt.Image.SCALE_SMOOTH));
                }
                getButton(index).setIcon(newIcon);
            }
        }

        // applyButton ends at 45 x 45 and cancelKeyButton at 35 x 35; both casts assume the icons
        // set a few lines up are still in place.
        ImageIcon image = (ImageIcon) applyButton.getIcon();
        image = new ImageIcon(image.getImage().getScaledInstance(45, 45, java.awt.Image.SCALE_SMOOTH));
        applyButton.setIcon(image);
        image = (ImageIcon) cancelKeyButton.getIcon();
        image = new ImageIcon(image.getImage().getScaledInstance(35, 35, java.awt.Image.SCALE_SMOOTH));
        cancelKeyButton.setIcon(image);
        // Buttons are disabled only after their icons are set, so the disabled look is derived
        // from the rescaled images.
        disableAllButtons();
        // Both the panel and the text field get their own KeypadKeyListener key listener, so key
        // presses are caught whichever of the two has focus.
        inputPanel.addKeyListener(new KeypadKeyListener(this));
        displayField.addKeyListener(new KeypadKeyListener(this));
    }

    /**
     * Specifica le icone dei pulsanti con immagini al loro interno.
     */
    public final void initButtonIcons() {
        ImageIcon image = loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/getmsg.png");
        getMessageButton.setIcon(new ImageIcon(image.getImage().getScaledInstance(70, 60, java.awt.Image.SCALE_SMOOTH)));
        getMessageButton.addMouseListener(new ButtonHoverListener());
        image = loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/write.png");
        writeMessageButton.setIcon(new ImageIcon(image.getImage().getScaledInstance(70, 60, java.awt.Image.SCALE_SMOOTH)));
        writeMessageButton.addMouseListener(new ButtonHoverListener());
        image = loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/replay.png");
        exportButton.setIcon(new ImageIcon(image.getImage().getScaledInstance(70, 60, java.awt.Image.SCALE_SMOOTH)));
        exportButton.addMouseListener(new ButtonHoverListener());
        image = loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/forward.png");
        downButton.setIcon(new ImageIcon(image.getImage().getScaledInstance(70, 60, java.awt.Image.SCALE_SMOOTH)));
        downButton.addMouseListener(new ButtonHoverListener());
        image = loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/delete.png");
        deleteMessageButton.setIcon(new ImageIcon(image.getImage().getScaledInstance(70, 60, java.awt.Image.SCALE_SMOOTH)));
        deleteMessageButton.addMouseListener(new ButtonHoverListener());
        image = loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/print.png");
        printButton.setIcon(new ImageIcon(image.getImage().getScaledInstance(70, 60, java.awt.Image.SCALE_SMOOTH)));
        printButton.addMouseListener(new ButtonHoverListener());
        rebuildMsgTree();
        initMessageTables();
        messageArea.setLineWrap(true);
        messageArea.setWrapStyleWord(true);
        updateMsgButtons();
        loadingBar.setVisible(false);
        phonebookDialogGetNumberButton.setVisible(false);
        listScrollPaneForTree(phonebookDialogTree).addMouseListener(new ClearSelectionMouseListener(this));
        for (MessageFolder folder : MessageFolder.values()) {
            // ALL has no table of its own in messageTables; every other folder must have one, or
            // the cast and the call throw NullPointerException.
            if (!folder.equals(MessageFolder.ALL)) {
                ((JTable) messageTables.get(folder)).addMouseListener(new PopupMenuMouseAdapter(this, messagePopupMenu));
            }
        }
    }

    /**
     * Associa le Action ai JButton adatti.
     */
    public final void initActions() {
        ImageIcon image;
        image = loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/newcontact.png");
        image = new ImageIcon(image.getImage().getScaledInstance(70, 60, java.awt.Image.SCALE_SMOOTH));
        connectButton.setAction(new ActionButtonAction(this, bundle.getString("Gui4Engine.button.newentry.text"), image, "add"));
        connectButton.addMouseListener(new ButtonHoverListener());
        image = loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/write.png");
        image = new ImageIcon(image.getImage().getScaledInstance(70, 60, java.awt.Image.SCALE_SMOOTH));
        phonebookButton2.setAction(new ActionButtonAction(this, bundle.getString("Gui4Engine.button.write.text"), image, "write"));
        phonebookButton2.addMouseListener(new ButtonHoverListener());
        image = loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/call.png");
        image = new ImageIcon(image.getImage().getScaledInstance(70, 60, java.awt.Image.SCALE_SMOOTH));
        addButton.setAction(new ActionButtonAction(this, bundle.getString("Gui4Engine.button.call.text"), image, "call"));
        addButton.addMouseListener(new ButtonHoverListener());
        image = loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/delete.png");
        image = new ImageIcon(image.getImage().getScaledInstance(70, 60, java.awt.Image.SCALE_SMOOTH));
        actionButton2.setAction(new ActionButtonAction(this, bundle.getString("Gui4Engine.button.delete.text"), image, "delete"));
        actionButton2.addMouseListener(new ButtonHoverListener());
        initPhonebookTables();
        initEntryTypeCombo();
        initDetailDialog();
        rebuildPhonebookTree(phonebookTree);
        rebuildPhonebookTree(phonebookDialogTree);
        updatePhonebookButtons();
    }

    /**
     * Inizializza i grafici.
     */
    public final void initMemoryCharts() {
        // Both maps are cleared first, so calling this again rebuilds one chart and one panel per
        // StorageType instead of keeping stale entries.
        chartsByType.clear();
        chartPanelsByType.clear();

        for (StorageType type : StorageType.values()) {
            DefaultPieDataset data = new DefaultPieDataset();
            String firstSectorTitle = bundle.getString("Gui4Engine.memory.chart.label.free");
            String secondSectorTitle = bundle.getString("Gui4Engine.memory.chart.label.used");
            // Every slice starts at zero until real memory values arrive. The label text includes
            // its value, so it doubles as the dataset key and section-paint key, and any update
            // has to recolor slices under their new labels.
            firstSectorTitle += " = " + 0;
            secondSectorTitle += " = " + 0;
            data.setValue(firstSectorTitle, 0);
            data.setValue(secondSectorTitle, 0);
            JFreeChart chart3DPie = ChartFactory.createPieChart3D(bundle.getString("Gui4Engine.chart.title.text.evaluating"), data, false, true, false);
            chart3DPie.setAntiAlias(true);
            chart3DPie.setTextAntiAlias(true);
            chart3DPie.setBorderVisible(false);
            chart3DPie.getTitle().setFont(new Font("Tahoma", Font.PLAIN, 16));
            PiePlot3D plot3DPie = (PiePlot3D) chart3DPie.getPlot();
            plot3DPie.setBaseSectionPaint(Color.WHITE);
            plot3DPie.setBackgroundPaint(Color.WHITE);
            plot3DPie.setLabelBackgroundPaint(Color.CYAN);
            plot3DPie.setLabelShadowPaint(Color.BLACK);
            plot3DPie.setOutlineVisible(false);
            plot3DPie.setInteriorGap(0.001);
            plot3DPie.setMaximumLabelWidth(0.30);
            plot3DPie.setLabelGap(0.010);
            plot3DPie.setLabelPadding(new RectangleInsets(1.5, 1.5, 1.5, 1.5));
            plot3DPie.setDarkerSides(true);
            plot3DPie.setDepthFactor(0.1);
            plot3DPie.setCircular(true);
            plot3DPie.setLabelFont(new Font("Tahoma", Font.PLAIN, 11));
            plot3DPie.setSectionPaint(firstSectorTitle, Color.GREEN);
            plot3DPie.setSectionPaint(secondSectorTitle, Color.RED);
            ChartPanel panel = new ChartPanel(chart3DPie, false, true, false, false, false);
            chartsByType.put(type, chart3DPie);
            // The chart is drawn 10 pixels smaller than the scroll pane's minimum size in each
            // direction; for example a 300 x 200 minimum gives a 290 x 190 chart.
            panel.setPreferredSize(new java.awt.Dimension(scrollPaneForStorage(type).getMinimumSize().width - 10, scrollPaneForStorage(type).getMinimumSize().height - 10));
            chartPanelsByType.put(type, panel);
            scrollPaneForStorage(type).setViewportView((ChartPanel) chartPanelsByType.get(type));
            // The scroll pane is disabled so that the chart is for display only.
            scrollPaneForStorage(type).setEnabled(false);
        }

        // initChartPanels runs after the loop, when every StorageType has its chart in place.
        initChartPanels();
    }

    /**
     * Rimuovi il tab di test.
     */
    public final void removeTestTab() {
        // Same rule as removeModemTab: the tab title must match a tab that is still present.
        mainTabbedPane.remove(mainTabbedPane.indexOfTab(bundle.getString("Gui4Engine.test.TabConstraints.tabTitle")));
    }

    private SwingWorker loadTask;
    private SwingWorker deleteWorker;
    private SwingWorker dialTask;
    /**
     * Maps an entry index (Integer) to its Color. Nothing shown here clears it, so a key keeps the
     * same color across refreshes.
     */
    private Map colorCache = new HashMap<Object,Object>();
    /**
     * A TreeMap, so refreshTabs walks the distinct indexes in ascending numeric order. It is
     * cleared and rebuilt on every refresh.
     */
    private Map sortedEntries = new TreeMap<Object,Object>();

    // the message storages tree
    private JTree messageTree;

    private DefaultTreeModel treeModel;
    private DefaultMutableTreeNode rootNode;
    private DefaultTreeCellRenderer treeRenderer;

    // cancel command dialog
    private SearchDialog cancelCommand;
    private JTextField commandField;
    private JLabel captionLabel;
    private JLabel addressInfoLabel;
    private JLabel detailLabel;
    private JLabel noteLabel;
    private JPanel infoPanel;
    private JLabel summaryLabel;
    private JPanel cellTile1;
    private JScrollPane phonebookOnScrollPane;
    private JScrollPane phonebookDialogRightScrollPane;
    private JScrollPane phonebookDialogLeftScrollPane;
    private JScrollPane mainListScroll;
    private JScrollPane innerScroll;
    private JScrollPane phonebookSmScrollPane;
    private JScrollPane listScroll2;
    private JScrollPane phonebookRcScrollPane;
    private JDialog searchDialog;
    private JLabel footnoteLabel;
    private JScrollPane footerScroll;
    private JScrollPane logScroll;

    /**
     * registers the key listener of the command field
     */
    public final void addCommandKeyListener()
    {
        atCommandField.addKeyListener(new CommandKeyListener(this));
    }

    /**
     * Removes the inquiry tab from the main tabbed pane
     */
    public final void removeInquiryTab()
    {
        // indexOfTab matches the localized title and returns -1 when the tab is absent. remove(-1)
        // throws, so the tab must still be present when this is called.
        int index = mainTabbedPane.indexOfTab(bundle.getString("Gui4Engine.inquiry.TabConstraints.tabTitle"));
        mainTabbedPane.remove(index);
    }

    public static void clearStatics()
    {
    }

    /**
     * instantiates the cancel command and lets it follow this frame's property changes
     */
    public final void initCancelCommand()
    {
        cancelCommand = new SearchDialog();
        cancelCommand.setCancelAction(new CancelDialogAction(this, bundle.getString("Gui4Engine.button.cancel.text"),
            "cancel"));

        // Property changes of this frame are forwarded to the cancel dialog. Each call adds
        // another listener.
        addPropertyChangeListener(new SearchProgressListener(cancelCommand));
    }

    public final void hideDialog()
    {
        searchDialog.setVisible(false);
    }

    /**
     * Selects the action toggle button by clicking it, if it is not selected yet
     */
    public final void enableToggle()
    {
        if ((actionToggle != null) && (!actionToggle.isSelected()))
        {
            // doClick fires the button's action listeners, unlike setSelected. A null toggle is
            // tolerated.
            actionToggle.doClick();
        }
    }

    /**
     * Deselects the action toggle button by clicking it, if it is selected
     */
    public final void disableToggle()
    {
        if ((actionToggle != null) && (actionToggle.isSelected()))
        {
            actionToggle.doClick();
        }
    }

    public static void setSplashVisible(boolean visible)
    {
        // Static access: splashDialog must already be assigned before this is called.
        splashDialog.setVisible(visible);
    }

    /**
     * Loads an icon image from a classpath resource
     */
    private ImageIcon loadIcon(String _imgPath)
    {
        URL imgURL;
        // Class.getResource resolves the path relative to this class's package unless it starts
        // with "/".
        if ((imgURL = getClass().getResource(_imgPath)) != null)
        {
            return new ImageIcon(imgURL, null);
        }
        else
        {
            // A missing resource is only reported on stderr. Callers receive null and must cope
            // with an icon-less component.
            System.err.println("Couldn't find file: " + _imgPath);
            return null;
        }
    }

    /**
     * Helper method: disables all the buttons
     */
    private void disableAllButtons()
    {
        // The bound 14 matches the getButton cases 0..13. A larger bound would get null back and
        // fail on setEnabled.
        for (int i = 0; i < 14; i++)
        {
            this.getButton(i).setEnabled(false);
        }
    }

    /**
     * Shows one colored field for every distinct entry index, hiding the group
     * when there is none
     */
    private void refreshTabs()
    {
        // The map is rebuilt from scratch, so indexes that have disappeared do not leave stale
        // fields behind.
        sortedEntries.clear();
        for (int i = 0; i < columnCount; i++)
        {
            // Skips missing entries and entries with a negative thirdIndex or fourthIndex. If
            // several entries share a thirdIndex, only the first one adds it, so each index gets a
            // single field.
            if (getEntry(i) != null && getEntry(i).fourthIndex.intValue() >= 0
                && getEntry(i).thirdIndex.intValue() >= 0
                && !sortedEntries.containsKey(getEntry(i).thirdIndex))
            {
                sortedEntries.put(getEntry(i).thirdIndex, colorFor(getEntry(i).thirdIndex));
            }
        }

        // Hide the whole group first. It is shown again only inside the loop below, so with no
        // valid entries it stays hidden.
        antennaPanel.setVisible(false);
        antennaIconLabel.setVisible(false);
        neighborIconLabel.setVisible(false);
        servingLabel.setVisible(false);
        neighborLabel.setVisible(false);
        attachmentPanel.setVisible(false);

        // Hide and lock every field, so fields left over from an earlier refresh with more indexes
        // do not stay on screen.
        for (int i = 0; i < columnCount; i += 1)
        {
            getEntryField(i).setVisible(false);
            getEntryField(i).setEditable(false);
        }

        // Fields are filled from slot 0 upward in ascending key order. For example, indexes {12,
        // 5, 12} give field 0 = "5" and field 1 = "12".
        Iterator iter = sortedEntries.keySet().iterator();
        int i = 0;
        while (iter.hasNext())
        {
            antennaPanel.setVisible(true);
            antennaIconLabel.setVisible(true);
            neighborIconLabel.setVisible(true);
            servingLabel.setVisible(true);
            neighborLabel.setVisible(true);
            attachmentPanel.setVisible(true);

            Integer key = (Integer) iter.next();
            // The field is hidden while its background changes and shown again once its text is
            // set.
            getEntryField(i).setVisible(false);
            getEntryField(i).setBackground(
                (Color) sortedEntries.get(key));

            // setText is skipped when the text is already equal, which avoids firing document
            // events for an unchanged value.
            if (!getEntryField(i).getText().equals(key.toString()))
            {
                getEntryField(i).setText(key.toString());
            }

            getEntryField(i).setVisible(true);
            i += 1;
        }
    }

    /**
     * gets the engine entry at the given position: 0 is the main one, the
     * others follow in order
     */
    private CellInfo getEntry(int index)
    {
        // Returns null when there is no connection or engine yet. Callers treat null as an empty
        // slot.
        if (connection == null || connection.getEngine() == null)
        {
            return null;
        }
        GSMEngine engine = connection.getEngine();

        // Only indexes 0..columnCount-1 are accepted. Anything else returns null instead of
        // indexing the modem array.
        if (index < 0 || index >= columnCount)
        {
            return null;
        }

        // Slot 0 is the serving cell. Slot k maps to getNeighbourCells()[k-1], so slot 3 reads
        // getNeighbourCells()[2].
        switch (index)
        {
            case 0:
                return engine.getServingCell();
            default:
                return engine.getNeighbourCells()[index - 1];
        }
    }

    /**
     * gets a reference to the requested panel component of the client
     */
    private JPanel getPanel(int index)
    {
        switch (index)
        {
            case 0:
                return buttonPanel2;
            case 1:
                return cellTile3;
            case 2:
                return cellTile5;
            case 3:
                return cellTile4;
            case 4:
                return cellTile2;
            case 5:
                return cellTile1;
            case 6:
                return cellTile6;
            default:
                return null;
        }
    }

    /**
     * gets a reference to the requested text field component of the client
     */
    private JTextField getEntryField(int index)
    {
        switch (index)
        {
            case 0:
                return keyField;
            case 1:
                return lacColorField2;
            case 2:
                return labelField;
            case 3:
                return lacColorField4;
            case 4:
                return lacColorField5;
            case 5:
                return descriptionField;
            case 6:
                return lacColorField7;
            default:
                return null;
        }
    }

    /**
     * gets a reference to the requested button component of the client
     */
    private JButton getButton(int index)
    {
        switch (index)
        {
            case 0:
                return deleteButton;
            case 1:
                return keypadButton1;
            case 2:
                return keypadButton2;
            case 3:
                return copyButton2;
            case 4:
                return firstButton;
            case 5:
                return editButton;
            case 6:
                return copyButton;
            case 7:
                return forwardButton;
            case 8:
                return browseButton;
            case 9:
                return chooseButton;
            case 10:
                return attachButton;
            case 11:
                return callButton2;
            case 12:
                return applyButton;
            case 13:
                return cancelKeyButton;
            default:
                return null;
        }
    }

    /**
     * Returns the cached translucent color of the key, creating a random one
     * not used by any other key if needed
     */
    private Color colorFor(Integer _key)
    {
        if (colorCache.containsKey(_key))
        {
            return (Color) colorCache.get(_key);
        }
        else
        {
            // A new Random is created on each cache miss. The result is cached below, so one key
            // always gets the same color afterward.
            Random random = new Random();
            Color color;
            do
            {
                // nextFloat is below 1.0, so each channel falls in 0..254 after truncation.
                int red = (int) (random.nextFloat() * 255);
                int green = (int) (random.nextFloat() * 255);
                int blue = (int) (random.nextFloat() * 255);
                // Alpha 50 out of 255 makes the color translucent, so the field text stays
                // readable over it.
                color = new Color(red, green, blue, 50);
            }
            while (colorCache.containsValue(color));

            colorCache.put(_key, color);

            return color;
        }
    }

    /**
     * gets the currently selected tree node's message table
     */
    private JTable selectedMessageTable()
    {
        if (messageTree == null)
        {
            return null;
        }

        if (connection == null || connection.getEngine() == null)
        {
            return null;
        }

        DefaultMutableTreeNode curNode =
            (DefaultMutableTreeNode) messageTree.getLastSelectedPathComponent();
        // Only leaf nodes name a folder. A storage node or no selection gives null.
        if (curNode == null || !curNode.isLeaf())
        {
            return null;
        }

        DefaultMutableTreeNode storageNode;
        storageNode = (DefaultMutableTreeNode) curNode.getParent();

        MessageFolder requestedFolder = null;
        // The parent node decides the storage. A parent equal to the engine's own number maps to
        // the ME folders, the literal "SIM" maps to the SM folders, and any other parent can only
        // yield the trash.
        if (storageNode.getUserObject().equals(connection.getEngine().getOwnNumber()))
        {
            // Folders are recognised by their localized label, so the inbox, draft and sent texts
            // in the bundle must differ from one another.
            if (curNode.toString().equals(bundle.getString("Gui4Engine.msgtree.inbox.text")))
            {
                requestedFolder = MessageFolder.ME_INBOX;
            }
            if (curNode.toString().equals(bundle.getString("Gui4Engine.msgtree.draft.text")))
            {
                requestedFolder = MessageFolder.ME_DRAFT;
            }
            if (curNode.toString().equals(bundle.getString("Gui4Engine.msgtree.sent.text")))
            {
                requestedFolder = MessageFolder.ME_SENT;
            }
        }
        else if (storageNode.getUserObject().equals("SIM"))
        {
            if (curNode.toString().equals(bundle.getString("Gui4Engine.msgtree.inbox.text")))
            {
                requestedFolder = MessageFolder.SM_INBOX;
            }
            if (curNode.toString().equals(bundle.getString("Gui4Engine.msgtree.draft.text")))
            {
                requestedFolder = MessageFolder.SM_DRAFT;
            }
            if (curNode.toString().equals(bundle.getString("Gui4Engine.msgtree.sent.text")))
            {
                requestedFolder = MessageFolder.SM_SENT;
            }
        }
        else
        {
            if (curNode.toString().equals(bundle.getString("Gui4Engine.msgtree.trash.text")))
            {
                requestedFolder = MessageFolder.TRASH;
            }
        }

        // A leaf whose text matches no label under its parent yields no table.
        if (requestedFolder == null)
        {
            return null;
        }

        return (JTable) messageTables.get(requestedFolder);
    }

    /**
     * Gets the messages of the given folder
     */
    private ArrayList getMessages(MessageFolder _storage)
    {
        if (connection == null || connection.getEngine() == null)
        {
            return null;
        }
        GSMEngine engine = connection.getEngine();

        // Reads the folder through the engine on every call. Nothing is cached here.
        return engine.listMessages(_storage);
    }

    /**
     * gets the storage of the selected tree node
     */
    private PhonebookStorage storageForNode(JTree source)
    {
        if (source == null)
        {
            return null;
        }
        DefaultMutableTreeNode curNode =
            (DefaultMutableTreeNode) source.getLastSelectedPathComponent();

        if (curNode == null || !curNode.isLeaf())
        {
            return null;
        }

        // The storage is found by comparing the node text with the localized labels, and the first
        // match wins. The phbtree labels must therefore be unique in every locale.
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.fd.text")))
        {
            return PhonebookStorage.FIXED_DIALING;
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.ld.text")))
        {
            return PhonebookStorage.LAST_NUMBER_DIALED;
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.mc.text")))
        {
            return PhonebookStorage.MISSED_CALLS;
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.me.text")))
        {
            return PhonebookStorage.MOBILE_EQUIPMENT;
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.on.text")))
        {
            return PhonebookStorage.MSISDN;
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.rc.text")))
        {
            return PhonebookStorage.RICEIVED_CALLS;
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.sm.text")))
        {
            return PhonebookStorage.SIM;
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.vm.text")))
        {
            return PhonebookStorage.VOICE_MAILBOX;
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.dc.text")))
        {
            return PhonebookStorage.DIALED_CALLS;
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.en.text")))
        {
            return PhonebookStorage.EMERGENCY_NUMBER;
        }
        return null;
    }

    /**
     * gets the entries of the storage requested by the tree node
     */
    private ArrayList getPhonebookEntries(JTree source)
    {
        if (source == null)
        {
            return null;
        }
        DefaultMutableTreeNode curNode =
            (DefaultMutableTreeNode) source.getLastSelectedPathComponent();

        // The connection check comes after the selection is read, but both must pass before
        // anything is read from the engine.
        if (connection == null || connection.getEngine() == null)
        {
            return null;
        }
        GSMEngine engine = connection.getEngine();

        if (curNode == null || !curNode.isLeaf())
        {
            return null;
        }

        // Each match issues a fresh read from the engine for that storage.
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.fd.text")))
        {
            return engine.readPhonebookEntries(PhonebookStorage.FIXED_DIALING);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.ld.text")))
        {
            return engine.readPhonebookEntries(PhonebookStorage.LAST_NUMBER_DIALED);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.mc.text")))
        {
            return engine.readPhonebookEntries(PhonebookStorage.MISSED_CALLS);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.me.text")))
        {
            return engine.readPhonebookEntries(PhonebookStorage.MOBILE_EQUIPMENT);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.on.text")))
        {
            return engine.readPhonebookEntries(PhonebookStorage.MSISDN);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.rc.text")))
        {
            return engine.readPhonebookEntries(PhonebookStorage.RICEIVED_CALLS);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.sm.text")))
        {
            return engine.readPhonebookEntries(PhonebookStorage.SIM);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.vm.text")))
        {
            return engine.readPhonebookEntries(PhonebookStorage.VOICE_MAILBOX);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.dc.text")))
        {
            return engine.readPhonebookEntries(PhonebookStorage.DIALED_CALLS);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.en.text")))
        {
            return engine.readPhonebookEntries(PhonebookStorage.EMERGENCY_NUMBER);
        }

        return null;
    }

    /**
     * gets the phonebook table of the selected tree node
     */
    private JTable getPhonebookTable(JTree source)
    {
        if (source == null)
        {
            return null;
        }
        DefaultMutableTreeNode curNode =
            (DefaultMutableTreeNode) source.getLastSelectedPathComponent();

        if (curNode == null || !curNode.isLeaf())
        {
            return null;
        }

        // Looks the table up in phonebookTables. It returns null if no table was registered for
        // the matched storage.
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.fd.text")))
        {
            return (JTable) phonebookTables.get(PhonebookStorage.FIXED_DIALING);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.ld.text")))
        {
            return (JTable) phonebookTables.get(PhonebookStorage.LAST_NUMBER_DIALED);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.mc.text")))
        {
            return (JTable) phonebookTables.get(PhonebookStorage.MISSED_CALLS);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.me.text")))
        {
            return (JTable) phonebookTables.get(PhonebookStorage.MOBILE_EQUIPMENT);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.on.text")))
        {
            return (JTable) phonebookTables.get(PhonebookStorage.MSISDN);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.rc.text")))
        {
            return (JTable) phonebookTables.get(PhonebookStorage.RICEIVED_CALLS);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.sm.text")))
        {
            return (JTable) phonebookTables.get(PhonebookStorage.SIM);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.vm.text")))
        {
            return (JTable) phonebookTables.get(PhonebookStorage.VOICE_MAILBOX);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.dc.text")))
        {
            return (JTable) phonebookTables.get(PhonebookStorage.DIALED_CALLS);
        }
        if (curNode.toString().equals(bundle.getString("Gui4Engine.phbtree.en.text")))
        {
            return (JTable) phonebookTables.get(PhonebookStorage.EMERGENCY_NUMBER);
        }
        return null;
    }

    /**
     * Pairs an input component with its caption label, or returns null for unmapped components.
     * _comp must not be null, because equals is called on it.
     */
    private JLabel labelFor(JComponent _comp)
    {
        if (_comp.equals(entryNameField))
        {
            return entryNameLabel;
        }
        else if (_comp.equals(emailField))
        {
            return this.batteryLabel2;
        }
        else if (_comp.equals(entryIndexField))
        {
            return this.entryIndexStatusLabel;
        }
        else if (_comp.equals(typeCombo))
        {
            return entryTypeLabel;
        }
        else if (_comp.equals(addressField))
        {
            return addressLabel;
        }
        else if (_comp.equals(certField))
        {
            return newEntryNumberStatusLabel;
        }
        else if (_comp.equals(lastNameField))
        {
            return nameLabel;
        }
        else if (_comp.equals(detailTypeCombo))
        {
            return groupLabel;
        }

        return null;
    }

    /**
     * Maps the two phonebook trees to their tree scroll panes. Any other tree gives null, and
     * _tree must not be null.
     */
    private JScrollPane scrollPaneForTree(JTree _tree)
    {
        if (_tree.equals(phonebookTree))
        {
            return listScroll2;
        }
        else if (_tree.equals(phonebookDialogTree))
        {
            return phonebookDialogLeftScrollPane;
        }
        return null;
    }

    /**
     * Same pairing as scrollPaneForTree, but returns the list pane that sits beside each tree.
     */
    private JScrollPane listScrollPaneForTree(JTree _tree)
    {
        if (_tree.equals(phonebookTree))
        {
            return mainListScroll;
        }
        else if (_tree.equals(phonebookDialogTree))
        {
            return phonebookDialogRightScrollPane;
        }
        return null;
    }

    /**
     * Switching on a null enum throws NullPointerException. Constants without a case return null.
     */
    private JScrollPane scrollPaneForStorage(StorageType _storage)
    {
        switch (_storage)
        {
            case MOBILE_EQUIPMENT:
                return changelogScroll;
            case SIM:
                return footerScroll;
            case ALL:
                return allMessagesScrollPane;
            default:
                return null;
        }
    }

    /**
     * Reuses the phonebook tree labels for the ME and SIM message storages, so those texts are
     * shared between both trees.
     */
    private String storageLabel(StorageType _storage)
    {
        switch (_storage)
        {
            case MOBILE_EQUIPMENT:
                return bundle.getString("Gui4Engine.phbtree.me.text");
            case SIM:
                return bundle.getString("Gui4Engine.phbtree.sm.text");
            case ALL:
                return bundle.getString("Gui4Engine.message.storage.all");
            default:
                return null;
        }
    }

    /**
     * One scroll pane per phonebook storage. It must be kept in step with phonebookLabel when
     * constants are added.
     */
    private JScrollPane phonebookScrollPane(PhonebookStorage _storage)
    {
        switch (_storage)
        {
            case FIXED_DIALING:
                return detailScroll;
            case SIM:
                return phonebookSmScrollPane;
            case MSISDN:
                return phonebookOnScrollPane;
            case MOBILE_EQUIPMENT:
                return innerScroll;
            case LAST_NUMBER_DIALED:
                return this.attachmentScroll;
            case MISSED_CALLS:
                return licenseScroll;
            case RICEIVED_CALLS:
                return phonebookRcScrollPane;
            case VOICE_MAILBOX:
                return logScroll;
            case DIALED_CALLS:
                return dialedCallsScrollPane;
            case EMERGENCY_NUMBER:
                return listScroll;
            default:
                return null;
        }
    }

    /**
     * Returns the same label strings that storageForNode and getPhonebookTable match against, so
     * the two mappings stay consistent.
     */
    private String phonebookLabel(PhonebookStorage _storage)
    {
        switch (_storage)
        {
            case FIXED_DIALING:
                return bundle.getString("Gui4Engine.phbtree.fd.text");
            case SIM:
                return bundle.getString("Gui4Engine.phbtree.sm.text");
            case MSISDN:
                return bundle.getString("Gui4Engine.phbtree.on.text");
            case MOBILE_EQUIPMENT:
                return bundle.getString("Gui4Engine.phbtree.me.text");
            case LAST_NUMBER_DIALED:
                return bundle.getString("Gui4Engine.phbtree.ld.text");
            case MISSED_CALLS:
                return bundle.getString("Gui4Engine.phbtree.mc.text");
            case RICEIVED_CALLS:
                return bundle.getString("Gui4Engine.phbtree.rc.text");
            case VOICE_MAILBOX:
                return bundle.getString("Gui4Engine.phbtree.vm.text");
            case DIALED_CALLS:
                return bundle.getString("Gui4Engine.phbtree.dc.text");
            case EMERGENCY_NUMBER:
                return bundle.getString("Gui4Engine.phbtree.en.text");
            default:
                return null;
        }
    }
    private Map folderModels = new EnumMap<>(MessageFolder.class);
    private Map phonebookModels = new EnumMap<>(PhonebookStorage.class);
    private JFrame parentFrame;
    private Map phonebookViews = new EnumMap<>(PhonebookStorage.class);
    private JLabel imsiLabel2;
    private JLabel dialLabel;
    private JPanel detailPanel;
    private JPanel columnPanel;
    private JTabbedPane mainTabs;
    private JPanel phonebookSmPanel;
    private JLabel firmwareLabel;
    private JPanel tablePanel;

    public final boolean isFormComplete() {
        // A generic engine has no module details to check
        if (connection.getEngine() instanceof GenericGsmEngine) {
            return true;
        }
        // Each module-detail label must be non-empty and free of "?" before the form counts as
        // complete; the same check repeats for the dial, firmware, footer and second IMSI labels.
        if (modelValueLabel.getText().contains("?") || modelValueLabel.getText().isEmpty()) {
            return false;
        }
        if (manufacturerValueLabel.getText().contains("?") || manufacturerValueLabel.getText().isEmpty()) {
            return false;
        }
        if (firmwareLabel.getText().contains("?") || firmwareLabel.getText().isEmpty()) {
            return false;
        }
        if (imeiValueLabel.getText().contains("?") || imeiValueLabel.getText().isEmpty()) {
            return false;
        }
        return !imsiValueLabel.getText().contains("?") && !imsiValueLabel.getText().isEmpty();
    }

    /**
     * A field is only checked against the rule tied to its label; a label matching none of the
     * groups below passes unchecked.
     */
    private boolean isValidField(JTextField field) {
        GSMEngine engine = null;
        String text = field.getText();
        JLabel label = labelFor(field);
        // With no connection or no engine there are no limits to check against, so every field is
        // rejected.
        if (connection != null && connection.getEngine() != null) {
            engine = connection.getEngine();
        } else {
            return false;
        }
        if (label.equals(entryNameLabel) || label.equals(addressLabel)) {
            // Name and address text is capped by the text length the engine reports for the
            // storage of the selected tree node, and may hold only ASCII letters, digits,
            // underscore, space and apostrophe.
            if (text.length() > engine.getMaxTextLength(storageForNode(phonebookTree))) {
                return false;
            }
            if (!text.matches("[0-9a-z_A-Z' ']*")) {
                return false;
            }
        }
        if (label.equals(batteryLabel2) || label.equals(newEntryNumberStatusLabel)) {
            if (text.length() > engine.getMaxNumberLength(storageForNode(phonebookTree))) {
                return false;
            }
            // A number may start with one optional "+", followed by digits, "*" or "#"; its length
            // is capped by the number length the engine reports.
            if (!text.matches("[+]?[0-9*#]*")) {
                return false;
            }
        }
        if (label.equals(entryIndexStatusLabel) || label.equals(nameLabel)) {
            // An empty index is accepted, so the slot can be left unset.
            if (!text.isEmpty()) {
                if (text.matches("[0-9]*")) {
                    try {
                        // Integer.valueOf can still fail on a digit-only string that overflows
                        // int, such as "99999999999"; the catch turns that into a rejection.
                        int index = Integer.valueOf(text);
                        // Indices from 0 up to the last slot are accepted, both ends
                        // included.
                        if (index < 0 || index > engine.getLastSlot(storageForNode(phonebookTree))) {
                            return false;
                        }
                    } catch (NumberFormatException e) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    private void initCellCombo() {
        // Entry 0 is the serving cell and entries 1 to columnCount-1 are neighbours numbered from
        // 1; with columnCount 7 that gives the serving cell plus "neighbour 1" to "neighbour 6".
        String[] cells = new String[columnCount];
        cells[0] = bundle.getString("Gui4Engine.network.cellname.serving");

        for (int i = 1; i < columnCount; i++) {
            cells[i] = bundle.getString("Gui4Engine.network.cellname.neighbour") + " " + i;
        }
        sortCombo.setModel(new DefaultComboBoxModel(cells));
    }

    private void initMessageTables() {
        // Trash and both inbox folders share one column layout, but each folder gets its own model
        // instance so their rows stay separate.
        SmsColumn[] trash = {
                SmsColumn.SUBJECT,
                SmsColumn.ORIGINATING_ADDRESS,
                SmsColumn.DATE,
                SmsColumn.TIME,
                SmsColumn.LENGTH,
                SmsColumn.INDEX};

        folderModels.put(MessageFolder.TRASH, new SmsTableModel(trash));
        folderModels.put(MessageFolder.SM_INBOX, new SmsTableModel(trash));
        folderModels.put(MessageFolder.ME_INBOX, new SmsTableModel(trash));

        SmsColumn[] draft = {
                SmsColumn.SUBJECT,
                SmsColumn.DESTINATION,
                SmsColumn.LENGTH,
                SmsColumn.INDEX};
        folderModels.put(MessageFolder.SM_DRAFT, new SmsTableModel(draft));
        folderModels.put(MessageFolder.ME_DRAFT, new SmsTableModel(draft));
        SmsColumn[] sent = {
                SmsColumn.SUBJECT,
                SmsColumn.DESTINATION,
                SmsColumn.DATE,
                SmsColumn.TIME,
                SmsColumn.LENGTH,
                SmsColumn.INDEX};
        folderModels.put(MessageFolder.SM_SENT, new SmsTableModel(sent));
        folderModels.put(MessageFolder.ME_SENT, new SmsTableModel(sent));
        // ALL gets no model in folderModels, so it is skipped here; building a table for it would
        // wrap a null model.
        for (MessageFolder kind : MessageFolder.values()) {
            if (!kind.equals(MessageFolder.ALL)) {
                messageTables.put(kind, new JTable((TableModel) folderModels.get(kind)));
                // Headers are taken from the SmsColumn of each column, so the header text follows
                // that enum's toString.
                for (int j = 0; j < ((JTable) messageTables.get(kind)).getColumnCount(); j++) {
                    ((JTable) messageTables.get(kind)).getColumnModel().getColumn(j).setHeaderValue((((SmsTableModel) ((JTable) messageTables.get(kind)).getModel()).getColumn(j).toString()));
                }
                ((JTable) messageTables.get(kind)).setMaximumSize(new Dimension(Integer.MAX_VALUE, 80));
                ((JTable) messageTables.get(kind)).setMinimumSize(new Dimension(70, 80));
                ((JTable) messageTables.get(kind)).setOpaque(false);
                ((JTable) messageTables.get(kind)).getTableHeader().setReorderingAllowed(false);
                ((JTable) messageTables.get(kind)).setAutoCreateRowSorter(true);
                ((JTable) messageTables.get(kind)).setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
                ((JTable) messageTables.get(kind)).setRowSelectionAllowed(true);
                ((JTable) messageTables.get(kind)).setColumnSelectionAllowed(false);
                ((JTable) messageTables.get(kind)).setShowGrid(false);
                ((JTable) messageTables.get(kind)).setShowHorizontalLines(false);
                ((JTable) messageTables.get(kind)).setShowVerticalLines(false);
                ((JTable) messageTables.get(kind)).getSelectionModel().addListSelectionListener(new SelectionChangeListener(this));
            }
        }

        // The table shown first is the one selectedMessageTable picks, so every folder table must
        // exist before this line.
        entryScroll.setViewportView(selectedMessageTable());
        entryScroll.addMouseListener(new ClearSelectionMouseListener(this));
    }

    /**
     * A null table or scroll pane leaves the table unchanged.
     */
    private static void configureTable(JTable table, JScrollPane scrollPane) {
        if (table == null) {
            return;
        }
        if (scrollPane == null) {
            return;
        }
        // Headers are reset from the model's column names starting at column 1, so column 0 keeps
        // the header JTable gave it.
        for (int j = 1; j < table.getColumnCount(); j++) {
            table.getColumnModel().getColumn(j).setHeaderValue(table.getColumnName(j));
        }
        // The table takes its size limits from the scroll pane it will sit in.
        table.setMaximumSize(scrollPane.getMaximumSize());
        table.setMinimumSize(scrollPane.getMinimumSize());
        table.setOpaque(false);
        table.getTableHeader().setReorderingAllowed(false);
        table.setAutoCreateRowSorter(true);
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.setRowSelectionAllowed(true);
        table.setColumnSelectionAllowed(false);
        table.setShowGrid(false);
        table.setShowHorizontalLines(false);
        table.setShowVerticalLines(false);
    }


    private void initChartPanels() {
        // Both maps are cleared first so that calling this again replaces the charts instead of
        // mixing in stale ones.
        phonebookCharts.clear();
        phonebookViews.clear();
        for (PhonebookStorage storage : PhonebookStorage.values()) {
            // The tab is looked up by its localised title, so phonebookLabel must return exactly
            // the tab's text or indexOfTab returns -1 and setEnabledAt fails.
            int tabIndex = mainTabs.indexOfTab(phonebookLabel(storage));
            mainTabs.setEnabledAt(tabIndex, false);
            DefaultPieDataset dataset = new DefaultPieDataset();
            // Both slices start at zero with a "= 0" label under an "evaluating" title until real
            // counts are known.
            String freeSlotsText = bundle.getString("Gui4Engine.memory.chart.label.free")
                    + " = " + 0;
            String usedSlotsText = bundle.getString("Gui4Engine.memory.chart.label.used")
                    + " = " + 0;
            dataset.setValue(freeSlotsText, 0);
            dataset.setValue(usedSlotsText, 0);
            JFreeChart chart = ChartFactory.createPieChart3D(bundle.getString("Gui4Engine.chart.title.text.evaluating"), dataset, false, true, false);
            chart.setAntiAlias(true);
            chart.setTextAntiAlias(true);
            chart.setBorderVisible(false);
            chart.getTitle().setFont(new Font("Tahoma", Font.PLAIN, 16));
            PiePlot3D plot = (PiePlot3D) chart.getPlot();
            plot.setBaseSectionPaint(Color.WHITE);
            plot.setBackgroundPaint(Color.WHITE);
            plot.setLabelBackgroundPaint(Color.CYAN);
            plot.setLabelShadowPaint(Color.BLACK);
            plot.setOutlineVisible(false);
            plot.setInteriorGap(0.001);
            plot.setMaximumLabelWidth(0.3);
            plot.setLabelGap(0.01);
            plot.setLabelPadding(new RectangleInsets(1.5, 1.5, 1.5, 1.5));
            plot.setDarkerSides(true);
            plot.setDepthFactor(0.1);
            plot.setCircular(true);
            plot.setLabelFont(new Font("Tahoma", Font.PLAIN, 11));
            // Section paints are keyed by the slice label text, so the colours only stay attached
            // while the label strings used for the dataset keys are the same.
            plot.setSectionPaint(freeSlotsText, Color.GREEN);
            plot.setSectionPaint(usedSlotsText, Color.RED);

            final ChartPanel chartPanel = new ChartPanel(chart, false, true, false, false, false);
            phonebookCharts.put(storage, chart);
            // The chart is sized 10 pixels smaller than the scroll pane's minimum size in each
            // direction; a 300x200 minimum gives a 290x190 chart.
            chartPanel.setPreferredSize(new Dimension(phonebookScrollPane(storage).getMinimumSize().width - 10, phonebookScrollPane(storage).getMinimumSize().height - 10));
            phonebookViews.put(storage, chartPanel);
            phonebookScrollPane(storage).setViewportView((Component) phonebookViews.get(storage));
            // The scroll pane and its tab stay disabled until the chart holds real figures.
            phonebookScrollPane(storage).setEnabled(false);
            // Selecting the SM phonebook tab inside the loop runs once per storage, but always
            // ends on the same tab.
            mainTabs.setSelectedIndex(mainTabs.indexOfTab(bundle.getString("Gui4Engine.phbtree.sm.text")));
        }
    }

    private void initPhonebookTables() {
        // All storages share one column-name array: name, number, type, index.
        String[] smPhonebook = {bundle.getString("Gui4Engine.phonebook.table.columnname.name"), bundle.getString("Gui4Engine.phonebook.table.columnname.number"), bundle.getString("Gui4Engine.phonebook.table.columnname.type"), bundle.getString("Gui4Engine.phonebook.table.columnname.index")};
        for (PhonebookStorage storage : PhonebookStorage.values()) {
            phonebookModels.put(storage, new PhonebookTableModel(smPhonebook));
            phonebookTables.put(storage, new JTable((TableModel) phonebookModels.get(storage)));
            // Every phonebook table is sized against the scroll pane of the selected tree node, so
            // all share the same limits.
            Gui4Engine.configureTable((JTable) phonebookTables.get(storage), listScrollPaneForTree(phonebookTree));

            ((JTable) phonebookTables.get(storage)).getSelectionModel().addListSelectionListener(new PhonebookTableSelectionListener(this));
        }
        // The mouse listener is added once to that shared scroll pane, after the loop.
        listScrollPaneForTree(phonebookTree).addMouseListener(new ClearSelectionMouseListener(this));
    }

    private void initEntryTypeCombo() {
        // The order of these five entries defines the index each address type gets in the combo.
        String[] addrTypes = {
                bundle.getString("Gui4Engine.entrytype.spinnermodel.other.text"),
                bundle.getString("Gui4Engine.entrytype.spinnermodel.national.text"),
                bundle.getString("Gui4Engine.entrytype.spinnermodel.international.text"),
                bundle.getString("Gui4Engine.entrytype.spinnermodel.includeschar.text"),
                bundle.getString("Gui4Engine.entrytype.spinnermodel.supplementaryservices.text")
        };
        typeCombo.setEditable(false);

        // Existing items are removed first so calling this again does not duplicate the list.
        typeCombo.removeAllItems();
        for (String type : addrTypes) {
            typeCombo.addItem(type);
        }
        typeCombo.addActionListener(new TypeComboListener(this));
        addButton2.setAction(new EditModeAction(this, bundle.getString("Gui4Engine.button.modify.text"), ""));
        cancelButton.setAction(new ResetModifyButtonsAction(this, bundle.getString("Gui4Engine.button.cancel.text"), ""));
    }

    private void initDetailDialog() {
        // The detail dialog is a separate JFrame holding contactPanel, not a child of this window.
        parentFrame = new JFrame();
        parentFrame.setSize(new Dimension(560, 420));
        parentFrame.getContentPane().add(contactPanel);
        // The list has the same order as the main type combo, so one index means the same address
        // type in both.
        String[] addrTypes = {
                bundle.getString("Gui4Engine.entrytype.spinnermodel.other.text"),
                bundle.getString("Gui4Engine.entrytype.spinnermodel.national.text"),
                bundle.getString("Gui4Engine.entrytype.spinnermodel.international.text"),
                bundle.getString("Gui4Engine.entrytype.spinnermodel.includeschar.text"),
                bundle.getString("Gui4Engine.entrytype.spinnermodel.supplementaryservices.text")
        };
        detailTypeCombo.setEditable(false);
        detailTypeCombo.removeAllItems();
        for (String type : addrTypes) {
            detailTypeCombo.addItem(type);
        }
        // Each field gets its own listener bound to that field, so edits are reported per field.
        addressField.getDocument().addDocumentListener(new FieldChangeListener(this, addressField));
        certField.getDocument().addDocumentListener(new FieldChangeListener(this, certField));
        lastNameField.getDocument().addDocumentListener(new FieldChangeListener(this, lastNameField));
        detailTypeCombo.addActionListener(new TypeComboListener(this));
        confirmButton.setAction(new CreateContactAction(this, bundle.getString("Gui4Engine.button.save.text"), ""));
        disconnectButton.setAction(new HideDialogAction(this, bundle.getString("Gui4Engine.button.cancel.text"), ""));
    }


    public final void refreshConnectionStatus() {
        ImageIcon connectedIcon = null;
        // Any missing link, from connection to engine to an active link, shows the disconnected
        // state.
        if (connection == null || connection.getEngine() == null || !connection.getEngine().isConnected()) {
            connectedIcon = loadIcon("/it/taltazo/gui4engine/resources/reject.png");
            connectionStatusLabel.setText(bundle.getString("Gui4Engine.connectionstatus.disconnected.text"));
        } else {
            connectedIcon = loadIcon("/it/taltazo/gui4engine/resources/accept.png");
            connectionStatusLabel.setText(bundle.getString("Gui4Engine.connectionstatus.connected.text"));
        }
        // Both status icons are scaled to 15x15 pixels before use; this assumes loadIcon returned
        // an icon.
        ImageIcon scaledIcon = new ImageIcon(connectedIcon.getImage().getScaledInstance(15, 15, Image.SCALE_SMOOTH));
        connectionStatusLabel.setIcon(scaledIcon);
        // The status views are refreshed every time, whether or not a connection exists.
        refreshStatus();
        refreshSelectedSlot();
        refreshMemoryViews();
        refreshTreeViews();
        updateSmsCharts();
        updatePhonebookCharts();
        updateDisplayText();
        // Search and call are enabled whenever an engine object is present, even if it reports it
        // is not connected.
        if (connection != null && connection.getEngine() != null) {
            atCommandField.setEnabled(true);
            sendCommandButton.setEnabled(true);
        } else {
            atCommandField.setEnabled(false);
            sendCommandButton.setEnabled(false);
        }
    }
    private SwingWorker searchWorker;
    private DefaultMutableTreeNode simNode;
    private JLabel callLabel;
    private JLabel cellIdValueLabel;
    private JLabel cellIdLabel;
    private JLabel countryCodeLabel;
    private JLabel pageCountLabel;
    private JProgressBar importProgress;
    private JLabel rssiValueLabel;
    private JLabel footerLinkLabel;
    private JLabel copyrightLabel;
    private JLabel metaValueLabel;
    private JTabbedPane secondTabs;
    private JLabel operatorLabel;
    /** Aggiorna le informazioni sull'engine e sullo stato della rete. */
    private void refreshStatus() {
        // Dati identificativi dell'engine e relativa icona.
        if (connection != null) {
            GSMEngine engine = connection.getEngine();
            if (engine != null) {
                modelValueLabel.setText(engine.getOwnNumber());
                manufacturerValueLabel.setText(engine.getManufacturerName());
                firmwareLabel.setText(engine.getFirmwareVersion());
                imeiValueLabel.setText(engine.getImei());
                
                leftLabel.setEnabled(true);
                ImageIcon icon;
                // The null test is always false inside this branch; only a disconnected engine
                // reaches the question-mark icon, scaled to 110x110.
                if (engine == null || !engine.isConnected()) {
                    ImageIcon originalIcon = loadIcon("/it/taltazo/gui4engine/resources/orange_question_mark.png");
                    icon = new ImageIcon(originalIcon.getImage().getScaledInstance(110, 110, java.awt.Image.SCALE_SMOOTH));
                    leftLabel.setEnabled(false);
                } else {
                    icon = engine.getDefaultIcon();
                }
                leftLabel.setIcon(icon);
            } else {
                // Engine non trovato
                modelValueLabel.setText("?");
                
                manufacturerValueLabel.setText("?");
                firmwareLabel.setText("?");
                imeiValueLabel.setText("?");
                leftLabel.setEnabled(false);
            }
        } else {
            // Connessione non attiva
            modelValueLabel.setText("?");
                manufacturerValueLabel.setText("?");
                firmwareLabel.setText("?");
                imeiValueLabel.setText("?");
                leftLabel.setEnabled(false);
        }
        
        // Valori letti dall'engine: -1 o null se non disponibili.
        int signalLevel = -1;
        int bitErrorRate = -1;
        int voltage = -1;
        String temperatureStatus = null;
        String phoneStatus = null;
        
        if (connection != null) {
             GSMEngine engine = connection.getEngine();
            if (engine != null && engine.isConnected()) {
                if (!engine.isRegistered()) {
                    // Connesso, ma non registrato al servizio.
                    voltage = engine.getBatteryVoltage();
                    temperatureStatus = engine.getTemperatureStatus();
                    phoneStatus = engine.getPhoneStatus();
                } else {
                    // Connesso e registrato al servizio.
                    signalLevel = engine.getSignalStrength();
                    bitErrorRate = engine.getBitErrorRate();
                    voltage = engine.getBatteryVoltage();
                    temperatureStatus = engine.getTemperatureStatus();
                    phoneStatus = engine.getPhoneStatus();
                }
            }
        }
        
        // Aggiorna la potenza del segnale ricevuto.
        if (signalLevel < 0) {
            rssiValueLabel.setText("?");
            importProgress.setValue(importProgress.getMinimum());
            importProgress.setEnabled(false);
        } else {
            importProgress.setEnabled(true);
            // The value is set before the switch, so for 99 the bar still receives 99 even though
            // it is then disabled.
            importProgress.setValue(signalLevel);
            switch (signalLevel) {
                case 0:
                    rssiValueLabel.setText("< -112 dBm");
                    importProgress.setForeground(new Color(0xff, 0x00, 0x00));
                    break;
                case 1:
                    rssiValueLabel.setText("-111 dBm");
                    importProgress.setForeground(new Color(0xff, 0x00, 0x00));
                    break;
    
                // 99 means the level is unknown; the bar keeps the value 99 but is disabled.
                case 99:
                    rssiValueLabel.setText("?");
                    importProgress.setEnabled(false);
                    break;
                
                case 31:
                    rssiValueLabel.setText("> -51 dBm");
                    importProgress.setForeground(new Color(0x33, 0xff, 0x00));
                    break;
                    
                default:
                    // For values 2..30 the label is -111 + 2*(level-1) dBm written as -(113 -
                    // 2*level); e.g. level 10 gives "-93 dBm". Values above 31 other than 99 also
                    // land here and give a positive or odd figure.
                    rssiValueLabel.setText(String.format("-%d dBm", 113 - (signalLevel << 1)));
                    // The colour shifts from red towards green as the level grows: level 10 gives
                    // red 0xff-20=235, green 0x0f+80=95. Level 31 is handled above, since
                    // 0x0f+(31<<3)=263 would exceed 255 and make Color throw
                    // IllegalArgumentException.
                    importProgress.setForeground(new Color(0xff - (signalLevel << 1), 0x0f + (signalLevel << 3), 0x00));
                    break;
            }
        }
        // Aggiorna il tasso di errore.
        if (bitErrorRate < 0) {
            berValueLabel.setText("?");
            berProgressBar.setValue(berProgressBar.getMinimum());
            berProgressBar.setEnabled(false);
        } else {
            berProgressBar.setEnabled(true);
            berProgressBar.setValue(bitErrorRate);
            // Error-rate classes 0..7 each double the shown percentage and move from green to red;
            // any other value, including 99, disables the bar.
            switch (bitErrorRate) {
                case 0:
                    berValueLabel.setText("0.14%");
                    berProgressBar.setForeground(new Color(0x66, 0xff, 0x00));
                    break;
                case 1:
                    berValueLabel.setText("0.28%");
                    berProgressBar.setForeground(new Color(0xcc, 0xff, 0x00));
                    break;
                case 2:
                    berValueLabel.setText("0.57%");
                    berProgressBar.setForeground(new Color(0xff, 0xff, 0x00));
                    break;
                case 3:
                    berValueLabel.setText("1.13%");
                    berProgressBar.setForeground(new Color(0xff, 0xcc, 0x00));
                    break;
                case 4:
                    berValueLabel.setText("2.26%");
                    berProgressBar.setForeground(new Color(0xff, 0x99, 0x00));
                    break;
                case 5:
                    berValueLabel.setText("4.53%");
                    berProgressBar.setForeground(new Color(0xff, 0x66, 0x00));
                    break;
                case 6:
                    berValueLabel.setText("9.05%");
                    berProgressBar.setForeground(new Color(0xff, 0x33, 0x00));
                    break;
                case 7:
                    berValueLabel.setText("18.10%");
                    berProgressBar.setForeground(new Color(0xff, 0x00, 0x00));
                    break;
                    
                default:
                    berValueLabel.setText("?");
                    berProgressBar.setForeground(new Color(0xec, 0xe9, 0xd8));
                    berProgressBar.setEnabled(false);
                    break;
            }
        }
        
        
        // Aggiorna la tensione di alimentazione (in mV).
        if (voltage <= 0) {
            batteryProgressBar.setEnabled(false);
            batteryValueLabel.setText("?");
            batteryProgressBar.setValue(batteryProgressBar.getMinimum());
        } else {
            batteryProgressBar.setEnabled(true);
            // Voltage arrives in millivolts; dividing by 1000.0f keeps the decimals, so 3875 is
            // shown as "3.88 V".
            batteryValueLabel.setText(String.format("%.2f V", voltage / 1000.0f));
            // The bar works in hundredths of a volt: 4150 mV becomes 415, while the label shows
            // "4.15 V".
            batteryProgressBar.setValue(voltage / 10);
        }
      
       // These colour checks run even when the voltage is unknown; -1 falls in the last range, so
       // a disabled bar is still painted red. Values between 5301 and above keep whatever colour
       // was set before.
       if ( voltage >= 3600 && voltage <= 4800) {
        batteryProgressBar.setForeground(new Color(0x33, 0xff, 0x00));
        }
       if ( voltage >4800 && voltage <= 5300) {
        batteryProgressBar.setForeground(new Color(0xff, 0xcc, 0x00));
        } 
      
       if ( voltage >= 3300 && voltage < 3600) {
        batteryProgressBar.setForeground(new Color(0xff, 0xcc, 0x00));
        }  
      
       if ( voltage < 3300) {
        batteryProgressBar.setForeground(new Color(0xff, 0x00, 0x00));
        }
        
        if (temperatureStatus == null) {
            operatorLabel.setText("?");
        } else {
            operatorLabel.setText(temperatureStatus);
        }
        
        // Mostra lo stato riportato dall'engine.
        if (phoneStatus == null) {
            activityValueLabel.setText("?");
        } else {
            activityValueLabel.setText(phoneStatus);
        }
        
        // Informazioni mostrate solo se il numero seriale e' noto.
        GSMEngine engine = connection == null ? null : connection.getEngine();
        // The IMSI is compared with "?" as a sentinel, so getImsi must not return null on a
        // connected engine or this line throws.
        if (engine == null || !engine.isConnected() || engine.getImsi().equals("?")) {
            metaValueLabel.setText("?");
           countryCodeLabel.setText("?");
            footerLinkLabel.setText("?");
            copyrightLabel.setText("?");
            imsiValueLabel.setText("?");
            
            resetLabel.setVisible(false);
            resetLabel.setEnabled(false);
            
            
        } else {
            metaValueLabel.setText(engine.getSimStatus());
            countryCodeLabel.setText(engine.getPinStatus());
            footerLinkLabel.setText(engine.getCountryName());
            copyrightLabel.setText(engine.getOperatorName());
            imsiValueLabel.setText(engine.getImsi());
            
           
                resetLabel.setEnabled(true);
                resetLabel.setVisible(true);
              
                
        }
        
        // The engine is read again rather than reused, so each block reflects the connector's
        // current engine.
        engine = connection == null ? null : connection.getEngine();
        if (engine == null || !engine.isConnected()) {
            minLabel.setText("?");
            destinationLabel.setText("?");
            pageCountLabel.setText("?");
            lacValueLabel.setText("?");
            cidValueLabel.setText("?");
            
            gridLabel.setEnabled(false);
        } else {
            minLabel.setText(engine.getNetworkCountryName());
            destinationLabel.setText(engine.getNetworkOperatorName());
            pageCountLabel.setText(engine.getRegistrationStatus());
            lacValueLabel.setText(engine.getLocationAreaCode());
            cidValueLabel.setText(engine.getCellId());
            
            
            gridLabel.setEnabled(true);
        }
    }

    /** Aggiorna le informazioni sullo slot selezionato. */
    private void refreshSelectedSlot() {
        // Buttons and fields both reselect the same index in the combo before reading it.
        updateSlotButtons(sortCombo.getSelectedIndex());
        updateSlotFields(sortCombo.getSelectedIndex());
    }

    /** Aggiorna la casella informativa del tab "Call". */
    private void updateDisplayText() {
       if (bundle == null) {
            return; // "bundle" non inizializzato
       }
       // All buttons are disabled first; only the registered branch below turns the 14 buttons
       // back on, so every early return leaves them off.
       disableAllButtons();
        
       if (connection == null) {
            return; // "connection" non inizializzato
       }
       GSMEngine engine = connection.getEngine();
       displayField.setHorizontalAlignment(SwingConstants.CENTER);
       // I pulsanti vengono riattivati solo se l'engine e' connesso e
       // registrato ad una rete cellulare.
       if (engine == null || !engine.isConnected()) {
            // Connessione non attiva
            displayField.setText(bundle.getString("Gui4Engine.display.connection"));
            
       } else if (!engine.isRegistered()) {
            // Engine connesso ma non registrato
            displayField.setText(bundle.getString("Gui4Engine.display.registration"));
            
         } else {
            // The loop bound fixes the number of buttons at 14; getButton must accept indices
            // 0..13.
            for (int i = 0; i < 14; i ++) {
                getButton(i).setEnabled(true);
            }
                
          // The status text is matched by substring, so the order of these tests decides which
          // message wins when several words appear.
          if (engine.getPhoneStatus().contains("ringing")) {
                displayField.setText(bundle.getString("Gui4Engine.display.ringing"));
                
          } else if (engine.getPhoneStatus().contains("Call in progress")) { 
                displayField.setText(bundle.getString("Gui4Engine.display.call"));
                
          } else if (engine.getPhoneStatus().contains("Ready")) {
                // Il testo viene sostituito solo se e' vuoto o e' uno dei
                // messaggi di stato.
                if (displayField.getText().isEmpty()
                        || displayField.getText().equals(bundle.getString("Gui4Engine.display.registration"))
             || displayField.getText().equals(bundle.getString("Gui4Engine.display.connection"))
                        || displayField.getText().equals(bundle.getString("Gui4Engine.display.ringing"))
                               || displayField.getText().equals(bundle.getString("Gui4Engine.display.idle"))
                               || displayField.getText().equals(bundle.getString("Gui4Engine.display.call"))
                               ) {
                    displayField.setText(bundle.getString("Gui4Engine.display.idle"));
                } else {
                 // Altrimenti, non cambia il testo del display.
                    displayField.setHorizontalAlignment(SwingConstants.TRAILING);
                }
            }
        }
    }

    /** Aggiorna i pulsanti e l'albero dei messaggi. */
    private void refreshMemoryViews() {
        updateMsgButtons();
       
                
                // Riempie l'albero.
                rebuildMsgTree();
    }

    /** Aggiorna i pulsanti e l'albero della rubrica. */
    private void refreshTreeViews() {
                updatePhonebookButtons();
               
                
                // Riempie l'albero.
                rebuildPhonebookTree(phonebookTree);
    }

    private void updateSlotButtons(int index) {
        // The check allows index == columnCount, one past the last panel; getEntry and getPanel
        // must tolerate that index.
        if (index < 0 || index > columnCount) {
            return;
        }
        sortCombo.setSelectedIndex(index);
       refreshTabs();
        // Mostra i pannelli degli slot validi con il loro colore.
        for (int i = 0; i < columnCount; i ++) {
            getPanel(i).setOpaque(true);
            // A slot counts as valid only with a non-negative fourthIndex; its panel is coloured
            // only if thirdIndex is also non-negative.
            if (getEntry(i) != null && getEntry(i).fourthIndex.intValue() >= 0) {
                signalLabels[i].setVisible(true);
                if (getEntry(i).thirdIndex.intValue() >= 0) {
                    // Causa l'aggiornamento del pannello.
                    getPanel(i).setVisible(false);
                    getPanel(i).setBackground(colorFor(getEntry(i).thirdIndex));
                    getPanel(i).setVisible(true);
                }
            } else {
                getPanel(i).setVisible(false);
                signalLabels[i].setVisible(false);
            }
        }
        
        // Elimina tutti i bordi.
        for (int i = 0; i < columnCount; i ++) {
            // Borders are cleared on every panel so only the selected one keeps the raised bevel.
            getPanel(i).setBorder(null);
        }
        
        // Aggiunge un bordo a rilievo al pannello selezionato.
        if (getEntry(index) == null) {
            return;
        }
        if (getPanel(index) == null) {
            return;
        }
        // An invalid slot gets no border even when selected.
        if (getEntry(index).fourthIndex.intValue() < 0) {
            return;
        }
        
        getPanel(index).setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
    }

    private void updateSlotFields(int index) {
        if (index < 0 || index > columnCount) {
            return;
        }
        sortCombo.setSelectedIndex(index);
       // "Disattiva" tutti i campi.
        faxField.setEnabled(false);
        faxField.setText("");
        mncField.setEnabled(false);
        mncField.setText("");
        lacField.setEnabled(false);
        lacField.setText("");
        cidField.setEnabled(false);
        cidField.setText("");
        bsicField.setEnabled(false);
        bsicField.setText("");
        channelField.setEnabled(false);
        channelField.setText("");
        negativeCountField.setEnabled(false);
        negativeCountField.setText("");
        if (getEntry(index) == null) {
            return;
        }
        // Attiva solo i campi con un valore positivo.
        if (getEntry(index).firstIndex.intValue() > 0) {
            faxField.setText(getEntry(index).firstIndex.toString());
            faxField.setEnabled(true);
        }
         if (getEntry(index).secondIndex.intValue() > 0) {
            mncField.setText(getEntry(index).secondIndex.toString());
            mncField.setEnabled(true);
        }
        if (getEntry(index).thirdIndex.intValue() > 0) {
            lacField.setText(getEntry(index).thirdIndex.toString());
            lacField.setEnabled(true);
        }
        if (getEntry(index).fourthIndex.intValue() > 0) {
           cidField.setText(getEntry(index).fourthIndex.toString());
            cidField.setEnabled(true);
        }
        if (getEntry(index).fifthIndex.intValue() > 0) {
            bsicField.setText(getEntry(index).fifthIndex.toString());
            bsicField.setEnabled(true);
        }
        if (getEntry(index).sixthIndex.intValue() > 0) {
           channelField.setText(getEntry(index).sixthIndex.toString());
            channelField.setEnabled(true);
        }
        if (getEntry(index).seventhIndex.intValue() > 0) {
           // The seventh value is stored positive and shown with a leading minus sign.
           negativeCountField.setText("-" + getEntry(index).seventhIndex.toString());
            negativeCountField.setEnabled(true);
        }
        
    }

    private void updateSmsCharts() {
        // Nessun messaggio puo' essere visualizzato: l'engine non e' connesso.
        GSMEngine engine = connection == null ? null : connection.getEngine();
        if (engine == null || !engine.isConnected()) {
            for (StorageType type : StorageType.values()) {
                scrollPaneForStorage(type).setViewportView(null);
                scrollPaneForStorage(type).setEnabled(false);
            }
            return;
        }
        int totals = engine.getSupportedSmsMemoryCount();
        // With no supported memory reported the charts and tabs are left as they were, not cleared.
        if (totals <= 0) {
            return;
        }
        int i; int p;
        for (StorageType type : StorageType.values()) {
            // Aggiorna solo i tab presenti.
            int index = secondTabs.indexOfTab(storageLabel(type));
            if (index >= 0) {
                // A storage tab stays only when isSmsMemorySupported returns true for it; ALL
                // always stays while its tab exists.
                if (type.equals(StorageType.ALL) || engine.isSmsMemorySupported(type)) {
                    // aggiorna i grafici.
                    index = secondTabs.indexOfTab(storageLabel(type));
                    secondTabs.setEnabledAt(index, true);
                    
                    DefaultPieDataset data = new DefaultPieDataset();
                    
                    i = engine.getFreeSmsCount(type);
                    p = engine.countMessages(type);
                    String l1 = bundle.getString("Gui4Engine.memory.chart.label.free") + " = " + i;
                    String l2 = bundle.getString("Gui4Engine.memory.chart.label.used") + " = " + p;
                    data.setValue(l1, i);
                    data.setValue(l2, p);
                    
                    TextTitle t = ((JFreeChart) chartsByType.get(type)).getTitle();
                    t.setText(
                            switch (type) {
                                case SIM -> bundle.getString("Gui4Engine.memory.chart.title.sms.sim");
                                case MOBILE_EQUIPMENT -> bundle.getString("Gui4Engine.memory.chart.title.sms.me");
                                case ALL -> bundle.getString("Gui4Engine.memory.chart.title.sms.all");
                                default -> null;
                            }
                    );
                    PiePlot3D p3 = (PiePlot3D) ((JFreeChart) chartsByType.get(type)).getPlot();
                    p3.setDataset(data);
                    // Section colours are keyed by the label strings, which include the counts, so
                    // they are reapplied each time the dataset changes.
                    p3.setSectionPaint(l1, Color.GREEN);
                    p3.setSectionPaint(l2, Color.RED);
                    // Each chart is cast from the map, so chartsByType and chartPanelsByType must hold
                    // an entry for every storage type shown.
                    scrollPaneForStorage(type).setViewportView((Component) chartPanelsByType.get(type));
                    scrollPaneForStorage(type).setEnabled(true);
                } else {
                    // rimuove il tab della memoria e quello complessivo.
                    secondTabs.remove(index);
                   index = secondTabs.indexOfTab(storageLabel(StorageType.ALL));
                    if (index >= 0) {
                        secondTabs.remove(index);
                    }
                }
            }
        }
    }

    private void updatePhonebookCharts() {
        // Nessun contatto puo' essere visualizzato: l'engine non e' connesso.
        GSMEngine engine = connection == null ? null : connection.getEngine();
        if (engine == null || !engine.isConnected()) {
            for (PhonebookStorage storage : PhonebookStorage.values()) {
                phonebookScrollPane(storage).setViewportView(null);
                phonebookScrollPane(storage).setEnabled(false);
            }
            return;
        }
       
        int totals = engine.getSupportedStorageCount();
        // With no supported storage reported the phonebook tabs are left untouched.
        if (totals <= 0) {
            return;
        }
        
        int i; int p;
        for (PhonebookStorage storage : PhonebookStorage.values()) {
            // Aggiorna solo i tab presenti.
            int index = mainTabs.indexOfTab(phonebookLabel(storage));
            if (index >= 0) {
              // A phonebook tab is kept only when isStorageSupported is true for it; otherwise it is
              // removed and does not return on later refreshes.
              if (!engine.isStorageSupported(storage)) {
                    // rimuove il tab della memoria.
                    mainTabs.remove(index);
                } else {
                    // aggiorna i grafici.
                    index = mainTabs.indexOfTab(phonebookLabel(storage));
                    mainTabs.setEnabledAt(index, true);
                    
                    DefaultPieDataset data = new DefaultPieDataset();
                    
                   // The "free" slice uses getFreeSlotCount and the "used" slice getUsedSlotCount, as
                   // returned by the engine.
                   i = engine.getFreeSlotCount(storage);
                    p = engine.getUsedSlotCount(storage);
                    String l1 = bundle.getString("Gui4Engine.memory.chart.label.free") + " = " + i;
                    String l2 = bundle.getString("Gui4Engine.memory.chart.label.used") + " = " + p;
                    data.setValue(l1, i);
                    data.setValue(l2, p);
                    
                    TextTitle t = ((JFreeChart) phonebookCharts.get(storage)).getTitle();
                    t.setText(
                            switch (storage) {
                                case SIM -> bundle.getString("Gui4Engine.memory.chart.title.phb.sm");
                                case MOBILE_EQUIPMENT -> bundle.getString("Gui4Engine.memory.chart.title.phb.me");
                                case DIALED_CALLS -> bundle.getString("Gui4Engine.memory.chart.title.phb.dc");
                                case EMERGENCY_NUMBER -> bundle.getString("Gui4Engine.memory.chart.title.phb.en");
                                case LAST_NUMBER_DIALED -> bundle.getString("Gui4Engine.memory.chart.title.phb.ld");
                                case MISSED_CALLS -> bundle.getString("Gui4Engine.memory.chart.title.phb.mc");
                                case VOICE_MAILBOX -> bundle.getString("Gui4Engine.memory.chart.title.phb.vm");
                                case RICEIVED_CALLS -> bundle.getString("Gui4Engine.memory.chart.title.phb.rc");
                                case FIXED_DIALING -> bundle.getString("Gui4Engine.memory.chart.title.phb.fd");
                                case MSISDN -> bundle.getString("Gui4Engine.memory.chart.title.phb.on");
                                // An unlisted storage leaves the chart title null.
                                default -> null;
                            }
                    );
                    PiePlot3D p3 = (PiePlot3D) ((JFreeChart) phonebookCharts.get(storage)).getPlot();
                    p3.setDataset(data);
                    p3.setSectionPaint(l1, Color.GREEN);
                    p3.setSectionPaint(l2, Color.RED);
                    phonebookScrollPane(storage).setViewportView((Component) phonebookViews.get(storage));
                    phonebookScrollPane(storage).setEnabled(true);
                }
            }
        }
    }
    private DefaultMutableTreeNode meNode;
    private DefaultMutableTreeNode trashNode;
    private JLabel keyLabel;
    private JPanel dataPanel;
    private JPanel editPanel;
    private JScrollPane detailScroll2;
    private JScrollPane messageListScrollPane;

    /**
     * Rebuilds the message tree for the connected engine, or clears the message views
     * when no usable connection is available. A tree that already matches the engine is reused.
     */
    private void rebuildMsgTree() {
        GSMEngine engine = (connection != null) ? connection.getEngine() : null;
        if ((engine == null) ||
                (!engine.isConnected()) ||
                (engine.getOwnNumber().equals("?"))) {
            messageListScrollPane.setViewportView(null);
            entryScroll.setViewportView(null);
            messageArea.setText(null);
            this.rootNode = null;
            return;
        }
        if ((rootNode != null) && (rootNode.getUserObject() != null)) {
            // The current tree is kept if it was built for the same engine.
            boolean upToDate = rootNode.toString().equals("4Engine")
                    && (rootNode.getChildCount() > 0)
                    && !(engine.isSmsMemorySupported(StorageType.MOBILE_EQUIPMENT)
                            && !rootNode.getFirstChild().toString().equals(engine.getOwnNumber()));
            if (upToDate) {
                messageListScrollPane.setViewportView(messageTree);
                return;
            }
        }
        rootNode = new DefaultMutableTreeNode("4Engine");
        treeModel = new DefaultTreeModel(rootNode);
        // The own-number node and its three folders exist only when the mobile equipment memory is
        // supported. Otherwise the root holds just the SIM and trash nodes.
        if (engine.isSmsMemorySupported(StorageType.MOBILE_EQUIPMENT)) {
            meNode = new DefaultMutableTreeNode(engine.getOwnNumber());
        }
        simNode = new DefaultMutableTreeNode("SIM");
        // The trash node is kept in trashNode and its label comes from the bundle. The
        // phonebook scan stops at the first leaf that carries this same label.
        trashNode = new DefaultMutableTreeNode(bundle.getString("Gui4Engine.msgtree.trash.text"));
        if (engine.isSmsMemorySupported(StorageType.MOBILE_EQUIPMENT)) {
            treeModel.insertNodeInto(meNode, rootNode, rootNode.getChildCount());
        }
        treeModel.insertNodeInto(simNode, rootNode, rootNode.getChildCount());
        treeModel.insertNodeInto(trashNode, rootNode, rootNode.getChildCount());
        if (engine.isSmsMemorySupported(StorageType.MOBILE_EQUIPMENT)) {
            meNode.add(new DefaultMutableTreeNode(bundle.getString("Gui4Engine.msgtree.inbox.text")));
            meNode.add(new DefaultMutableTreeNode(bundle.getString("Gui4Engine.msgtree.draft.text")));
            meNode.add(new DefaultMutableTreeNode(bundle.getString("Gui4Engine.msgtree.sent.text")));
        }
        simNode.add(new DefaultMutableTreeNode(bundle.getString("Gui4Engine.msgtree.inbox.text")));
        simNode.add(new DefaultMutableTreeNode(bundle.getString("Gui4Engine.msgtree.draft.text")));
        simNode.add(new DefaultMutableTreeNode(bundle.getString("Gui4Engine.msgtree.sent.text")));
        messageTree = new JTree(rootNode);
        messageTree.setShowsRootHandles(true);
        messageTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        messageTree.addTreeSelectionListener(new TreeSelectionHandler(Gui4Engine.this));
        treeRenderer = new TreeCellIconRenderer(Gui4Engine.this);
        ImageIcon msgFileIcon = loadIcon("/it/taltazo/gui4engine/resources/msgfile.png");
        ImageIcon msgFileSmallIcon = new ImageIcon(msgFileIcon.getImage().getScaledInstance(15, 15, Image.SCALE_SMOOTH));
        treeRenderer.setLeafIcon(msgFileSmallIcon);
        messageTree.setCellRenderer(treeRenderer);
        messageListScrollPane.setViewportView(messageTree);
        // With the own-number node present, row 1 is that node; without it, row 1 is the SIM node.
        messageTree.setSelectionRow(1);
    }

    /**
     * Rebuilds a phonebook tree with one node for each storage listed in the engine settings,
     * unless the current tree already matches the connected engine.
     * Clears the tree when no usable connection is available.
     *
     * @param pbTree the tree to be rebuilt
     */
    private void rebuildPhonebookTree(final JTree pbTree) {
        if (pbTree == null) return;
        GSMEngine engine = (connection != null) ? connection.getEngine() : null;
        if ((engine == null) ||
                (!engine.isConnected()) ||
                (engine.getOwnNumber().equals("?"))) {
            // Clearing the model makes the next call build a fresh tree, because the reuse check
            // needs a non-null model.
            pbTree.setModel(null);
            // The shared scroll panes are cleared only for the main phonebook tree, and other
            // trees leave them as they are.
            if (pbTree.equals(phonebookTree)) {
                mainListScroll.setViewportView(null);
                detailScroll2.setViewportView(null);
                listScroll2.setViewportView(null);
            }
            return;
        }
        // The tree is reused only when its root carries a user object, its first child shows the
        // engine's own number, and every storage leaf before the trash node reports a full
        // storage. A single storage that is not full forces a rebuild.
        if ((pbTree.getModel() != null) && (pbTree.getModel().getRoot() != null) && (((DefaultMutableTreeNode) (pbTree.getModel()).getRoot()).getUserObject() != null)) {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) (pbTree.getModel()).getRoot();
            boolean upToDate = false;
            // The first child of the root is the own-number node, so a tree built for a different
            // number fails this test and is rebuilt.
            if ((root.getChildCount() > 0) && (root.getFirstChild().toString().equals(engine.getOwnNumber()))) {
                upToDate = true;
                // Check every storage leaf up to the trash node.
                DefaultMutableTreeNode storageNode = root.getFirstLeaf();
                while ((storageNode != null)
                        && !storageNode.getUserObject().toString().equals(bundle.getString("Gui4Engine.msgtree.trash.text"))) {
                    PhonebookStorage storage = null;
                    String storageType = storageNode.getUserObject().toString();
                    if (storageType == null) {
                        storage = null;
                    } else if (storageType.equals(bundle.getString("Gui4Engine.phbtree.fd.text"))) {
                        storage = PhonebookStorage.FIXED_DIALING;
                    } else if (storageType.equals(bundle.getString("Gui4Engine.phbtree.ld.text"))) {
                        storage = PhonebookStorage.LAST_NUMBER_DIALED;
                    } else if (storageType.equals(bundle.getString("Gui4Engine.phbtree.mc.text"))) {
                        storage = PhonebookStorage.MISSED_CALLS;
                    } else if (storageType.equals(bundle.getString("Gui4Engine.phbtree.me.text"))) {
                        storage = PhonebookStorage.MOBILE_EQUIPMENT;
                    } else if (storageType.equals(bundle.getString("Gui4Engine.phbtree.on.text"))) {
                        storage = PhonebookStorage.MSISDN;
                    } else if (storageType.equals(bundle.getString("Gui4Engine.phbtree.rc.text"))) {
                        storage = PhonebookStorage.RICEIVED_CALLS;
                    } else if (storageType.equals(bundle.getString("Gui4Engine.phbtree.sm.text"))) {
                        storage = PhonebookStorage.SIM;
                    } else if (storageType.equals(bundle.getString("Gui4Engine.phbtree.vm.text"))) {
                        storage = PhonebookStorage.VOICE_MAILBOX;
                    } else if (storageType.equals(bundle.getString("Gui4Engine.phbtree.dc.text"))) {
                        storage = PhonebookStorage.DIALED_CALLS;
                    } else if (storageType.equals(bundle.getString("Gui4Engine.phbtree.en.text"))) {
                        storage = PhonebookStorage.EMERGENCY_NUMBER;
                    }
                    // A leaf whose label matches none of the bundle keys leaves storage null, and
                    // that null is passed on to isStorageSupported unchanged.
                    if (!engine.isStorageSupported(storage)) {
                        upToDate = false;
                        break;
                    }
                    storageNode = storageNode.getNextLeaf();
                }
            }
            if ((upToDate)) {
                scrollPaneForTree(pbTree).setViewportView(pbTree);
                return;
            }
        }
        // A fresh model replaces the old one, so any previous storage nodes are dropped.
        pbTree.setModel(new DefaultTreeModel(new DefaultMutableTreeNode("4Engine")));
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) (pbTree.getModel()).getRoot();
        ((DefaultTreeModel) pbTree.getModel()).insertNodeInto(new DefaultMutableTreeNode(engine.getOwnNumber()), root, root.getChildCount());
        ((DefaultTreeModel) pbTree.getModel()).insertNodeInto(new DefaultMutableTreeNode("SIM"), root, root.getChildCount());
        DefaultMutableTreeNode ownNumberNode = (DefaultMutableTreeNode) root.getFirstChild();
        for (PhonebookStorage storage : PhonebookStorage.values()) {
            // SIM is skipped here because a fixed "SIM" node is already inserted under the root.
            // Only storages present in the engine settings get a node, and they go under the
            // own-number node.
            if ((engine.getSupportedStorages().containsKey(storage)) && (!storage.equals(PhonebookStorage.SIM))) {
                String storageType;
                switch (storage) {
                    case FIXED_DIALING:
                        storageType = bundle.getString("Gui4Engine.phbtree.fd.text");
                        break;
                    case LAST_NUMBER_DIALED:
                        storageType = bundle.getString("Gui4Engine.phbtree.ld.text");
                        break;
                    case MISSED_CALLS:
                        storageType = bundle.getString("Gui4Engine.phbtree.mc.text");
                        break;
                    case MOBILE_EQUIPMENT:
                        storageType = bundle.getString("Gui4Engine.phbtree.me.text");
                        break;
                    case MSISDN:
                        storageType = bundle.getString("Gui4Engine.phbtree.on.text");
                        break;
                    case RICEIVED_CALLS:
                        storageType = bundle.getString("Gui4Engine.phbtree.rc.text");
                        break;
                    case SIM:
                        storageType = bundle.getString("Gui4Engine.phbtree.sm.text");
                        break;
                    case VOICE_MAILBOX:
                        storageType = bundle.getString("Gui4Engine.phbtree.vm.text");
                        break;
                    case DIALED_CALLS:
                        storageType = bundle.getString("Gui4Engine.phbtree.dc.text");
                        break;
                    case EMERGENCY_NUMBER:
                        storageType = bundle.getString("Gui4Engine.phbtree.en.text");
                        break;
                    default:
                        storageType = null;
                }
                DefaultMutableTreeNode storageNode = new DefaultMutableTreeNode(storageType);
                ownNumberNode.add(storageNode);
            }
        }
        pbTree.setShowsRootHandles(true);
        pbTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // The listener of an earlier rebuild of the same tree is removed, so one handler runs per
        // selection.
        for (TreeSelectionListener listener : pbTree.getTreeSelectionListeners()) {
            if (listener instanceof PhonebookTreeSelectionListener) {
                pbTree.removeTreeSelectionListener(listener);
            }
        }
        pbTree.addTreeSelectionListener(new PhonebookTreeSelectionListener(Gui4Engine.this, pbTree));
        pbTree.setCellRenderer(new TreeCellIconRenderer(Gui4Engine.this));
        ImageIcon msgFileIcon = loadIcon("/it/taltazo/gui4engine/resources/msgfile.png");
        ImageIcon msgFileSmallIcon = new ImageIcon(msgFileIcon.getImage().getScaledInstance(15, 15, Image.SCALE_SMOOTH));
        ((DefaultTreeCellRenderer) pbTree.getCellRenderer()).setLeafIcon(msgFileSmallIcon);
        scrollPaneForTree(pbTree).setViewportView(pbTree);
        // The own-number node is selected, which shows it under the root, and expanding it shows
        // its storage nodes.
        pbTree.setSelectionPath(new TreePath(ownNumberNode.getPath()));
        pbTree.expandPath(pbTree.getLeadSelectionPath());
    }

    /**
     * Only the edit and contact panels are handled, and any other panel is ignored. Each label
     * gets its limit from the storage selected in phonebookTree, for example "<name text> 20
     * <characters text>".
     */
    private void updateDescriptions(JPanel modePanel) {
        if ((connection == null) || (connection.getEngine() == null)) return;
        GSMEngine engine = connection.getEngine();
        if (modePanel.equals(editPanel)) {
            entryNameLabel2.setText(bundle.getString("Gui4Engine.entryname.description.text") + ' ' + engine.getMaxTextLength(storageForNode(phonebookTree)) + ' ' + bundle.getString("Gui4Engine.generic.characters.text"));
            clockLabel.setText(bundle.getString("Gui4Engine.entrynumber.description.text") + ' ' + engine.getMaxNumberLength(storageForNode(phonebookTree)) + ' ' + bundle.getString("Gui4Engine.generic.figures.text"));
            entryIndexLabel.setText(bundle.getString("Gui4Engine.entryindex.description.text") + ' ' + engine.getLastSlot(storageForNode(phonebookTree)) + ". " + bundle.getString("Gui4Engine.entryindex.description.warning") + ". " + bundle.getString("Gui4Engine.entryindex.description.optional"));
            // Both combo boxes must have a selected item, or toString would fail on null.
            String newType = typeCombo.getSelectedItem().toString();
            setTypeDescription(newType, dateLabel);
        } else if (modePanel.equals(contactPanel)) {
            newEntryNameLabel.setText(bundle.getString("Gui4Engine.entryname.description.text") + ' ' + engine.getMaxTextLength(storageForNode(phonebookTree)) + ' ' + bundle.getString("Gui4Engine.generic.characters.text"));
            newEntryNumberLabel.setText(bundle.getString("Gui4Engine.entrynumber.description.text") + ' ' + engine.getMaxNumberLength(storageForNode(phonebookTree)) + ' ' + bundle.getString("Gui4Engine.generic.figures.text"));
            accountLabel.setText(bundle.getString("Gui4Engine.entryindex.description.text") + ' ' + engine.getLastSlot(storageForNode(phonebookTree)) + ". " + bundle.getString("Gui4Engine.entryindex.description.warning") + ". " + bundle.getString("Gui4Engine.entryindex.description.optional"));
            String newType = detailTypeCombo.getSelectedItem().toString();
            setTypeDescription(newType, newEntryTypeLabel);
        }
    }

    /**
     * The description is picked by matching the localized combo text. Text that matches no key
     * leaves the label unchanged.
     */
    private void setTypeDescription(String newType, JLabel targetLabel) {
        if (newType.equals(bundle.getString("Gui4Engine.entrytype.spinnermodel.national.text"))) {
            targetLabel.setText(bundle.getString("Gui4Engine.entrytype.description.national.text"));
        } else if (newType.equals(bundle.getString("Gui4Engine.entrytype.spinnermodel.international.text"))) {
            targetLabel.setText(bundle.getString("Gui4Engine.entrytype.description.international.text"));
        } else if (newType.equals(bundle.getString("Gui4Engine.entrytype.spinnermodel.includeschar.text"))) {
            targetLabel.setText(bundle.getString("Gui4Engine.entrytype.description.includeschar.text"));
        } else if (newType.equals(bundle.getString("Gui4Engine.entrytype.spinnermodel.supplementaryservices.text"))) {
            targetLabel.setText(bundle.getString("Gui4Engine.entrytype.description.supplementaryservices.text"));
        } else if (newType.equals(bundle.getString("Gui4Engine.entrytype.spinnermodel.other.text"))) {
            targetLabel.setText(bundle.getString("Gui4Engine.entrytype.description.other.text"));
        }
    }

     /**
      * Every button starts disabled, and each later check enables only what its state allows, so
      * an early return leaves the rest off.
      */
     private void updateMsgButtons() {
        exportButton.setEnabled(false);
        downButton.setEnabled(false);
        deleteMessageButton.setEnabled(false);
        printButton.setEnabled(false);
        getMessageButton.setEnabled(false);
        writeMessageButton.setEnabled(false);
        GSMEngine engine;
        if ((connection != null) && (connection.getEngine() != null)) {
            engine = connection.getEngine();
        } else {
            return;
        }
        if ((!engine.isConnected()) ||
                (engine.getOwnNumber().equals("?"))) {
            return;
        } else if (!engine.isRegistered()) {
            // A module that is not registered still shows its status but enables no message
            // action.
            statusLabel.setText(bundle.getString("Gui4Engine.actionlab.moduleStatus.notregistered"));
            return;
        } else {
            statusLabel.setText(bundle.getString("Gui4Engine.actionlab.moduleStatus.registered"));
            // Here the connection is fully working.
            getMessageButton.setEnabled(true);
            if (engine.getCurrentFolder() != null) {
                writeMessageButton.setEnabled(true);
            }
        }
        if (messageTree == null) return;
        DefaultMutableTreeNode lastSelectedNode = (DefaultMutableTreeNode) messageTree.getLastSelectedPathComponent();
        if ((lastSelectedNode == null) || lastSelectedNode.isRoot()) {
            return;
        } else if (selectedMessageTable() == null) {
            return;
        }
        // Delete works on any number of selected rows, while export, move and print need exactly
        // one row.
        if (selectedMessageTable().getSelectedRows().length > 0) {
            deleteMessageButton.setEnabled(true);
            if (selectedMessageTable().getSelectedRows().length == 1) {
                exportButton.setEnabled(true);
                downButton.setEnabled(true);
                printButton.setEnabled(true);
            }
        }
        return;
    }

    /**
     * As with the message buttons, each early return leaves all four buttons disabled.
     */
    private void updatePhonebookButtons() {
        connectButton.setEnabled(false);
        phonebookButton2.setEnabled(false);
        actionButton2.setEnabled(false);
        addButton.setEnabled(false);
        if (connection == null || (connection.getEngine() == null)) {
            return;
        }
        GSMEngine engine = connection.getEngine();
        if ((!engine.isConnected()) ||
                (engine.getOwnNumber().equals("?"))) {
            return;
        } if (phonebookTree == null) {
            return;
        } else if (phonebookTree.getLastSelectedPathComponent() == null) {
            return;
        }
        DefaultMutableTreeNode lastSelectedNode = (DefaultMutableTreeNode) phonebookTree.getLastSelectedPathComponent();
        if (lastSelectedNode.isRoot()) {
            return;
        }
        // A storage node is selected, but no entry may be selected yet.
        if ((getPhonebookTable(phonebookTree) == null)) {
            return;
        }
        PhonebookStorage selectedStorage = storageForNode(phonebookTree);
        // connectButton is enabled only when the storage has a free slot and is available.
        if (engine.getFreeSlotCount(selectedStorage) > 0 && engine.isStorageAvailable(selectedStorage)) {
            connectButton.setEnabled(true);
        }
        ImageIcon deleteIcon = loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/delete.png");
        ImageIcon deleteSmallIcon = new ImageIcon(deleteIcon.getImage().getScaledInstance(70, 60, Image.SCALE_SMOOTH));
        // An available storage offers a delete of the selected rows. A storage that is only
        // writable offers a purge, which is always enabled. Any other storage shows a disabled
        // delete.
        if (engine.isStorageAvailable(selectedStorage)) {
            actionButton2.setAction(new ActionButtonAction(Gui4Engine.this, bundle.getString("Gui4Engine.button.delete.text"), deleteSmallIcon, "delete"));
            actionButton2.setEnabled(false);
            if (getPhonebookTable(phonebookTree).getSelectedRows().length > 0) {
                actionButton2.setEnabled(true);
            }
        } else if (engine.isStorageWritable(selectedStorage)) {
            actionButton2.setAction(new ActionButtonAction(Gui4Engine.this, bundle.getString("Gui4Engine.button.purge.text"), deleteSmallIcon, "purge"));
            actionButton2.setEnabled(true);
        } else {
            actionButton2.setAction(new ActionButtonAction(Gui4Engine.this, bundle.getString("Gui4Engine.button.delete.text"), deleteSmallIcon, "delete"));
            actionButton2.setEnabled(false);
        }
        // The delete or purge setup above still applies when the module is not registered, but the
        // add and second phonebook buttons stay disabled.
        if (!engine.isRegistered()) {
            statusLabel.setText(bundle.getString("Gui4Engine.actionlab.moduleStatus.notregistered"));
            return;
        } else {
            statusLabel.setText(bundle.getString("Gui4Engine.actionlab.moduleStatus.registered"));
        }
        if (getPhonebookTable(phonebookTree).getSelectedRows().length == 1) {
            addButton.setEnabled(true);
        }
        if (getPhonebookTable(phonebookTree).getSelectedRows().length > 0) {
            phonebookButton2.setEnabled(true);
        }
    }

    private void dialNumber(String number, int authorize) {
        // A dial that is still running is cancelled before the new one starts, so only one dial
        // task is active at a time.
        if ((dialTask != null) && (!dialTask.isDone())) dialTask.cancel(true);
        if ((connection == null) || (connection.getEngine() == null)) return;
        GSMEngine engine = connection.getEngine();
        try {
            // The engine's dial method is looked up by name and run in the background.
            Method methodDial = GSMEngine.class.getMethod("sendSms", String.class, Integer.class);
            Object[] paramsDial = {number, authorize};
            dialTask = new EngineMethodWorker(methodDial, engine, paramsDial);
            String taskDescription = bundle.getString("Gui4Engine.actionlab.task.dial.description");
            dialTask.addPropertyChangeListener(new BusyIndicatorListener(inputPanel, taskDescription, statusLabel, progressBar));
            dialTask.execute();
        } catch (NoSuchMethodException ex) {
            Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SecurityException ex) {
            Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Launches the 4Engine GUI.
     *
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // These system properties are set before any Swing class loads so the macOS menu bar and
        // application name take effect.
        if (System.getProperty("os.name").startsWith("Mac OS")) {
            System.setProperty("apple.laf.useScreenMenuBar", "true");
            System.setProperty("com.apple.mrj.application.apple.menu.about.name", "4Engine");
            System.setProperty("com.apple.mrj.application.growbox.intrudes", "false");
            System.setProperty("com.apple.macos.smallTabs", "true");
        }
        // Decorated frames take their window borders from the look and feel instead of the native
        // window system.
        JFrame.setDefaultLookAndFeelDecorated(true);
        // On failure the default look and feel is kept.
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (UnsupportedLookAndFeelException e) {
        } catch (ClassNotFoundException e) {
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }
        // The window is built on the event dispatch thread, as Swing requires.
        EventQueue.invokeLater(new GuiLauncher());
    }

    /**
     * Gives access to the engine connector of a window.
     *
     * @param mainWindow the window
     * @return connection
     */
    public static EngineConnector getGsmHolder(Gui4Engine mainWindow) {
        return mainWindow.connection;
    }

    /**
     * Gives access to the AT command field of a window.
     *
     * @param mainWindow the window
     * @return atCommandField
     */
    public static JTextField getAtCommandField(Gui4Engine mainWindow) {
        return mainWindow.atCommandField;
    }
    private Timer blinkTimer;
    private Timer pollTimer;
    private JPanel bottomPanel2;
    private JDialog errorDialog;
    private JSplitPane mainSplit;
    private JPanel innerPanel;
    private JPanel editPanel2;
    private JPanel importPanel;
    private JPanel gapPanel;

    /**
     * Appends text at the end of the document, then scrolls about 100 pixels below the current
     * view so new output stays visible.
     */
    public static void appendLog(String chunk, JEditorPane log) {
      Document doc = log.getDocument();
      try {
        doc.insertString(doc.getLength(), chunk, null);
        // The Rectangle is given the visible height as its width and the visible width as its
        // height; only its y offset matters for bringing the tail into view.
        log.scrollRectToVisible(new Rectangle(0, log.getVisibleRect().y + 100, log.getVisibleRect().height, log.getVisibleRect().width));
      } catch (BadLocationException ex) {
        // Insertion at getLength() should never be out of range, so this failure is only printed,
        // not rethrown.
        System.err.println("Caught a BadLocationException while trying to insert text in log window!");
      }
    }

    public static ResourceBundle getBundle(Gui4Engine g) {
        return g.bundle;
    }

    public static JButton getSendCommandButton(Gui4Engine g) {
        return g.sendCommandButton;
    }

    public static JLabel getStatusLabel(Gui4Engine g) {
        return g.statusLabel;
    }

    public static JProgressBar getProgressBar(Gui4Engine g) {
        return g.progressBar;
    }

    public static SwingWorker getTaskWorker(Gui4Engine g) {
        return g.searchWorker;
    }

    public static JToggleButton getActionToggle(Gui4Engine g) {
        return g.actionToggle;
    }

    public static SwingWorker setTaskWorker(Gui4Engine g, SwingWorker value) {
        g.searchWorker = value;
        return value;
    }

    public static SearchDialog getSearchDialog(Gui4Engine g) {
        return g.cancelCommand;
    }

    public static void refreshStatus(Gui4Engine g) {
        g.refreshStatus();
    }

    // Refreshes what the selected tab shows, as TabChangeListener does when a tab is selected
    public static void refreshSelectedTab(Gui4Engine g) {
        for (ChangeListener listener : g.mainTabbedPane.getChangeListeners()) {
            if (listener instanceof TabChangeListener) {
                listener.stateChanged(new ChangeEvent(g));
            }
        }
    }

    public static void refreshSelectedSlotFor(Gui4Engine g) {
        g.refreshSelectedSlot();
    }

    public static void readMemoryInfos(Gui4Engine g) {
        if (g.connection == null || g.connection.getEngine() == null) return;
        GSMEngine engine = g.connection.getEngine();
        if (engine.isConnected()) {
            try {
                // only start a new task if there's none running
                if (g.memoryInfoWorker == null || g.memoryInfoWorker.isDone()) {
                    Method m = GSMEngine.class.getMethod("getPendingCount", new Class[]{});
                    Object[] args = new Object[]{};
                    g.memoryInfoWorker = new EngineMethodWorker(m, engine, args);

                    // Listeners are attached before execute() so none of the worker's state or
                    // progress events are missed; reload and refresh run when the worker reports
                    // completion.
                    g.memoryInfoWorker.addPropertyChangeListener(new ReloadOnDoneListener(g));
                    g.memoryInfoWorker.addPropertyChangeListener(new RefreshOnDoneListener(g));
                    String label = g.bundle.getString("Gui4Engine.actionlab.task.readmemoryinfos.description");
                    BusyIndicatorListener busy = new BusyIndicatorListener(g.creditsPanel, label, g.statusLabel, g.progressBar);
                    g.memoryInfoWorker.addPropertyChangeListener(busy);
                    g.memoryInfoWorker.execute();
                }
            } catch (NoSuchMethodException ex) {
                Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
            } catch (SecurityException ex) {
                Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
    }

    public static void refreshPhoneStatus(Gui4Engine g) {
        if (g.connection == null || g.connection.getEngine() == null) return;
        GSMEngine engine = g.connection.getEngine();
        // The signal request is skipped while the engine is busy so it does not interleave with a
        // running command; any failure is swallowed and the next poll simply tries again.
        if (!engine.isConnected() || engine.isBusy()) return;
        try {
            engine.readPhoneStatus();
        } catch (Exception ex) {
        }
    }

    public static void updateDisplayTextFor(Gui4Engine g) {
        g.updateDisplayText();
    }

    public static void refreshRegistration(Gui4Engine g) {
        if (g.connection == null || g.connection.getEngine() == null) return;
        GSMEngine engine = g.connection.getEngine();
        // Same guard as the signal refresh: nothing is sent while the engine is disconnected or
        // busy, and exceptions are ignored.
        if (!engine.isConnected() || engine.isBusy()) return;
        try {
            engine.readRegistrationStatus();
        } catch (Exception ex) {
        }
    }

    public static void refreshMemoryViewsFor(Gui4Engine g) {
        g.refreshMemoryViews();
    }

    public static void processFolderOnEngine(Gui4Engine g, MessageFolder folder) {
        if (g.connection == null) return;
        // A null folder or a disconnected engine makes this a no-op; exceptions from the engine
        // are ignored.
        if (g.connection.getEngine() != null && g.connection.getEngine().isConnected() && folder != null) {
            try {
                g.connection.getEngine().loadMessages(folder);
            } catch (Exception ex) {
            }
        }
    }

    // Reloads every folder's table from the current message lists
    public static void reloadMessageTables(Gui4Engine g) {
        // One scratch list is reused for every folder and cleared before each copy, so the model
        // is filled from a snapshot rather than from the live message list.
        ArrayList list = new ArrayList<>();
        for (MessageFolder folder : MessageFolder.values()) {
            if (g.getMessages(folder) != null && g.messageTables.get(folder) != null) {
                list.clear();
                list.addAll(g.getMessages(folder));
                Iterator iterator = list.iterator();
                SmsTableModel model = (SmsTableModel) ((JTable) g.messageTables.get(folder)).getModel();
                model.clear();
                while (iterator.hasNext()) {
                    model.addMessage((SmsMessage) iterator.next());
                }
                // The model fires no events of its own, so the sorter is told of every change,
                // an emptied folder included.
                ((JTable) g.messageTables.get(folder)).getRowSorter().allRowsChanged();
            }
        }
    }

    public static void refreshTreeViewsFor(Gui4Engine g) {
        g.refreshTreeViews();
    }

    public static void readMessages(Gui4Engine g, MessageFolder folder) {
        if (g.connection == null || g.connection.getEngine() == null) return;
        GSMEngine engine = g.connection.getEngine();
        // Only one message read runs at a time: a new worker is built only when no previous one
        // exists or the previous one has finished; otherwise the request is silently dropped.
        if (g.loadTask == null || g.loadTask.isDone()) {
            if (engine.isConnected()) {
                try {
                    // The engine method is looked up reflectively by name and parameter type, so
                    // renaming or changing the signature of that engine method surfaces here only
                    // as a logged NoSuchMethodException at runtime.
                    Method m = GSMEngine.class.getMethod("loadMessages", new Class[]{MessageFolder.class});

                    Object[] args = new Object[]{folder};

                    g.loadTask = new EngineMethodWorker(m, engine, args);
                } catch (NoSuchMethodException ex) {
                    Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
                } catch (SecurityException ex) {
                    Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
                }
                // If the reflective lookup fails, loadTask keeps its previous value; when that was
                // null this line path ends in a NullPointerException, and when it was a finished
                // worker, execute() is called on it again, which SwingWorker ignores because a
                // worker runs only once.
                String label = g.bundle.getString("Gui4Engine.actionlab.GetMsgProgressListener.readingmsg");
                BusyIndicatorListener busy = new BusyIndicatorListener(g.messagePanel, label, g.statusLabel, g.progressBar);
        
                g.loadTask.addPropertyChangeListener(busy);
                g.loadTask.addPropertyChangeListener(new ProgressRefreshListener(g));
                g.loadTask.execute();
            }
        }
    }

    public static void selectIndex(Gui4Engine g, int index) {
        g.updateSlotButtons(index);
    }

    public static void updateForIndex(Gui4Engine g, int index) {
        g.updateSlotFields(index);
    }

    public static void handleKeyPress(Gui4Engine g, char keyCode) {
    if (g.connection == null) return;
    GSMEngine engine = g.connection.getEngine();
    // Keys are ignored entirely until the engine reports registration, so the display never
    // changes while offline.
    if (engine == null || !engine.isRegistered()) return;

    switch (keyCode) {
      // Numeric keys: numbers 0-9 and # *
      case  '0' :
      case  '1' :
      case  '2' :
      case  '3' :
      case  '4' :
      case  '5' :
      case  '6' :
      case  '7' :
      case  '8' :
      case  '9' :
      case  '#' :
      case  '*' :
        // Digits are accepted only while the service center text contains "Ready", so key presses
        // during a call or ringing do not alter the dialed number.
        if (engine.getPhoneStatus().contains("Ready")) {
          // The first digit replaces the localized idle text and switches to right alignment, like
          // a phone display.
          if (g.displayField.getText().equals(g.bundle.getString("Gui4Engine.display.idle"))) {
            g.displayField.setText("");
            g.displayField.setHorizontalAlignment(JTextField.TRAILING);
          }
          // Input is capped at 15 characters; for example a 15-digit number ignores a sixteenth
          // key press.
          if (g.displayField.getText().length() < 15) g.displayField.setText(g.displayField.getText()+keyCode);
        }
        break;

      //Dial button
      case ('\n') :
        if (engine.getPhoneStatus().contains("Ready")) {
          g.dialNumber("ATD"+g.displayField.getText()+";", engine.getCallTimeout());
          g.displayField.setText(g.bundle.getString("Gui4Engine.display.call"));
          g.displayField.setHorizontalAlignment(JTextField.CENTER);
        } else if (engine.getPhoneStatus().contains("ringing")) {
          g.displayField.setText(g.bundle.getString("Gui4Engine.display.call"));
          g.displayField.setHorizontalAlignment(JTextField.CENTER);
          g.dialNumber("ATA", engine.getCallTimeout());
        }
        break;

      //Backspace: hang up
      case ('\b') :
        g.displayField.setText("");
        g.dialNumber("AT+CHUP", engine.getCallTimeout());
        break;
      // Unmapped keys only echo the character into the status label.
      default :
        g.statusLabel.setText(g.bundle.getString("Gui4Engine.actionlab.phoneKeyAction.keypressed")+keyCode);
    }
  }

    public static JTabbedPane getTabbedPane(Gui4Engine g) {
        return g.mainTabbedPane;
    }

    public static void showSendDialog(Gui4Engine g, DefaultListModel to, String phone, String body) {
        g.helper = new ComposeDialog(to, phone, body);
        ImageIcon sendIcon = g.loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/send.png");
        // All three buttons scale their icons to the same 45x40 size so the dialog's button row
        // lines up; loadIcon returning null would fail here.
        ImageIcon scaledSend = new ImageIcon(sendIcon.getImage().getScaledInstance(45, 40, java.awt.Image.SCALE_SMOOTH));
        String sendText = g.bundle.getString("Gui4Engine.button.send.text");
        SendAction send = new SendAction(g, sendText, scaledSend);
        g.helper.setSendAction(send);
        // Send and save start disabled; ComposeDialog is expected to enable them once enough input
        // exists.
        g.helper.setSendEnabled(false);
        ImageIcon saveIcon = g.loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/save.png");
        ImageIcon scaledSave = new ImageIcon(saveIcon.getImage().getScaledInstance(45, 40, java.awt.Image.SCALE_SMOOTH));
        String saveText = g.bundle.getString("Gui4Engine.button.save.text");
        SaveAction save = new SaveAction(g, saveText, scaledSave);
        g.helper.setSaveAction(save);
        g.helper.setSaveEnabled(false);
        ImageIcon attachIcon = g.loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/attach.png");
        ImageIcon scaledAttach = new ImageIcon(attachIcon.getImage().getScaledInstance(45, 40, java.awt.Image.SCALE_SMOOTH));
        String attachText = g.bundle.getString("Gui4Engine.button.attach.text");
        PlaceholderAction attach = new PlaceholderAction(attachText, scaledAttach);
        g.helper.setDeleteAction(attach);
        // Layout runs after the send, save and attach actions are set, so the button row is built
        // from the final set of actions; the To action is set afterwards.
        g.helper.pack();
        String toText = g.bundle.getString("Gui4Engine.button.to.text");
        DialogOpenAction toAction = new DialogOpenAction(g, toText);
        g.helper.setInsertAction(toAction);
        
        // The dialog is positioned relative to this frame before it is shown so it opens centered
        // on the main window.
        g.helper.setLocationRelativeTo(g);
        g.helper.setVisible(true);
    }

    public static JProgressBar getTaskProgress(Gui4Engine g) {
        return g.loadingBar;
    }

    public static JButton getSaveButton(Gui4Engine g) {
        return g.installButton;
    }

    public static JButton getCancelButton(Gui4Engine g) {
        return g.cancelButton2;
    }

    public static JTree getPhonebookDialogTree(Gui4Engine g) {
        return g.phonebookDialogTree;
    }

    public static void rebuildPhonebookTreeFor(Gui4Engine g, JTree node) {
        g.rebuildPhonebookTree(node);
    }

    public static JDialog getPhonebookDialog(Gui4Engine g) {
        return g.errorDialog;
    }

    public static ComposeDialog getSendDialog(Gui4Engine g) {
        return g.helper;
    }

    public static JTable getContactTable(Gui4Engine g) {
        return g.contactTable;
    }

    public static SwingWorker getMessageWorker(Gui4Engine g) {
        return g.loadTask;
    }

    public static SwingWorker setMessageWorker(Gui4Engine g, SwingWorker value) {
        g.loadTask = value;
        return value;
    }

    public static JPanel getMessagePanel(Gui4Engine g) {
        return g.messagePanel;
    }

    public static JTable getCurrentTable(Gui4Engine g) {
        return g.selectedMessageTable();
    }

    public static MessageFolder selectedFolder(Gui4Engine g) {
        if (g.messageTree == null || g.connection == null) return null;
        if (g.connection == null || g.connection.getEngine() == null) return null;
        // Only leaf nodes map to a folder; selecting a storage group node or nothing yields null.
        DefaultMutableTreeNode selected = (DefaultMutableTreeNode) g.messageTree.getLastSelectedPathComponent();
        if (selected == null || !selected.isLeaf()) return null;
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode) selected.getParent();

        // The parent node label decides the storage: a parent labelled with the engine's own
        // number means phone memory, the literal "SIM" means SIM memory, and any other parent is
        // treated as trash.
        if (parent.getUserObject().toString().equals(g.connection.getEngine().getOwnNumber())) {
            // Mobile
            if (selected.toString().equals(g.bundle.getString("Gui4Engine.msgtree.inbox.text"))) return MessageFolder.ME_INBOX;

            if (selected.toString().equals(g.bundle.getString("Gui4Engine.msgtree.draft.text"))) return MessageFolder.ME_DRAFT;

            if (selected.toString().equals(g.bundle.getString("Gui4Engine.msgtree.sent.text"))) return MessageFolder.ME_SENT;
        } else if (parent.getUserObject().equals("SIM")) {
            // SIM Memory
            if (selected.toString().equals(g.bundle.getString("Gui4Engine.msgtree.inbox.text"))) return MessageFolder.SM_INBOX;

            if (selected.toString().equals(g.bundle.getString("Gui4Engine.msgtree.draft.text"))) return MessageFolder.SM_DRAFT;

            if (selected.toString().equals(g.bundle.getString("Gui4Engine.msgtree.sent.text"))) return MessageFolder.SM_SENT;
        } else {

            // Under any other parent only the trash label maps to a folder; inbox, draft or sent
            // labels there yield null.
            if (selected.toString().equals(g.bundle.getString("Gui4Engine.msgtree.trash.text"))) return MessageFolder.TRASH;
        }
        // A leaf whose label matches no localized folder name falls through to null.
        return null;
    }

    public static SwingWorker getPrintWorker(Gui4Engine g) {
        return g.printWorker;
    }

    public static SwingWorker setPrintWorker(Gui4Engine g, SwingWorker value) {
        g.printWorker = value;
        return value;
    }

    public static JTextField getEntryNameField(Gui4Engine g) {
        return g.entryNameField;
    }

    public static JTextField getEntryNumberField(Gui4Engine g) {
        return g.emailField;
    }

    public static JTextField getEntryIndexField(Gui4Engine g) {
        return g.entryIndexField;
    }

    public static JComboBox getTypeCombo(Gui4Engine g) {
        return g.typeCombo;
    }

    public static JButton getModifyButton(Gui4Engine g) {
        return g.addButton2;
    }

    public static JButton getEntryCancelButton(Gui4Engine g) {
        return g.cancelButton;
    }

    public static JPanel getContactPanel(Gui4Engine g) {
        return g.contactPanel;
    }

    public static void showPanel(Gui4Engine g, JPanel panel) {
    g.updateDescriptions(panel);
  }

    /**
     * Resets the contact detail form to empty fields and the first type, and hides its validation
     * labels.
     */
    public static void clearContactForm(Gui4Engine g) {
        g.addressField.setText("");
        g.certField.setText("");
        g.lastNameField.setText("");
        // Index 0 assumes the type combo always holds at least one item; an empty combo would
        // throw here.
        g.detailTypeCombo.setSelectedIndex(0);
        g.addressLabel.setVisible(false);
        g.newEntryNumberStatusLabel.setVisible(false);
        g.nameLabel.setVisible(false);
        g.groupLabel.setVisible(false);
    }

    public static JFrame getNewEntryFrame(Gui4Engine g) {
        return g.parentFrame;
    }

    public static JTree getPhonebookTree(Gui4Engine g) {
        return g.phonebookTree;
    }

    public static JTable tableForTree(Gui4Engine g, JTree node) {
        return g.getPhonebookTable(node);
    }

    public static JTextField getDialField(Gui4Engine g) {
        return g.displayField;
    }

    public static ArrayList contactsForTree(Gui4Engine g, JTree node) {
        return g.getPhonebookEntries(node);
    }

    public static void deletePhonebookEntry(Gui4Engine g, PhonebookEntryList entry) {
        if (g.connection == null || g.connection.getEngine() == null) return;
        GSMEngine engine = g.connection.getEngine();
        if (!engine.isConnected()) return;
        // Unlike the read paths, a second delete while one is running is reported to the user with
        // a dialog instead of being dropped silently.
        if (g.deleteWorker != null && !g.deleteWorker.isDone()) {
            JOptionPane.showMessageDialog(null, g.bundle.getString("Gui4Engine.taskdialog.running.message"),
                    g.bundle.getString("Gui4Engine.taskdialog.running.title"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        try {
            Method m = GSMEngine.class.getMethod("formatMessage", new Class[]{PhonebookEntryList.class});
            Object[] args = new Object[]{entry};
            g.deleteWorker = new EngineMethodWorker(m, engine, args);
            String label = g.bundle.getString("Gui4Engine.actionlab.task.delete.phb.entry");
            BusyIndicatorListener busy = new BusyIndicatorListener(g.phonebookPanel, label, g.statusLabel, g.progressBar);
            g.deleteWorker.addPropertyChangeListener(busy);
            // Besides the busy indicator, the delete worker reports errors, updates the phonebook
            // tree and refreshes the view, so all four listeners must stay attached for the UI to
            // reflect the deletion.
            g.deleteWorker.addPropertyChangeListener(new WorkerErrorListener());
            g.deleteWorker.addPropertyChangeListener(new TreeProgressListener(g, g.phonebookTree));
            g.deleteWorker.addPropertyChangeListener(new RefreshOnDoneListener(g));
            g.deleteWorker.execute();
        } catch (NoSuchMethodException ex) {
            Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SecurityException ex) {
            Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static PhonebookStorage phonebookStorageForTree(Gui4Engine g, JTree tree) {
        return g.storageForNode(tree);
    }
    private SwingWorker backgroundTask;
    
    private JLabel[] labels;
    
    private Map matchKey = new EnumMap(StorageType.class);
    
    private Map titlesByType = new EnumMap(PhonebookStorage.class);
    private JLabel headerLabel;
    private JProgressBar taskProgressBar;
    private JPanel formPanel;
    private JTextField inputField;
    private JLabel fieldLabel;
    private JLabel valueLabel;
    private JTextArea textArea;
    private JPanel topPanel;
    private JLabel extraLabel;
    private JPanel leftPanel;
    private JPanel centerPanel;
    private JPanel rightPanel;
    private JPanel northPanel;
    private JPanel southPanel;
    private JPanel eastPanel;
    private JTabbedPane tabbedPane;
    private JPanel westPanel;
    private JList itemList;
    private JSeparator separator;
    private JPanel toolPanel;
    private JToolBar toolBar;



    /**
     * Purges all entries contained in the specified storage.
     * The command runs as a background task; if another task is still
     * running, the user is informed and nothing is started.
     * 
     * @param	storage     
     *				The target storage.
     */
    public static void purgeStorage( Gui4Engine gui, PhonebookStorage storage ){
        // Purge, save and read all share the single deleteWorker slot, so only one of these device
        // tasks can run at a time; a second request while one is running is refused with an
        // information dialog.
        if(gui.connection != null && gui.connection.getEngine() != null){
            GSMEngine engine = gui.connection.getEngine();
            if(engine.isConnected()){
                   if(gui.deleteWorker != null && gui.deleteWorker.isDone()==false){
                    JOptionPane.showMessageDialog(null, gui.bundle.getString("Gui4Engine.taskdialog.running.message"), gui.bundle.getString("Gui4Engine.taskdialog.running.title"), JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
            try {
                // The engine method is looked up by name and parameter types and run through
                // EngineMethodWorker on a background thread, keeping the device command off the event
                // dispatch thread.
                Method meth =  GSMEngine.class.getMethod("purgePhbStorage", new Class[] {PhonebookStorage.class});
                Object args[] = {storage};
                
                gui.deleteWorker =  new EngineMethodWorker(meth, engine, args);
                String lab = gui.bundle.getString("Gui4Engine.actionlab.task.purge.phb.storage");
                // Listeners are attached before execute() so that no state or progress event from
                // the worker can be missed.
                gui.deleteWorker.addPropertyChangeListener(new BusyIndicatorListener(gui.phonebookPanel, lab, gui.statusLabel, gui.progressBar));
                gui.deleteWorker.addPropertyChangeListener(new WorkerErrorListener());
                gui.deleteWorker.addPropertyChangeListener(new TreeProgressListener(gui, gui.phonebookTree));
                // Once the worker is done, this listener refreshes the GUI so the purged storage
                // shows its new contents.
                gui.deleteWorker.addPropertyChangeListener(new RefreshOnDoneListener(gui));
                gui.deleteWorker.execute();
            } catch (NoSuchMethodException ex) {
                Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
            } catch (SecurityException ex) {
                Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
            }

            }
        }
    }
    
    /**
     * Maps the index selected in the type combo box to the number type code.
     */
    public static int getNumberTypeCode(JComboBox typeDetailsCombo) {
        // This mapping must stay the exact inverse of the switch in showSelectedEntry, or an
        // edited entry would be saved with a different type code than the one shown. For example,
        // index 2 maps to 145 and 145 maps back to index 2.
        int numberType;

        switch(typeDetailsCombo.getSelectedIndex()){
            case 0:
                return 129;

            case 1:
                return 161;

            case 2:
                numberType = 145;
                break;

            case 3:
                numberType = 209;
                break;

            case 4:
                numberType = 255;
                break;

            // getSelectedIndex() returns -1 when nothing is selected, so any index outside 0..4,
            // including that one, yields -1.
            default:
                numberType = -1;
        }

        return numberType;
    }
    

    /**
     * Launches a <code>SwingWorker</code> to persist the provided
     * <code>PhonebookEntry</code> on the GSM device.
     */
    public static  void saveEntry(Gui4Engine gui, PhonebookEntry e) {
        
        if(gui.connection != null && gui.connection.getEngine() != null){
            GSMEngine engine = gui.connection.getEngine();
            if(engine.isConnected()){
               // This uses the same busy check and the same deleteWorker slot as purgeStorage, so
               // a save cannot overlap a purge or a read.
               if(gui.deleteWorker != null && gui.deleteWorker.isDone()==false){
                    JOptionPane.showMessageDialog(null, gui.bundle.getString("Gui4Engine.taskdialog.running.message"), gui.bundle.getString("Gui4Engine.taskdialog.running.title"), JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
            try {
                // The save is found by the name formatEntry with a PhonebookEntry parameter.
                Method meth =  GSMEngine.class.getMethod("formatEntry", new Class[] {PhonebookEntry.class});
                Object args[] = {e};
                
                gui.deleteWorker =  new EngineMethodWorker(meth, engine, args);
                String lab = gui.bundle.getString("Gui4Engine.actionlab.task.save.phb.entry");
                gui.deleteWorker.addPropertyChangeListener(new BusyIndicatorListener(gui.phonebookPanel, lab, gui.statusLabel, gui.progressBar));
                gui.deleteWorker.addPropertyChangeListener(new WorkerErrorListener());
                gui.deleteWorker.addPropertyChangeListener(new TreeProgressListener(gui, gui.phonebookTree));
                gui.deleteWorker.addPropertyChangeListener(new RefreshOnDoneListener(gui));
                
                gui.deleteWorker.execute();
            } catch (NoSuchMethodException ex) {
                Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
            } catch (SecurityException ex) {
                Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
            }

            }
        }
    }
    
    /**
     * Shows the currently selected phonebook entry in the detail panel.
     */
    public static void showSelectedEntry(Gui4Engine gui) {
        
        // Every early exit clears the detail pane, so no stale entry stays visible when there is
        // no table, no selection or a multiple selection.
        if(gui.getPhonebookTable(gui.phonebookTree) == null || gui.getPhonebookEntries(gui.phonebookTree) == null){gui.detailScroll2.setViewportView(null); return;}
        if(gui.getPhonebookTable(gui.phonebookTree).getSelectedRows().length == 0){gui.detailScroll2.setViewportView(null); return;}
        if(gui.getPhonebookTable(gui.phonebookTree).getSelectedRows().length != 1){gui.detailScroll2.setViewportView(null); return;}
        
        int row = gui.getPhonebookTable(gui.phonebookTree).getSelectedRow();
        // The bound is checked against the view row. It is then converted to a model row, because
        // sorting can reorder the table rows away from the order of the entry list.
        if (row < 0 || row >= gui.getPhonebookEntries(gui.phonebookTree).size()) {gui.detailScroll2.setViewportView(null); return;}
        int sortedRow = gui.getPhonebookTable(gui.phonebookTree).convertRowIndexToModel(row);
        
        gui.entryNameField.setText(((PhonebookEntry)gui.getPhonebookEntries(gui.phonebookTree).get(sortedRow)).text);
        gui.emailField.setText(((PhonebookEntry)gui.getPhonebookEntries(gui.phonebookTree).get(sortedRow)).number);
        gui.entryIndexField.setText(((PhonebookEntry)gui.getPhonebookEntries(gui.phonebookTree).get(sortedRow)).index.toString());
        
        // Maps the entry's number type code back to the combo box index.
        int typeIndex;
        // This is the inverse of getNumberTypeCode. An unknown code gives -1, which clears the combo
        // box selection instead of showing a wrong type.
        switch(((PhonebookEntry)gui.getPhonebookEntries(gui.phonebookTree).get(sortedRow)).numberType){
            case 129:
                typeIndex = 0;
                break;

            case 145:
                typeIndex = 2;
                break;

            case 161:
                typeIndex = 1;
                break;

            case 209:
                typeIndex = 3;
                break;

            case 255:
                typeIndex = 4;
                break;

            default:
                typeIndex = -1;
        }
        gui.typeCombo.setSelectedIndex(typeIndex);
        
        // The entry is shown read-only with the hint labels hidden; editing only starts through
        // the modify action installed below.
        gui.entryNameField.setEditable(false);
        gui.emailField.setEditable(false);
        gui.entryIndexField.setEditable(false);
        gui.typeCombo.setEnabled(false);

        gui.labelFor(gui.entryNameField).setVisible(false);
        gui.labelFor(gui.emailField).setVisible(false);
        gui.labelFor(gui.entryIndexField).setVisible(false);
        gui.labelFor(gui.typeCombo).setVisible(false);

        gui.cancelButton.setEnabled(false);
        gui.addButton2.setAction(new EditModeAction(gui, gui.bundle.getString("Gui4Engine.button.modify.text"), ""));
        // Modify is offered only when the engine reports the storage of the selected tree node as
        // available.
        if(gui.connection != null && gui.connection.getEngine() != null && gui.connection.getEngine().isStorageAvailable(gui.storageForNode(gui.phonebookTree))){
        gui.addButton2.setEnabled(true);
        }else{
        gui.addButton2.setEnabled(false);
        }
        
        gui.updateDescriptions(gui.editPanel);
        gui.detailScroll2.setViewportView(gui.editPanel);
        
    }
    
    public static JTextField getNewEntryNameField(Gui4Engine gui4e){
    
        return gui4e.addressField;
    
    }
    
    public static JTextField getNewEntryNumberField(Gui4Engine gui4e){
    
        return gui4e.certField;
    
    }
    
    public static JComboBox getNewEntryTypeCombo(Gui4Engine gui4e){
    
        return gui4e.detailTypeCombo;
    
    }
    
    public static JTextField getNewEntryIndexField(Gui4Engine gui4e) {
        return gui4e.lastNameField;
    }

    public static JFrame getAboutFrame(Gui4Engine gui4e) {
        return gui4e.acknowledgementsFrame;
    }
    
    /**
     * Advances the connection indicator icon while the engine is connected,
     * and resets it when the engine is missing or disconnected.
     */
    public static void updateSignalIcon(Gui4Engine gui) {
        
        ImageIcon icon = null;
        if (gui.connection != null) {
            
            // Reset the indicator if the engine is not connected.
            GSMEngine engine;
            // A missing or disconnected engine always resets the indicator to the first icon,
            // which restarts the cycle on the next connection.
            if((engine = gui.connection.getEngine())==null || !engine.isConnected()){
                
                gui.gridLabel.setIcon(gui.antennaIcon0);
                return;
                
            }
            
            // Each check compares the label's current icon, which does not change until the end,
            // so only one branch applies per call. The cycle runs 0 -> 1 -> 2 -> 3 -> backup -> 1,
            // and icon 0 is only shown again after a reset.
            if(gui.gridLabel.getIcon().equals(gui.antennaIcon0))
            icon = gui.antennaIcon1;
            
            if(gui.gridLabel.getIcon().equals(gui.antennaIcon1))
            icon = gui.antennaIcon2;

            if(gui.gridLabel.getIcon().equals(gui.antennaIcon2))
            icon = gui.antennaIcon3;

            if(gui.gridLabel.getIcon().equals(gui.antennaIcon3))
            icon = gui.antennaIconBackup;

            if(gui.gridLabel.getIcon().equals(gui.antennaIconBackup))
            icon = gui.antennaIcon1;

            // If the current icon matches none of the set, it is left unchanged.
            if(icon != null)
            gui.gridLabel.setIcon(icon);
        }
    }
    
    public static SwingWorker getMemoryInfoWorker(Gui4Engine gui4e) {
        return gui4e.memoryInfoWorker;
    }

    /**
     * Clears the worker reference and returns null.
     */
    public static SwingWorker clearMemoryInfoWorker(Gui4Engine gui4e) {
        gui4e.memoryInfoWorker = null;
        return null;
    }
    
    /**
     * Returns the current generic task worker (e.g. purge, save, read).
     */
    public static SwingWorker getCurrentTask(Gui4Engine gui4e) {
        return gui4e.deleteWorker;
    }

    /**
     * Clears the current task reference and returns null.
     */
    public static SwingWorker clearCurrentTask(Gui4Engine gui4e) {
        gui4e.deleteWorker = null;
        return null;
    }
    
    public static Timer getRefreshTimer(Gui4Engine gui4e){
    
        return gui4e.refreshTimer;
        
    }

    /**
     * Sets the refresh timer and returns it.
     */
    public static Timer setRefreshTimer(Gui4Engine gui4e, Timer timer){
    
        // The timer is stored in refreshTimer and the same reference is returned, so the call can
        // be chained.
        gui4e.refreshTimer = timer;
        return gui4e.refreshTimer;
        
    }
    
    public static Timer getConsolePollTimer(Gui4Engine gui4e){
    
        return gui4e.pollTimer;
        
    }

    /**
     * Sets the console poll timer and returns it.
     */
    public static Timer setConsolePollTimer(Gui4Engine gui4e, Timer timer){
    
        gui4e.pollTimer = timer;
        return gui4e.pollTimer;
        
    }
    
    public static Timer getProgressTimer(Gui4Engine gui4e){
    
        return gui4e.blinkTimer;
        
    }

    /**
     * Sets the progress timer and returns it.
     */
    public static Timer setProgressTimer(Gui4Engine gui4e, Timer timer){
    
        // The progress getter and setter both use the blinkTimer field.
        gui4e.blinkTimer = timer;
        return gui4e.blinkTimer;
        
    }
    
    public static Timer getBlinkTimer(Gui4Engine gui4e){
    
        return gui4e.antennaAnimationTimer;
        
    }

    /**
     * Sets the blink timer and returns it.
     */
    public static Timer setBlinkTimer(Gui4Engine gui4e, Timer timer){
    
        // The blink getter and setter both use the antennaAnimationTimer field.
        gui4e.antennaAnimationTimer = timer;
        return gui4e.antennaAnimationTimer;
        
    }
    
    /**
     * Creates a <code>SwingWorker</code> to read phonebook entries asynchronously.
     * <p>Selects the proper engine method based on <code>storage</code> and
     * wires progress listeners so the UI can update while the operation runs.</p>
     */
    public static void readPhonebook(Gui4Engine gui, PhonebookStorage storage, JTree tree) {
        
        
        if(gui.connection != null && gui.connection.getEngine() != null){
            GSMEngine engine = gui.connection.getEngine();
            // Unlike purge and save, this method returns without a dialog when the shared worker
            // is busy or the engine is disconnected.
            if((gui.deleteWorker==null || gui.deleteWorker.isDone()==true) && engine.isConnected()){
                try {
                    
                    // A null storage selects the engine method isListening, which reads every
                    // storage, instead of readPhonebook for a single storage.
                    if (storage == null){
                        final java.lang.reflect.Method method = GSMEngine.class.getMethod("isListening", new Class[]{});
                        final java.lang.Object[] args = new java.lang.Object[]{};
                        gui.deleteWorker = new EngineMethodWorker(method,engine,args);
                    }else{
                        final java.lang.reflect.Method method = GSMEngine.class.getMethod("readPhonebook", new Class[]{PhonebookStorage.class});
                        final java.lang.Object[] args = new java.lang.Object[]{storage};
                        gui.deleteWorker = new EngineMethodWorker(method,engine,args);
                    }
                    
                    // The send command button and AT command field are disabled before the worker
                    // starts. The completion listener added next is attached to the same worker.
                    gui.sendCommandButton.setEnabled(false);
                    gui.atCommandField.setEnabled(false);
                    
                    gui.deleteWorker.addPropertyChangeListener(new ConsoleEnableListener(gui));
                    gui.deleteWorker.addPropertyChangeListener(new WorkerErrorListener());
                    
                    // With a null tree, no tree progress or busy indicator is attached. The busy
                    // indicator on the edit panel is added only for the phonebook tree.
                    if(tree!=null){
                    gui.deleteWorker.addPropertyChangeListener(new TreeProgressListener(gui, tree));
                    final String lab = gui.bundle.getString("Gui4Engine.actionlab.GetPhonebookProgressListener.readingphb");
                    if(tree.equals(gui.phonebookTree)){gui.deleteWorker.addPropertyChangeListener(new BusyIndicatorListener(gui.phonebookPanel, lab, gui.statusLabel, gui.progressBar));}
                    }
                    
                    gui.deleteWorker.execute();
                } catch (NoSuchMethodException ex) {
                    Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
                } catch (SecurityException ex) {
                    Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }
    
    public static JScrollPane getLogList(Gui4Engine gui4e){
    
        return gui4e.entryScroll;
        
    }
    
    public static JScrollPane getPhoneScroll(Gui4Engine gui4e){
    
        return gui4e.mainListScroll;
    
    }
    
    public static JScrollPane getSimScroll(Gui4Engine gui4e){
    
        return gui4e.phonebookDialogRightScrollPane;
    
    }
    
    /**
     * Invokes the table refresh implementation.
     */
    public static void updateMsgButtonsFor(Gui4Engine gui4e){
    
        gui4e.updateMsgButtons();
        
    }
    
    /**
     * Determines the storage location (device or SIM) of the node selected
     * in the message tree.
     */
    public static StorageType getSelectedLocation(Gui4Engine gui) {
        StorageType location;
        if(gui.messageTree == null || gui.connection == null){return null;}
        if(gui.connection != null && gui.connection.getEngine() != null){
        // Only a non-root node with a parent can be classified; the root or an empty selection
        // gives null.
        final DefaultMutableTreeNode node = ((DefaultMutableTreeNode) gui.messageTree.getLastSelectedPathComponent());
        if (node == null || node.isRoot()) {
            return null;
        }
        final DefaultMutableTreeNode parentNode = ((DefaultMutableTreeNode) node.getParent());

            // Either the node or its parent may be the own-number node or the "SIM" node, so both
            // a storage node and its child folders resolve to the same location.
            if (parentNode.getUserObject().equals(gui.connection.getEngine().getOwnNumber()) || node.getUserObject().equals(gui.connection.getEngine().getOwnNumber())) {
                location = StorageType.MOBILE_EQUIPMENT;
            } else if (parentNode.getUserObject().equals("SIM") || node.getUserObject().equals("SIM")) {
                location = StorageType.SIM;
            } else {
                return null;
            }
        return location;
        }else{
        return null;
        }
    }

    /**
     * Displays the selected SMS in the details pane for quick reading.
     */
    public static void showEntryData(Gui4Engine gui) {
        if(gui.selectedMessageTable() == null){gui.messageArea.setText(null); return;}
        if(gui.selectedMessageTable().getSelectedRows().length == 0){gui.messageArea.setText(null); return;}
        if(gui.selectedMessageTable().getSelectedRows().length != 1){gui.messageArea.setText(null); return;}
        
        // The view row is converted to a model row before the message is read, because the table
        // may be sorted.
        int row = gui.selectedMessageTable().getSelectedRow();
        if (row < 0 || row >= gui.selectedMessageTable().getRowCount()) {gui.messageArea.setText(null); return;}
        int sortedRow = gui.selectedMessageTable().convertRowIndexToModel(row);
        String smsData = (((SmsTableModel)gui.selectedMessageTable().getModel()).getMessage(sortedRow)).data;
            
        gui.messageArea.setText(smsData);
        gui.messageArea.setCaretPosition(0);
    }


    /**
     * Shows message entries when the user selects a message folder/node in
     * the tree.
     */
    public static void showTreeSelection(Gui4Engine gui) {
        
        DefaultMutableTreeNode currentSelection = null;
        if (gui.messageTree != null) {currentSelection = ((DefaultMutableTreeNode) gui.messageTree.getLastSelectedPathComponent()); }
        if ((currentSelection == null || currentSelection.isRoot()) || gui.messageTree == null) {
            gui.entryScroll.setViewportView(null);
            gui.messageArea.setText(null);
        } else {
            gui.entryScroll.setViewportView(gui.selectedMessageTable());
        }
    }

    /**
     * Reloads every phonebook table from the entries held by the engine.
     */
    public static void refreshStorageTables(Gui4Engine gui) {
        // One list is reused for every storage and cleared before each refill.
        ArrayList entryListW = new ArrayList();
        if(gui.connection == null || gui.connection.getEngine() == null){return;}
        GSMEngine engine = gui.connection.getEngine();
        
        for(PhonebookStorage storage: PhonebookStorage.values()){
        // A storage is refreshed only if the engine returns entries for it and a table exists for
        // it; other tables keep their rows.
        if(engine.readPhonebookEntries(storage) != null && gui.phonebookTables.get(storage) != null){
            entryListW.clear();
            entryListW.addAll(engine.readPhonebookEntries(storage));
            Iterator it = entryListW.iterator();
            ((PhonebookTableModel)((JTable)gui.phonebookTables.get(storage)).getModel()).clear();
        while (it.hasNext()) {
            PhonebookEntry e = ((PhonebookEntry)it.next());
            // The row columns are name text, number, type code and index, in that order.
            Object[] row = {e.text, e.number, e.numberType, e.index};
            ((PhonebookTableModel)((JTable)gui.phonebookTables.get(storage)).getModel()).addRow(new ObjectArrayHolder(row));
        }
        // The sorter is told about the new rows only when the table is not empty.
        if(((JTable)gui.phonebookTables.get(storage)).getModel().getRowCount()>0 ){((JTable)gui.phonebookTables.get(storage)).getRowSorter().allRowsChanged();}
        }
        }


    }

    /**
     * Displays the entries for a given phonebook tree node in the appropriate
     * scroll pane depending on which tree was selected.
     */
    public static void showTreeEntries(Gui4Engine gui, JTree tree) {
        DefaultMutableTreeNode currentSelection = null;
        if (tree != null) {currentSelection = ((DefaultMutableTreeNode) tree.getLastSelectedPathComponent()); }
        
        // With no selection or the root selected, the list pane is emptied. For the phonebook
        // tree, the detail pane is emptied too, so no stale entry stays shown.
        if ((currentSelection == null || currentSelection.isRoot()) || tree == null) {
            gui.listScrollPaneForTree(tree).setViewportView(null);
            if (tree.equals(gui.phonebookTree)) {gui.detailScroll2.setViewportView(null);}
            
        } else {
            
            if(tree.equals(gui.phonebookTree)){gui.listScrollPaneForTree(tree).setViewportView(gui.getPhonebookTable(tree));}
            
            // The right tree gets a new JTable over the same model, so both views show the same
            // rows while keeping their own selection and sorting.
            if(tree.equals(gui.phonebookDialogTree) && gui.getPhonebookTable(tree) != null){gui.contactTable = new JTable((PhonebookTableModel)gui.getPhonebookTable(tree).getModel()); configureTable(gui.contactTable, gui.listScrollPaneForTree(tree)); gui.listScrollPaneForTree(tree).setViewportView(gui.contactTable);}
        }

    }
    
    
    public static void updatePhonebookButtonsFor(Gui4Engine gui4e){
    
        gui4e.updatePhonebookButtons();
        
    }
    
    /**
     * Shows a warning icon next to the given component, or a reject icon
     * (disabling the confirm button) when a text field holds an invalid value.
     */
    public static void showWarningIcon(Gui4Engine gui, JComponent cp) {

        ImageIcon icon = gui.loadIcon("/it/taltazo/gui4engine/resources/warning.png");
        JLabel lab = gui.labelFor(cp);
        // The confirm button is enabled first and only disabled again when a text field holds an
        // invalid value, so each call re-evaluates it from scratch.
        gui.confirmButton.setEnabled(true);
        // The class is compared exactly, so subclasses of JTextField are never checked and always
        // get the warning icon.
        if(cp.getClass().equals(JTextField.class) && (gui.isValidField((JTextField)cp)==false)){icon = gui.loadIcon("/it/taltazo/gui4engine/resources/reject.png"); gui.confirmButton.setEnabled(false);}
        // Icons are scaled to 15x15 pixels to fit next to the field labels.
        icon = new ImageIcon(icon.getImage().getScaledInstance(15, 15, java.awt.Image.SCALE_SMOOTH));
        lab.setIcon(icon);
        lab.setVisible(true);

    }
    
    /**
     * Validates the given field through the instance check.
     */
    public static boolean isValidField(Gui4Engine gui4e, JTextField field) {
        return gui4e.isValidField(field);
    }
    
    public static JLabel getEntryTypeDescriptionLabel(Gui4Engine gui4e){
    
        return gui4e.dateLabel;

    }
    
    /**
     * Sets the description of the given item on the label.
     */
    public static void setLabelText(Gui4Engine gui4e, final String item, JLabel label) {
        gui4e.setTypeDescription(item, label);
    }
    
    public static JLabel getNewEntryTypeDescriptionLabel(Gui4Engine gui4e){
    
        return gui4e.newEntryTypeLabel;
        
    }
    
    public static void updateSmsChartsFor(Gui4Engine gui4e) {
        gui4e.updateSmsCharts();
    }

    public static void updatePhonebookChartsFor(Gui4Engine gui4e) {
        gui4e.updatePhonebookCharts();
    }

    
    /**
     * Dials the given number in a background task, unless a dial task is
     * still running.
     */    
    public static void dialNumber(Gui4Engine gui, String phoneNumber) {
        
        
        // Dialing uses its own dialTask slot, so a dial can run while a purge, save or read
        // occupies the shared worker. A new dial is ignored while the previous one is running.
        if(gui.dialTask == null || gui.dialTask.isDone()==true){
            
        if(gui.connection != null && gui.connection.getEngine() != null){
            GSMEngine engine = gui.connection.getEngine();
            try {
                Method meth =  GSMEngine.class.getMethod("dial", new Class[] {String.class});
                Object args[] = {phoneNumber};
                gui.dialTask = new EngineMethodWorker(meth, engine, args);
                String lab = gui.bundle.getString("Gui4Engine.actionlab.task.dial.description");
                // The busy indicator for a dial is shown on the color panel rather than on the
                // phonebook edit panel.
                gui.dialTask.addPropertyChangeListener(new BusyIndicatorListener(gui.colorPanel, lab, gui.statusLabel, gui.progressBar));
                gui.dialTask.execute();
            } catch (NoSuchMethodException ex) {
                Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
            } catch (SecurityException ex) {
                Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        }
        
    }
    
    /**
     * Helper to load bundled icons by resource path.
     */    
    public static ImageIcon getIconByName(Gui4Engine guie, String name){
    
        return guie.loadIcon(name);
        
    }

    public static SplashDialog getSplashDialog() {
        return splashDialog;
    }
}
