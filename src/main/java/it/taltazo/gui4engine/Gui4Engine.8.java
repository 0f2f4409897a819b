package it.taltazo.gui4engine;

import java.awt.Rectangle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.tree.DefaultMutableTreeNode;
import unnamed.ActionHelper;
import unnamed.ActionRegistry;
import unnamed.AboutDialog;
import unnamed.BusyIndicatorListener;
import unnamed.ContactEntry;
import unnamed.DialogOpenAction;
import unnamed.EngineConnector;
import unnamed.MessageFolder;
import unnamed.PlaceholderAction;
import unnamed.ProgressRefreshListener;
import unnamed.RefreshOnDoneListener;
import unnamed.ReloadOnDoneListener;
import unnamed.SaveAction;
import unnamed.SearchDialog;
import unnamed.SendAction;
import unnamed.SmsMessage;
import unnamed.SmsTableModel;
import unnamed.StorageType;
import unnamed.TreeProgressListener;
import unnamed.WorkerErrorListener;

/**
 * Main application JFrame and UI orchestration for Gui4Engine.
 */
public class Gui4Engine extends JFrame {

    private ResourceBundle bundle;
    private EngineConnector connection;
    private SwingWorker loadTask;
    private SwingWorker fetchWorker;
    private SwingWorker deleteWorker;
    private SwingWorker dialTask;
    private SwingWorker phonebookWorker;
    private SwingWorker memoryWorker;
    private Timer autoSaveTimer;
    private Timer blinkTimer;
    private Timer pollTimer;
    private JLabel[] signalLabels;
    private Map colorCache = new HashMap<Object,Object>();
    private Map sortedEntries = new TreeMap<Object,Object>();
    private JTree messageTree;
    private JTree phonebookTree = new JTree();
    private JTree rightTree = new JTree();
    private DefaultMutableTreeNode meNode;
    private DefaultMutableTreeNode selectedNode;
    private Map messageTables = new EnumMap<>(MessageFolder.class);
    private Map kindLabels = new EnumMap<>(MessageFolder.class);
    private Map phonebookTables2 = new EnumMap<>(PhonebookStorage.class);
    private JTable contactTable = new JTable();
    private JFrame parentFrame;
    private Map chartsByType = new EnumMap<>(StorageType.class);
    private Map phonebookCharts = new EnumMap<>(PhonebookStorage.class);
    private Map labelsByType = new EnumMap<>(StorageType.class);
    private ImageIcon antennaIcon0;
    private ImageIcon antennaIcon1;
    private ImageIcon antennaIconBackup;
    private JToggleButton actionToggle = new JToggleButton();
    private static AboutDialog appSettings;
    private SearchDialog cancelCommand;
    private ActionHelper helper;
    private JMenuItem aboutMenuItem;
    private JFrame acknowledgementsFrame;
    private JButton actionButton;
    /**
     * Static pass-through accessors exist so collaborating listeners and actions can reach this
     * frame's private fields and helpers; several return a field whose name differs from the
     * accessor, so the returned component is the one named in the body.
     */
    private JLabel titleLabel;
    private JLabel subtitleLabel;
    private JPanel acronymsPanel;
    private JProgressBar progressBar;
    private JLabel statusLabel;
    private JScrollPane allMessagesScrollPane;
    private JLabel batteryLabel;
    private JButton cancelButton;
    private JButton cancelButton2;
    private JTextField bsicField;
    private JComboBox sortCombo;
    private JPanel callPanel2;
    private JLabel callLabel;
    private JTextArea logArea;
    private JPopupMenu contextMenu;
    private JPanel keypadPanel2;
    private JTextField displayField;
    private JMenu fileMenu;
    private JButton callButton;
    private JTextField entryIndexField;
    private JTextField entryNameField;
    private JTextField emailField;
    private JComboBox typeCombo;
    private JProgressBar loadingBar;
    public JEditorPane expertLog;
    private JLabel manufacturerLabel;
    private JLabel dialLabel;
    private JPanel creditsPanel;
    private JMenuBar menuBar;
    private JPanel messagePanel;
    private JButton addButton2;
    private JPanel cellTile2;
    private JPanel buttonPanel2;
    private JPanel cellTile6;
    private JPanel detailPanel;
    private JPanel columnPanel;
    private JTextField lastNameField;
    private JLabel nameLabel;
    private JTextField addressField;
    private JLabel addressLabel;
    private JTextField certField;
    private JLabel newEntryNumberStatusLabel;
    private JComboBox detailTypeCombo;
    private JLabel groupLabel;
    private JPanel contactPanel;
    private JButton installButton;
    private JPanel phonebookOnPanel;
    private JPanel bottomPanel2;
    private JDialog errorDialog;
    private JSplitPane mainSplit;
    private JPanel innerPanel;
    private JPanel inputPanel;
    private JPanel editPanel2;
    private JPanel importPanel;
    private JPanel cellTile1;
    private JPanel gapPanel;
    private JTabbedPane mainTabbedPane;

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

