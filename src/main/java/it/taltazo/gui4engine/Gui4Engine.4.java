package it.taltazo.gui4engine;

import java.awt.Color;
import java.net.URL;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.TreeMap;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

import unnamed.CommandKeyListener;
import unnamed.MessageFolder;
import unnamed.StorageType;
import unnamed.EngineConnector;
import unnamed.SearchDialog;
import unnamed.SearchProgressListener;
import unnamed.AboutDialog;
import unnamed.ResultCodes;
import unnamed.CancelDialogAction;

/**
 * Main window of the client. Most widget lookups go through index or enum switches below, so those
 * switches and the counts that drive them have to be kept in step.
 */
public class Gui4Engine extends JFrame
{
    // property bundle
    private ResourceBundle bundle;

    private EngineConnector connection;

    private SwingWorker loadTask;
    private SwingWorker fetchWorker;
    private SwingWorker deleteWorker;
    private SwingWorker dialTask;

    private Timer refreshTimer;

    private JLabel[] signalLabels;

    /**
     * Number of engine entry slots. It must not exceed the cases handled by getEntryField and
     * getPanel (0..6), because refreshTabs and getEntry use it as their upper bound.
     */
    private int columnCount = 7;
    /**
     * Maps an entry index (Integer) to its Color. Nothing shown here clears it, so a key keeps the
     * same color across refreshes.
     */
    private java.util.Map colorCache = new HashMap();
    /**
     * A TreeMap, so refreshTabs walks the distinct indexes in ascending numeric order. It is
     * cleared and rebuilt on every refresh.
     */
    private Map sortedEntries = new TreeMap();

    // the message storages tree
    private JTree messageTree;
    // the phonebook tree
    private JTree phonebookTree = new JTree();
    // the phonebook dialog tree
    private JTree rightTree = new JTree();

    private DefaultTreeModel treeModel;
    private DefaultMutableTreeNode rootNode;
    private DefaultTreeCellRenderer treeRenderer;

    // the main window message table map
    private java.util.Map messageTables = new EnumMap(MessageFolder.class);

    // phonebook panel table map
    private java.util.Map phonebookTables = new EnumMap(PhonebookStorage.class);
    private java.util.Map phonebookCharts = new EnumMap(PhonebookStorage.class);

    private JToggleButton actionToggle = new JToggleButton();
    private static AboutDialog appSettings;

    // cancel command dialog
    private SearchDialog cancelCommand;

    private JScrollPane allMessagesScrollPane;
    private JPanel antennaPanel;
    private JTextField commandField;
    private JScrollPane dialedCallsScrollPane;
    private JButton applyButton;
    private JButton browseButton;
    private JScrollPane listScroll;
    private JTextField entryIndexField;
    private JLabel entryIndexStatusLabel;
    private JLabel captionLabel;
    private JTextField entryNameField;
    private JLabel entryNameLabel;
    private JTextField emailField;
    private JLabel batteryLabel2;
    private JComboBox typeCombo;
    private JLabel entryTypeLabel;
    private JScrollPane detailScroll;
    private JButton editButton;
    private JButton firstButton;
    private JButton callButton2;
    private JButton cancelKeyButton;
    private JLabel statusLabel;
    private JLabel addressInfoLabel;
    private JTextField keyField;
    private JTextField lacColorField2;
    private JTextField labelField;
    private JTextField lacColorField4;
    private JTextField lacColorField5;
    private JTextField descriptionField;
    private JPanel attachmentPanel;
    private JLabel dateLabel;
    private JLabel infoLabel;
    private JScrollPane attachmentScroll;
    private JLabel hintLabel;
    private JLabel detailLabel;
    private JLabel noteLabel;
    private JScrollPane licenseScroll;
    private JScrollPane changelogScroll;
    private JPanel infoPanel;
    private JLabel summaryLabel;
    private JPanel cellTile3;
    private JPanel cellTile5;
    private JPanel cellTile4;
    private JPanel cellTile2;
    private JPanel cellTile1;
    private JPanel cellTile6;
    private JLabel neighborIconLabel;
    private JLabel neighborLabel;
    private JTextField lastNameField;
    private JLabel nameLabel;
    private JTextField addressField;
    private JLabel addressLabel;
    private JTextField certField;
    private JLabel newEntryNumberStatusLabel;
    private JComboBox detailTypeCombo;
    private JLabel groupLabel;
    private JButton chooseButton;
    private JButton keypadButton1;
    private JScrollPane phonebookOnScrollPane;
    private JScrollPane phonebookDialogRightScrollPane;
    private JScrollPane phonebookDialogLeftScrollPane;
    private JScrollPane mainListScroll;
    private JScrollPane innerScroll;
    private JScrollPane phonebookSmScrollPane;
    private JScrollPane listScroll2;
    private JScrollPane phonebookRcScrollPane;
    private JPanel buttonPanel2;
    private JDialog searchDialog;
    private JLabel separatorLabel;
    private JLabel footnoteLabel;
    private JButton forwardButton;
    private JScrollPane footerScroll;
    private JButton copyButton;
    private JButton attachButton;
    private JTabbedPane mainTabbedPane;
    private JButton copyButton2;
    private JButton keypadButton2;
    private JScrollPane logScroll;
    private JButton deleteButton;

