package it.taltazo.gui4engine;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.util.EnumMap;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingWorker;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.ui.RectangleInsets;

import unnamed.FieldChangeListener;
import unnamed.EditModeAction;
import unnamed.SelectionChangeListener;
import unnamed.UndoManager;
import unnamed.ValidationRules;
import unnamed.MessageFolder;
import unnamed.StorageType;
import unnamed.EngineConnector;
import unnamed.CreateMessageAction;
import unnamed.ClearSelectionMouseListener;
import unnamed.MessageTableModel;
import unnamed.SmsColumn;
import unnamed.SmsTableModel;
import unnamed.GenericGsmEngine;
import unnamed.HideDialogAction;
import unnamed.ResetModifyButtonsAction;

public class Gui4Engine extends JFrame {
    private ResourceBundle bundle;
    private EngineConnector connection;
    private SwingWorker fetchWorker;
    private int columnCount = 7;
    private JTree phonebookTree = new JTree();
    private DefaultTreeCellRenderer treeRenderer;
    private Map messageTables = new EnumMap<>(MessageFolder.class);
    private Map kindLabels = new EnumMap<>(MessageFolder.class);
    private Map phonebookTables = new EnumMap<>(PhonebookStorage.class);
    private Map phonebookTables2 = new EnumMap<>(PhonebookStorage.class);
    private JFrame parentFrame;
    private Map phonebookCharts = new EnumMap<>(PhonebookStorage.class);
    private Map labelsByType = new EnumMap<>(StorageType.class);
    private Map phonebookViews = new EnumMap<>(PhonebookStorage.class);
    private JButton cancelButton;
    private JComboBox sortCombo;
    private JTextField searchField;
    private JLabel connectionStatusLabel;
    private JPanel dialPanel;
    private JPanel antennaPanel2;
    private JButton callButton;
    private JLabel entryIndexStatusLabel;
    private JLabel entryNameLabel;
    private JLabel batteryLabel2;
    private JComboBox typeCombo;
    private JLabel footerLabel;
    private JLabel imsiLabel;
    private JLabel imsiLabel2;
    private JLabel dialLabel;
    private JLabel iconLabel;
    private JButton addButton2;
    private JPanel buttonPanel;
    private JPanel callPanel;
    private JPanel moduleImagePanel;
    private JPanel bottomPanel;
    private JScrollPane entryScroll;
    private JPanel cellTile3;
    private JPanel cellTile5;
    private JPanel cellTile4;
    private JPanel cellTile2;
    private JPanel buttonPanel2;
    private JPanel cellTile6;
    private JPanel detailPanel;
    private JPanel columnPanel;
    private JPanel cellPanel;
    private JPanel alarmPanel;
    private JButton disconnectButton;
    private JTextField lastNameField;
    private JLabel nameLabel;
    private JTextField addressField;
    private JLabel addressLabel;
    private JTextField certField;
    private JLabel newEntryNumberStatusLabel;
    private JButton confirmButton;
    private JComboBox detailTypeCombo;
    private JPanel contactPanel;
    private JTabbedPane mainTabs;
    private JPanel phonebookSmPanel;
    private JPanel keypadPanel;
    private JLabel firmwareLabel;
    private JPanel tablePanel;