    public static JButton getCallButton(Gui4Engine g) {
        return g.callButton;
    }

    public static JLabel getStatusLabel(Gui4Engine g) {
        return g.statusLabel;
    }

    public static JProgressBar getProgressBar(Gui4Engine g) {
        return g.progressBar;
    }

    public static SwingWorker getTaskWorker(Gui4Engine g) {
        return g.memoryWorker;
    }

    public static JToggleButton getActionToggle(Gui4Engine g) {
        return g.actionToggle;
    }

    public static SwingWorker setTaskWorker(Gui4Engine g, SwingWorker value) {
        g.memoryWorker = value;
        return value;
    }

    public static SearchDialog getMenuBuilder(Gui4Engine g) {
        return g.cancelCommand;
    }

    public static void refreshStatusFor(Gui4Engine g) {
        g.refreshStatus();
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
                if (g.phonebookWorker == null || g.phonebookWorker.isDone()) {
                    Method m = GSMEngine.class.getMethod("e", new Class[]{});
                    Object[] args = new Object[]{};
                    g.phonebookWorker = new ActionRegistry(m, engine, args);

                    // Listeners are attached before execute() so none of the worker's state or
                    // progress events are missed; reload and refresh run when the worker reports
                    // completion.
                    g.phonebookWorker.addPropertyChangeListener(new ReloadOnDoneListener(g));
                    g.phonebookWorker.addPropertyChangeListener(new RefreshOnDoneListener(g));
                    String label = g.bundle.getString("Gui4Engine.actionlab.task.readmemoryinfos.description");
                    BusyIndicatorListener busy = new BusyIndicatorListener(g.creditsPanel, label, g.statusLabel, g.progressBar);
                    g.phonebookWorker.addPropertyChangeListener(busy);
                    g.phonebookWorker.execute();
                }
            } catch (NoSuchMethodException ex) {
                Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
            } catch (SecurityException ex) {
                Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
    }

    public static void refreshSignal(Gui4Engine g) {
        if (g.connection == null || g.connection.getEngine() == null) return;
        GSMEngine engine = g.connection.getEngine();
        // The signal request is skipped while the engine is busy so it does not interleave with a
        // running command; any failure is swallowed and the next poll simply tries again.
        if (!engine.isConnected() || engine.isBusy()) return;
        try {
            engine.requestSignal();
        } catch (Exception ex) {
        }
    }

    public static void updateDisplayTextFor(Gui4Engine g) {
        g.updateDisplayText();
    }

