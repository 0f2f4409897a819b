package it.taltazo.gui4engine;

import java.awt.EventQueue;
import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;
import unnamed.TreeSelectionHandler;
import unnamed.TreeCellIconRenderer;
import unnamed.ActionButtonAction;
import unnamed.PhonebookTreeSelectionListener;
import unnamed.ActionRegistry;
import unnamed.StorageType;
import unnamed.EngineConnector;
import unnamed.BusyIndicatorListener;
import unnamed.GuiLauncher;

/**
 * The Java/Swing GUI for the 4Engine library.
 */

public class Gui4Engine extends JFrame {
    private ResourceBundle bundle;
    private EngineConnector connection;
    private SwingWorker dialTask;
    private SwingWorker phonebookWorker;
    private Map sortedEntries = new TreeMap<>();
    private JTree messageTree;
    private JTree phonebookTree = new JTree();
    private DefaultTreeModel treeModel;
    private DefaultMutableTreeNode rootNode;
    private DefaultMutableTreeNode meNode;
    private DefaultMutableTreeNode rootNode2;
    private DefaultMutableTreeNode selectedNode;
    private DefaultTreeCellRenderer treeRenderer;
    private JTable contactTable = new JTable();
    private JFrame acknowledgementsFrame;
    private Map phonebookCharts = new EnumMap<>(PhonebookStorage.class);
    private ImageIcon antennaIcon0;
    private JFrame parentFrame;
    private JProgressBar progressBar;
    private JLabel statusLabel;
    private JLabel batteryValueLabel;
    private JButton addButton;
    private JTextField searchField;
    private JButton deleteMessageButton;
    private JButton actionButton2;
    private JLabel entryIndexLabel;
    private JLabel entryNameLabel2;
    private JLabel clockLabel;
    private JComboBox typeCombo;
    private JLabel dateLabel;
    private JButton downButton;
    private JButton getMessageButton;
    private JPanel accountPanel;
    private JScrollPane entryScroll;
    private JPanel callerPanel;
    private JPanel buttonPanel2;
    private JPanel columnPanel;
    private JButton connectButton;
    private JLabel accountLabel;
    private JPanel actionPanel;
    private JLabel keyLabel;
    private JPanel dataPanel;
    private JLabel newEntryNumberLabel;
    private JPanel bottomPanel;
    private JComboBox detailTypeCombo;
    private JLabel newEntryTypeLabel;
    private JPanel contactPanel;
    private JPanel editPanel;
    private JScrollPane detailScroll2;
    private JScrollPane listScroll2;
    private JScrollPane mainListScroll;
    private JPanel inputPanel;
    private JButton printButton;
    private JButton exportButton;
    private JScrollPane messageListScrollPane;
    private JTextArea messageArea;
    private JButton writeMessageButton;
    private JButton phonebookButton2;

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
                    && !(engine.isFolderEmpty(StorageType.MOBILE_EQUIPMENT)
                            && !rootNode.getFirstChild().toString().equals(engine.getOwnNumber()));
            if (upToDate) {
                messageListScrollPane.setViewportView(messageTree);
                return;
            }
        }
        rootNode = new DefaultMutableTreeNode("4Engine");
        treeModel = new DefaultTreeModel(rootNode);
        // The own-number node and its three folders exist only when the mobile equipment folder is
        // empty. Otherwise the root holds just the SIM and trash nodes.
        if (engine.isFolderEmpty(StorageType.MOBILE_EQUIPMENT)) {
            meNode = new DefaultMutableTreeNode(engine.getOwnNumber());
        }
        rootNode2 = new DefaultMutableTreeNode("SIM");
        // The trash node is kept in selectedNode and its label comes from the bundle. The
        // phonebook scan stops at the first leaf that carries this same label.
        selectedNode = new DefaultMutableTreeNode(bundle.getString("Gui4Engine.msgtree.trash.text"));
        if (engine.isFolderEmpty(StorageType.MOBILE_EQUIPMENT)) {
            treeModel.insertNodeInto(meNode, rootNode, rootNode.getChildCount());
        }
        treeModel.insertNodeInto(rootNode2, rootNode, rootNode.getChildCount());
        treeModel.insertNodeInto(selectedNode, rootNode, rootNode.getChildCount());
        if (engine.isFolderEmpty(StorageType.MOBILE_EQUIPMENT)) {
            meNode.add(new DefaultMutableTreeNode(bundle.getString("Gui4Engine.msgtree.inbox.text")));
            meNode.add(new DefaultMutableTreeNode(bundle.getString("Gui4Engine.msgtree.draft.text")));
            meNode.add(new DefaultMutableTreeNode(bundle.getString("Gui4Engine.msgtree.sent.text")));
        }
        rootNode2.add(new DefaultMutableTreeNode(bundle.getString("Gui4Engine.msgtree.inbox.text")));
        rootNode2.add(new DefaultMutableTreeNode(bundle.getString("Gui4Engine.msgtree.draft.text")));
        rootNode2.add(new DefaultMutableTreeNode(bundle.getString("Gui4Engine.msgtree.sent.text")));
        messageTree = new JTree(rootNode);
        messageTree.setShowsRootHandles(true);
        messageTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        messageTree.addTreeSelectionListener(new TreeSelectionHandler(Gui4Engine.this));
        treeRenderer = new TreeCellIconRenderer(Gui4Engine.this);
        ImageIcon msgFileIcon = loadIcon("/it/taltazo/gui4engine/resources/msgfile.png");
        ImageIcon msgFileSmallIcon = new ImageIcon(msgFileIcon.getImage().getScaledInstance(15, 15, 4));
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
        if ((pbTree.getModel() != null) && ((DefaultMutableTreeNode) (pbTree.getModel()).getRoot() != null) && (((DefaultMutableTreeNode) (pbTree.getModel()).getRoot()).getUserObject() != null)) {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) (pbTree.getModel()).getRoot();
            boolean allMissingScan = false;
            // The first child of the root is the own-number node, so a tree built for a different
            // number fails this test and is rebuilt.
            if ((root.getChildCount() > 0) && (root.getFirstChild().toString().equals(engine.getOwnNumber()))) {
                allMissingScan = true;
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
                    // that null is passed on to isStorageFull unchanged.
                    if (!engine.isStorageFull(storage)) {
                        allMissingScan = false;
                        break;
                    }
                    storageNode = storageNode.getNextLeaf();
                }
            }
            if ((allMissingScan)) {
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
            if ((engine.getSettings().containsKey(storage)) && (!storage.equals(PhonebookStorage.SIM))) {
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
        // A new selection listener is added on every rebuild of the same tree, so listeners from
        // earlier rebuilds are still attached.
        pbTree.addTreeSelectionListener(new PhonebookTreeSelectionListener(Gui4Engine.this, pbTree));
        pbTree.setCellRenderer(new TreeCellIconRenderer(Gui4Engine.this));
        ImageIcon msgFileIcon = loadIcon("/it/taltazo/gui4engine/resources/msgfile.png");
        ImageIcon msgFileSmallIcon = new ImageIcon(msgFileIcon.getImage().getScaledInstance(15, 15, 4));
        ((DefaultTreeCellRenderer) pbTree.getCellRenderer()).setLeafIcon(msgFileSmallIcon);
        scrollPaneForTree(pbTree).setViewportView(pbTree);
        // Row 0 is the own-number node, and expanding it shows its storage nodes.
        pbTree.setSelectionRow(0);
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
            entryNameLabel2.setText(bundle.getString("Gui4Engine.entryname.description.text") + ' ' + engine.countEntries(storageForNode(phonebookTree)) + ' ' + bundle.getString("Gui4Engine.generic.characters.text"));
            clockLabel.setText(bundle.getString("Gui4Engine.entrynumber.description.text") + ' ' + engine.getStorageCapacity(storageForNode(phonebookTree)) + ' ' + bundle.getString("Gui4Engine.generic.figures.text"));
            entryIndexLabel.setText(bundle.getString("Gui4Engine.entryindex.description.text") + ' ' + engine.getUsedSlots(storageForNode(phonebookTree)) + ". " + bundle.getString("Gui4Engine.entryindex.description.warning") + ". " + bundle.getString("Gui4Engine.entryindex.description.optional"));
            // Both combo boxes must have a selected item, or toString would fail on null.
            String newType = typeCombo.getSelectedItem().toString();
            setTypeDescription(newType, dateLabel);
        } else if (modePanel.equals(contactPanel)) {
            keyLabel.setText(bundle.getString("Gui4Engine.entryname.description.text") + ' ' + engine.countEntries(storageForNode(phonebookTree)) + ' ' + bundle.getString("Gui4Engine.generic.characters.text"));
            newEntryNumberLabel.setText(bundle.getString("Gui4Engine.entrynumber.description.text") + ' ' + engine.getStorageCapacity(storageForNode(phonebookTree)) + ' ' + bundle.getString("Gui4Engine.generic.figures.text"));
            accountLabel.setText(bundle.getString("Gui4Engine.entryindex.description.text") + ' ' + engine.getUsedSlots(storageForNode(phonebookTree)) + ". " + bundle.getString("Gui4Engine.entryindex.description.warning") + ". " + bundle.getString("Gui4Engine.entryindex.description.optional"));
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
        } else if (((DefaultMutableTreeNode) phonebookTree.getLastSelectedPathComponent() == null)) {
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
        // connectButton is enabled only when the storage accepts names longer than zero and is
        // available.
        if (engine.getMaxNameLength(selectedStorage) > 0 && engine.isStorageAvailable(selectedStorage)) {
            connectButton.setEnabled(true);
        }
        ImageIcon deleteIcon = loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/delete.png");
        ImageIcon deleteSmallIcon = new ImageIcon(deleteIcon.getImage().getScaledInstance(70, 60, 4));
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
            Method methodDial = GSMEngine.class.getMethod("a", String.class, Integer.class);
            Object[] paramsDial = {number, authorize};
            dialTask = new ActionRegistry(methodDial, engine, paramsDial);
            String taskDescription = bundle.getString("Gui4Engine.actionlab.task.dial.description");
            (dialTask).addPropertyChangeListener(new BusyIndicatorListener(inputPanel, taskDescription, statusLabel, progressBar));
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
     * Gives access to the search field of a window.
     *
     * @param mainWindow the window
     * @return searchField
     */
    public static JTextField getSearchField(Gui4Engine mainWindow) {
        return mainWindow.searchField;
    }

}