    /**
     * registers the key listener of the command field
     */
    public final void addCommandKeyListener()
    {
        commandField.addKeyListener(new CommandKeyListener(this));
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

    public static void setMainWindowVisible(boolean visible)
    {
        // Static access: appSettings must already be assigned before this is called.
        appSettings.setVisible(visible);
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
        // Every member access below goes through this local alias to the same instance.
        Gui4Engine outer = this;

        // The map is rebuilt from scratch, so indexes that have disappeared do not leave stale
        // fields behind.
        outer.sortedEntries.clear();
        for (int i = 0; i < outer.columnCount; i++)
        {
            // Skips missing entries and entries with a negative thirdIndex or fourthIndex. If
            // several entries share a thirdIndex, only the first one adds it, so each index gets a
            // single field.
            if (outer.getEntry(i) != null && outer.getEntry(i).fourthIndex.intValue() >= 0
                && outer.getEntry(i).thirdIndex.intValue() >= 0
                && !outer.sortedEntries.containsKey(outer.getEntry(i).thirdIndex))
            {
                outer.sortedEntries.put(outer.getEntry(i).thirdIndex, outer.colorFor(outer.getEntry(i).thirdIndex));
            }
        }

        // Hide the whole group first. It is shown again only inside the loop below, so with no
        // valid entries it stays hidden.
        antennaPanel.setVisible(false);
        separatorLabel.setVisible(false);
        neighborIconLabel.setVisible(false);
        footnoteLabel.setVisible(false);
        neighborLabel.setVisible(false);
        attachmentPanel.setVisible(false);

        // Hide and lock every field, so fields left over from an earlier refresh with more indexes
        // do not stay on screen.
        for (int i = 0; i < columnCount; i += 1)
        {
            outer.getEntryField(i).setVisible(false);
            outer.getEntryField(i).setEditable(false);
        }

        // Fields are filled from slot 0 upward in ascending key order. For example, indexes {12,
        // 5, 12} give field 0 = "5" and field 1 = "12".
        Iterator iter = outer.sortedEntries.keySet().iterator();
        int i = 0;
        while (iter.hasNext())
        {
            outer.antennaPanel.setVisible(true);
            outer.separatorLabel.setVisible(true);
            outer.neighborIconLabel.setVisible(true);
            outer.footnoteLabel.setVisible(true);
            outer.neighborLabel.setVisible(true);
            outer.attachmentPanel.setVisible(true);

            Integer key = (Integer) iter.next();
            // The field is hidden while its background changes and shown again once its text is
            // set.
            outer.getEntryField(i).setVisible(false);
            outer.getEntryField(i).setBackground(
                (Color) outer.sortedEntries.get(key));

            // setText is skipped when the text is already equal, which avoids firing document
            // events for an unchanged value.
            if (!outer.getEntryField(i).getText().equals(key.toString()))
            {
                outer.getEntryField(i).setText(key.toString());
            }

            outer.getEntryField(i).setVisible(true);
            i += 1;
        }
    }

    /**
     * gets the engine entry at the given position: 0 is the main one, the
     * others follow in order
     */
    private ResultCodes getEntry(int index)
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

        // Slot 0 is the engine's main modem. Slot k maps to getModems()[k-1], so slot 3 reads
        // getModems()[2].
        switch (index)
        {
            case 0:
                return engine.getModem();
            default:
                return engine.getModems()[index - 1];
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
                return lacColorField4;
            case 5:
                return lacColorField5;
            case 6:
                return descriptionField;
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
        else if (_tree.equals(rightTree))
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
        else if (_tree.equals(rightTree))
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
}