    public static void refreshOperator(Gui4Engine g) {
        if (g.connection == null || g.connection.getEngine() == null) return;
        GSMEngine engine = g.connection.getEngine();
        // Same guard as the signal refresh: nothing is sent while the engine is disconnected or
        // busy, and exceptions are ignored.
        if (!engine.isConnected() || engine.isBusy()) return;
        try {
            engine.hangUp();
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
                g.connection.getEngine().processFolder(folder);
            } catch (Exception ex) {
            }
        }
    }

    // Reloads every folder's table from the current message lists
    public static void refreshMessageTables(Gui4Engine g) {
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
                // The sorter is notified only when rows were added, so empty folders skip the
                // resort.
                if (model.getRowCount() > 0) {
                    ((JTable) g.messageTables.get(folder)).getRowSorter().allRowsChanged();
                }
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
                    Method m = GSMEngine.class.getMethod("a", new Class[]{MessageFolder.class});

                    Object[] args = new Object[]{folder};

                    ActionRegistry worker = new ActionRegistry(m, engine, args);
                    g.loadTask = worker;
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

    public static void updateSlotButtonsFor(Gui4Engine g, int index) {
        g.updateSlotButtons(index);
    }

    public static void updateSlotFieldsFor(Gui4Engine g, int index) {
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
        if (engine.getServiceCenter().contains("Ready")) {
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
        if (engine.getServiceCenter().contains("Ready")) {
          appendLog("ATD"+g.displayField.getText()+";", engine.getDialCommandPane());
          g.displayField.setText(g.bundle.getString("Gui4Engine.display.call"));
          g.displayField.setHorizontalAlignment(JTextField.CENTER);
        } else if (engine.getServiceCenter().contains("ringing")) {
          g.displayField.setText(g.bundle.getString("Gui4Engine.display.call"));
          g.displayField.setHorizontalAlignment(JTextField.CENTER);
          appendLog("ATA", engine.getCommandPane());
        }
        break;

      //Backspace: hang up
      case ('\b') :
        g.displayField.setText("");
        appendLog("AT+CHUP", engine.getCommandPane());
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
        g.helper = new ActionHelper(to, phone, body);
        ImageIcon sendIcon = g.loadIcon("/it/taltazo/gui4engine/resources/buttons/matte_blue_and_white_square/send.png");
        // All three buttons scale their icons to the same 45x40 size so the dialog's button row
        // lines up; loadIcon returning null would fail here.
        ImageIcon scaledSend = new ImageIcon(sendIcon.getImage().getScaledInstance(45, 40, java.awt.Image.SCALE_SMOOTH));
        String sendText = g.bundle.getString("Gui4Engine.button.send.text");
        SendAction send = new SendAction(g, sendText, scaledSend);
        g.helper.setSendAction(send);
        // Send and save start disabled; ActionHelper is expected to enable them once enough input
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
        g.helper.setAttachAction(attach);
        // Layout runs after the send, save and attach actions are set, so the button row is built
        // from the final set of actions; the To action is set afterwards.
        g.helper.layoutButtons();
        String toText = g.bundle.getString("Gui4Engine.button.to.text");
        DialogOpenAction toAction = new DialogOpenAction(g, toText);
        g.helper.setToAction(toAction);
        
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

    public static JTree getSidebarTree(Gui4Engine g) {
        return g.rightTree;
    }

    public static void refreshContactTable(Gui4Engine g, JTree node) {
        g.rebuildPhonebookTree(node);
    }

    public static JDialog getErrorDialog(Gui4Engine g) {
        return g.errorDialog;
    }

    public static ActionHelper getSendDialog(Gui4Engine g) {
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

    public static JTable activeTable(Gui4Engine g) {
        return g.findActiveTable();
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

    public static SwingWorker getFetchWorker(Gui4Engine g) {
        return g.fetchWorker;
    }

    public static SwingWorker setFetchWorker(Gui4Engine g, SwingWorker value) {
        g.fetchWorker = value;
        return value;
    }

    /**
     * The surname accessor returns entryNameField and the name accessor returns entryIndexField;
     * callers get those fields as named.
     */
    public static JTextField getSurnameField(Gui4Engine g) {
        return g.entryNameField;
    }

    public static JTextField getEmailField(Gui4Engine g) {
        return g.emailField;
    }

    public static JTextField getNameField(Gui4Engine g) {
        return g.entryIndexField;
    }

    public static JComboBox getTypeCombo(Gui4Engine g) {
        return g.typeCombo;
    }

    public static JButton getAddButton(Gui4Engine g) {
        return g.addButton2;
    }

    public static JButton getSecondaryButton(Gui4Engine g) {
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

    public static JFrame getSecondaryFrame(Gui4Engine g) {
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

    public static void deletePhonebookEntry(Gui4Engine g, ContactEntry entry) {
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
            Method m = GSMEngine.class.getMethod("a", new Class[]{ContactEntry.class});
            Object[] args = new Object[]{entry};
            g.deleteWorker = new ActionRegistry(m, engine, args);
            String label = g.bundle.getString("Gui4Engine.actionlab.task.delete.phb.entry");
            BusyIndicatorListener busy = new BusyIndicatorListener(g.editPanel2, label, g.statusLabel, g.progressBar);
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

    public static PhonebookStorage storageForTree(Gui4Engine g, JTree tree) {
        return g.getPhonebookStorage(tree);
    }
}
