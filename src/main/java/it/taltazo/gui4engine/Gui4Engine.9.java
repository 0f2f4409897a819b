package it.taltazo.gui4engine;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.tree.DefaultMutableTreeNode;
import unnamed.ActionRegistry;
import unnamed.AboutDialog;
import unnamed.BusyIndicatorListener;
import unnamed.EditModeAction;
import unnamed.EngineConnector;
import unnamed.MessageFolder;
import unnamed.MessageTableModel;
import unnamed.ObjectArrayHolder;
import unnamed.PhonebookEntry;
import unnamed.RefreshOnDoneListener;
import unnamed.SendCompletionListener;
import unnamed.SmsTableModel;
import unnamed.StorageType;
import unnamed.TreeProgressListener;
import unnamed.WorkerErrorListener;

/**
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

public class Gui4Engine extends JFrame {
    
    /** Bundle with the UI strings. */
    private ResourceBundle bundle;
    
    /** Connector giving access to the GSM engine. */
    private EngineConnector connection;
    
    private SwingWorker loadTask;
    private SwingWorker backgroundTask;
    private SwingWorker deleteWorker;
    private SwingWorker dialTask;
    private SwingWorker phonebookWorker;
    
    private Timer refreshTimer;
    private Timer autoSaveTimer;
    private Timer blinkTimer;
    private Timer pollTimer;
    
    private JLabel[] labels;
    
    private int columnCount = 7;
    
    private Map sortedEntries = new TreeMap();
    
    private JTree messageTree;
    
    private JTree phonebookTree = new JTree();
    
    private JTree rightTree = new JTree();
    
    private DefaultMutableTreeNode rootNode2;
    
    /** Message tables keyed by MessageFolder. */
    private Map messageTables = new EnumMap(MessageFolder.class);
    
    /** Phonebook tables keyed by PhonebookStorage. */
    private Map phonebookTables = new EnumMap(PhonebookStorage.class);
    
    private JTable contactTable = new JTable();
    
    private JFrame parentFrame;
    
    private Map phonebookCharts = new EnumMap(PhonebookStorage.class);
    
    private Map matchKey = new EnumMap(StorageType.class);
    
    private Map titlesByType = new EnumMap(PhonebookStorage.class);

    private ImageIcon antennaIcon0;
    private ImageIcon antennaIcon1;
    private ImageIcon antennaIcon2;
    private ImageIcon antennaIcon3;
    private ImageIcon antennaIconBackup;

    private static AboutDialog appSettings;

    private JFrame acknowledgementsFrame;
    private JLabel headerLabel;
    private JLabel captionLabel;
    private JLabel infoLabel;
    private JProgressBar progressBar;
    private JLabel statusLabel;
    private JPanel contentPanel;
    private JProgressBar taskProgressBar;
    private JLabel noteLabel;
    private JLabel hintLabel;
    private JButton actionButton;
    private JButton cancelButton;
    private JPanel formPanel;
    private JTextField inputField;
    private JLabel fieldLabel;
    private JLabel valueLabel;
    private JTextField searchField;
    private JLabel messageLabel;
    private JTextArea textArea;
    private JPanel topPanel;
    private JPanel bottomPanel;
    private JButton callButton;
    private JTextField entryIndexField;
    private JTextField entryNameField;
    private JLabel extraLabel;
    private JTextField emailField;
    private JComboBox typeCombo;
    private JLabel dateLabel;
    private JPanel colorPanel;
    private JLabel iconLabel;
    private JButton addButton2;
    private JPanel leftPanel;
    private JScrollPane entryScroll;
    private JPanel centerPanel;
    private JLabel gridLabel;
    private JPanel rightPanel;
    private JTextField lastNameField;
    private JTextField addressField;
    private JPanel northPanel;
    private JTextField certField;
    private JPanel southPanel;
    private JButton confirmButton;
    private JComboBox detailTypeCombo;
    private JLabel newEntryTypeLabel;
    private JPanel eastPanel;
    private JScrollPane phonebookDialogRightScrollPane;
    private JPanel editPanel;
    private JScrollPane mainListScroll;
    private JScrollPane detailScroll2;
    private JTabbedPane tabbedPane;
    private JPanel editPanel2;
    private JPanel westPanel;
    private JList itemList;
    private JSeparator separator;
    private JPanel toolPanel;
    private JPanel buttonPanel;
    private JToolBar toolBar;
    private JTextArea messageArea;



    /**
     * Purges all entries contained in the specified storage.
     * The command runs as a background task; if another task is still
     * running, the user is informed and nothing is started.
     * 
     * @param	storage     
     *				The target storage.
     */
    public static void purgeStorage( Gui4Engine guie, PhonebookStorage storage ){
        // Purge, save and read all share the single deleteWorker slot, so only one of these device
        // tasks can run at a time; a second request while one is running is refused with an
        // information dialog.
        Gui4Engine gui = guie;
        if(gui.connection != null && gui.connection.getEngine() != null){
            GSMEngine engine = gui.connection.getEngine();
            if(engine.isConnected()){
                   if(gui.deleteWorker != null && gui.deleteWorker.isDone()==false){
                    JOptionPane.showMessageDialog(null, gui.bundle.getString("Gui4Engine.taskdialog.running.message"), gui.bundle.getString("Gui4Engine.taskdialog.running.title"), JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
            try {
                // The engine method is looked up by name and parameter types and run through
                // ActionRegistry on a background thread, keeping the device command off the event
                // dispatch thread.
                Method meth =  GSMEngine.class.getMethod("purgePhbStorage", new Class[] {PhonebookStorage.class});
                Object args[] = {storage};
                
                gui.deleteWorker =  new ActionRegistry(meth, engine, args);
                String lab = gui.bundle.getString("Gui4Engine.actionlab.task.purge.phb.storage");
                // Listeners are attached before execute() so that no state or progress event from
                // the worker can be missed.
                gui.deleteWorker.addPropertyChangeListener(new BusyIndicatorListener(gui.editPanel2, lab, gui.statusLabel, gui.progressBar));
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
    public static int getCharsetCode(JComboBox typeDetailsCombo) {
        // This mapping must stay the exact inverse of the switch in showSelectedEntry, or an
        // edited entry would be saved with a different type code than the one shown. For example,
        // index 2 maps to 145 and 145 maps back to index 2.
        int charset;

        switch(typeDetailsCombo.getSelectedIndex()){
            case 0:
                return 129;

            case 1:
                return 161;

            case 2:
                charset = 145;
                break;

            case 3:
                charset = 209;
                break;

            case 4:
                charset = 255;
                break;

            // getSelectedIndex() returns -1 when nothing is selected, so any index outside 0..4,
            // including that one, yields -1.
            default:
                charset = -1;
        }

        return charset;
    }
    

    /**
     * Launches a <code>SwingWorker</code> to persist the provided
     * <code>PhonebookEntry</code> on the GSM device.
     */
    public static  void saveEntry(Gui4Engine gui4e, PhonebookEntry e) {
        
         Gui4Engine gui = gui4e;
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
                // The save is found by the name "a" with a PhonebookEntry parameter. The dial in
                // dialNumber is also named "a" but takes a String, so the parameter types are what
                // pick the overload.
                Method meth =  GSMEngine.class.getMethod("a", new Class[] {PhonebookEntry.class});
                Object args[] = {e};
                
                gui.deleteWorker =  new ActionRegistry(meth, engine, args);
                String lab = gui.bundle.getString("Gui4Engine.actionlab.task.save.phb.entry");
                gui.deleteWorker.addPropertyChangeListener(new BusyIndicatorListener(gui.editPanel2, lab, gui.statusLabel, gui.progressBar));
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
    public static void showSelectedEntry(Gui4Engine gui4e) {
        
        Gui4Engine gui = gui4e;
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
        // This is the inverse of getCharsetCode. An unknown code gives -1, which clears the combo
        // box selection instead of showing a wrong type.
        switch(((PhonebookEntry)gui.getPhonebookEntries(gui.phonebookTree).get(sortedRow)).position){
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
    
    public static JTextField getSearchNameField(Gui4Engine gui4e){
    
        return gui4e.addressField;
    
    }
    
    public static JTextField getSearchNumberField(Gui4Engine gui4e){
    
        return gui4e.certField;
    
    }
    
    public static JComboBox getStorageBox(Gui4Engine gui4e){
    
        return gui4e.detailTypeCombo;
    
    }
    
    public static JTextField getSearchField2(Gui4Engine gui4e) {
        return gui4e.lastNameField;
    }

    public static JFrame getMainFrame(Gui4Engine gui4e) {
        return gui4e.acknowledgementsFrame;
    }
    
    /**
     * Advances the connection indicator icon while the engine is connected,
     * and resets it when the engine is missing or disconnected.
     */
    public static void updateSignalIcon(Gui4Engine gui4e) {
        
        Gui4Engine gui = gui4e;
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
    
    public static SwingWorker getDialTask(Gui4Engine gui4e) {
        return gui4e.phonebookWorker;
    }

    /**
     * Clears the worker reference and returns null.
     */
    public static SwingWorker clearDialTask(Gui4Engine gui4e) {
        gui4e.phonebookWorker = null;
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
    
    public static Timer getStatusTimer(Gui4Engine gui4e){
    
        return gui4e.pollTimer;
        
    }

    /**
     * Sets the status timer and returns it.
     */
    public static Timer setStatusTimer(Gui4Engine gui4e, Timer timer){
    
        // The status getter and setter both use the pollTimer field.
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
    
        return gui4e.autoSaveTimer;
        
    }

    /**
     * Sets the blink timer and returns it.
     */
    public static Timer setBlinkTimer(Gui4Engine gui4e, Timer timer){
    
        // The blink getter and setter both use the autoSaveTimer field.
        gui4e.autoSaveTimer = timer;
        return gui4e.autoSaveTimer;
        
    }
    
    /**
     * Creates a <code>SwingWorker</code> to read phonebook entries asynchronously.
     * <p>Selects the proper engine method based on <code>storage</code> and
     * wires progress listeners so the UI can update while the operation runs.</p>
     */
    public static void readPhonebook(Gui4Engine gui4e, PhonebookStorage storage, JTree tree) {
        
        Gui4Engine gui = gui4e;
        
        if(gui.connection != null && gui.connection.getEngine() != null){
            GSMEngine engine = gui.connection.getEngine();
            // Unlike purge and save, this method returns without a dialog when the shared worker
            // is busy or the engine is disconnected.
            if((gui.deleteWorker==null || gui.deleteWorker.isDone()==true) && engine.isConnected()){
                try {
                    
                    // A null storage selects the engine method "h" with no arguments instead of
                    // readPhonebook for a single storage.
                    if (storage == null){
                        final java.lang.reflect.Method method = GSMEngine.class.getMethod("h", new Class[]{});
                        final java.lang.Object[] args = new java.lang.Object[]{};
                        final ActionRegistry myTask = new ActionRegistry(method,engine,args);
                        gui.deleteWorker = myTask;
                    }else{
                        final java.lang.reflect.Method method = GSMEngine.class.getMethod("readPhonebook", new Class[]{PhonebookStorage.class});
                        final java.lang.Object[] args = new java.lang.Object[]{storage};
                        final ActionRegistry myTask = new ActionRegistry(method,engine,args);
                        gui.deleteWorker = myTask;
                    }
                    
                    // The call button and search field are disabled before the worker starts. The
                    // completion listener added next is attached to the same worker.
                    gui.callButton.setEnabled(false);
                    gui.searchField.setEnabled(false);
                    
                    gui.deleteWorker.addPropertyChangeListener(new SendCompletionListener(gui));
                    gui.deleteWorker.addPropertyChangeListener(new WorkerErrorListener());
                    
                    // With a null tree, no tree progress or busy indicator is attached. The busy
                    // indicator on the edit panel is added only for the phonebook tree.
                    if(tree!=null){
                    gui.deleteWorker.addPropertyChangeListener(new TreeProgressListener(gui, tree));
                    final String lab = gui.bundle.getString("Gui4Engine.actionlab.GetPhonebookProgressListener.readingphb");
                    if(tree.equals(gui.phonebookTree)){gui.deleteWorker.addPropertyChangeListener(new BusyIndicatorListener(gui.editPanel2, lab, gui.statusLabel, gui.progressBar));}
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
    public static void refreshTables(Gui4Engine gui4e){
    
        gui4e.updateTables();
        
    }
    
    /**
     * Determines the storage location (device or SIM) of the node selected
     * in the message tree.
     */
    public static StorageType getSelectedLocation(Gui4Engine gui4e) {
        Gui4Engine gui = gui4e;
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
    public static void showEntryData(Gui4Engine gui4e) {
        Gui4Engine gui = gui4e;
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
    public static void showTreeSelection(Gui4Engine gui4e) {
        Gui4Engine gui = gui4e;
        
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
    public static void refreshStorageTables(Gui4Engine gui4e) {
        Gui4Engine gui = gui4e;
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
            ((MessageTableModel)((JTable)gui.phonebookTables.get(storage)).getModel()).clear();
        while (it.hasNext()) {
            PhonebookEntry e = ((PhonebookEntry)it.next());
            // The row columns are name text, number, type code and index, in that order.
            Object[] name = {e.text, e.number, e.position, e.index};
            ((MessageTableModel)((JTable)gui.phonebookTables.get(storage)).getModel()).addRow(new ObjectArrayHolder(name));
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
    public static void showTreeEntries(Gui4Engine gui4e, JTree tree) {
        Gui4Engine gui = gui4e;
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
            if(tree.equals(gui.rightTree) && gui.getPhonebookTable(tree) != null){gui.contactTable = new JTable((MessageTableModel)gui.getPhonebookTable(tree).getModel()); configureTable(gui.contactTable, gui.listScrollPaneForTree(tree)); gui.listScrollPaneForTree(tree).setViewportView(gui.contactTable);}
        }

    }
    
    
    public static void updateTableView(Gui4Engine gui4e){
    
        gui4e.updatePhonebookButtons();
        
    }
    
    /**
     * Shows a warning icon next to the given component, or a reject icon
     * (disabling the confirm button) when a text field holds an invalid value.
     */
    public static void showWarningIcon(Gui4Engine gui4e, JComponent cp) {

        Gui4Engine gui = gui4e;
        ImageIcon icon = gui.loadIcon("/it/taltazo/gui4engine/resources/warning.png");
        JLabel lab = gui.labelFor(cp);
        // The confirm button is enabled first and only disabled again when a text field holds an
        // invalid value, so each call re-evaluates it from scratch.
        gui.confirmButton.setEnabled(true);
        // The class is compared exactly, so subclasses of JTextField are never checked and always
        // get the warning icon.
        if(cp.getClass().equals(JTextField.class) && (gui.isValidNumber((JTextField)cp)==false)){icon = gui.loadIcon("/it/taltazo/gui4engine/resources/reject.png"); gui.confirmButton.setEnabled(false);}
        // Icons are scaled to 15x15 pixels to fit next to the field labels.
        icon = new ImageIcon(icon.getImage().getScaledInstance(15, 15, java.awt.Image.SCALE_SMOOTH));
        lab.setIcon(icon);
        lab.setVisible(true);

    }
    
    /**
     * Validates the given field through the instance check.
     */
    public static boolean isValidNumber(Gui4Engine gui4e, JTextField phoneField) {
        return (gui4e.isValidNumber(phoneField));
    }
    
    public static JLabel getSideLabel(Gui4Engine gui4e){
    
        return gui4e.dateLabel;

    }
    
    /**
     * Sets the description of the given item on the label.
     */
    public static void setLabelText(Gui4Engine gui4e, final String item, JLabel label) {
        gui4e.setTypeDescription(item, label);
    }
    
    public static JLabel getStorageLabel(Gui4Engine gui4e){
    
        return gui4e.newEntryTypeLabel;
        
    }
    
    public static void showNameFields(Gui4Engine gui4e) {
        gui4e.updateSmsCharts();
    }

    public static void showNumberFields(Gui4Engine gui4e) {
        gui4e.updatePhonebookCharts();
    }

    
    /**
     * Dials the given number in a background task, unless a dial task is
     * still running.
     */    
    public static void dialNumber(Gui4Engine gui4e, String phoneNumber) {
        
        Gui4Engine gui = gui4e;
        
        // Dialing uses its own dialTask slot, so a dial can run while a purge, save or read
        // occupies the shared worker. A new dial is ignored while the previous one is running.
        if(gui.dialTask == null || gui.dialTask.isDone()==true){
            
        if(gui.connection != null && gui.connection.getEngine() != null){
            GSMEngine engine = gui.connection.getEngine();
            try {
                Method meth =  GSMEngine.class.getMethod("a", new Class[] {String.class});
                Object args[] = {phoneNumber};
                gui.dialTask = new ActionRegistry(meth, engine, args);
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

    public static AboutDialog getAppSettings() {
        return appSettings;
    }

}