    public final boolean isFormComplete() {
        // A generic engine has no module details to check
        if (connection.getEngine() instanceof GenericGsmEngine) {
            return true;
        }
        // Each module-detail label must be non-empty and free of "?" before the form counts as
        // complete; the same check repeats for the dial, firmware, footer and second IMSI labels.
        if (iconLabel.getText().contains("?") || iconLabel.getText().isEmpty()) {
            return false;
        }
        if (dialLabel.getText().contains("?") || dialLabel.getText().isEmpty()) {
            return false;
        }
        if (firmwareLabel.getText().contains("?") || firmwareLabel.getText().isEmpty()) {
            return false;
        }
        if (footerLabel.getText().contains("?") || footerLabel.getText().isEmpty()) {
            return false;
        }
        return !imsiLabel2.getText().contains("?") && !imsiLabel2.getText().isEmpty();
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
            // Name and address text is capped by the entry count the engine reports for the
            // storage of the selected tree node, and may hold only ASCII letters, digits,
            // underscore, space and apostrophe.
            if (text.length() > engine.countEntries(storageForNode(phonebookTree))) {
                return false;
            }
            if (!text.matches("[0-9a-z_A-Z' ']*")) {
                return false;
            }
        }
        if (label.equals(batteryLabel2) || label.equals(newEntryNumberStatusLabel)) {
            if (text.length() > engine.getStorageCapacity(storageForNode(phonebookTree))) {
                return false;
            }
            // A number may start with one optional "+", followed by digits, "*" or "#"; its length
            // is capped by the storage capacity.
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
                        // Indices from 0 up to the used-slot count are accepted, both ends
                        // included.
                        if (index < 0 || index > engine.getUsedSlots(storageForNode(phonebookTree))) {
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

        kindLabels.put(MessageFolder.TRASH, new SmsTableModel(trash));
        kindLabels.put(MessageFolder.SM_INBOX, new SmsTableModel(trash));
        kindLabels.put(MessageFolder.ME_INBOX, new SmsTableModel(trash));

        SmsColumn[] draft = {
                SmsColumn.SUBJECT,
                SmsColumn.DESTINATION,
                SmsColumn.LENGTH,
                SmsColumn.INDEX};
        kindLabels.put(MessageFolder.SM_DRAFT, new SmsTableModel(draft));
        kindLabels.put(MessageFolder.ME_DRAFT, new SmsTableModel(draft));
        SmsColumn[] sent = {
                SmsColumn.SUBJECT,
                SmsColumn.DESTINATION,
                SmsColumn.DATE,
                SmsColumn.TIME,
                SmsColumn.LENGTH,
                SmsColumn.INDEX};
        kindLabels.put(MessageFolder.SM_SENT, new SmsTableModel(sent));
        kindLabels.put(MessageFolder.ME_SENT, new SmsTableModel(sent));
        // ALL gets no model in kindLabels, so it is skipped here; building a table for it would
        // wrap a null model.
        for (MessageFolder kind : MessageFolder.values()) {
            if (!kind.equals(MessageFolder.ALL)) {
                messageTables.put(kind, new JTable((TableModel) kindLabels.get(kind)));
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
                ((JTable) messageTables.get(kind)).setSelectionMode(2);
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
        // Selection mode 2 is ListSelectionModel.MULTIPLE_INTERVAL_SELECTION.
        table.setSelectionMode(2);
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
            String usedSlotsSlotsText = bundle.getString("Gui4Engine.memory.chart.label.used")
                    + " = " + 0;
            dataset.setValue(freeSlotsText, 0);
            dataset.setValue(usedSlotsSlotsText, 0);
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
            plot.setSectionPaint(usedSlotsSlotsText, Color.RED);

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
            phonebookTables2.put(storage, new MessageTableModel(smPhonebook));
            phonebookTables.put(storage, new JTable((TableModel) phonebookTables2.get(storage)));
            // Every phonebook table is sized against the scroll pane of the selected tree node, so
            // all share the same limits.
            Gui4Engine.configureTable((JTable) phonebookTables.get(storage), listScrollPaneForTree(phonebookTree));

            ((JTable) phonebookTables.get(storage)).getSelectionModel().addListSelectionListener(new ValidationRules(this));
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
        typeCombo.addActionListener(new UndoManager(this));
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
        detailTypeCombo.addActionListener(new UndoManager(this));
        confirmButton.setAction(new CreateMessageAction(this, bundle.getString("Gui4Engine.button.save.text"), ""));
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
            searchField.setEnabled(true);
            callButton.setEnabled(true);
        } else {
            searchField.setEnabled(false);
            callButton.setEnabled(false);
        }
    }

}
