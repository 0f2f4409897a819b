package it.taltazo.gui4engine;

import java.awt.Color;
import java.awt.Component;
import java.util.EnumMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.Timer;
import javax.swing.border.SoftBevelBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.general.DefaultPieDataset;
import unnamed.EngineConnector;
import unnamed.MessageFolder;
import unnamed.StorageType;

public class Gui4Engine extends JFrame {
    private ResourceBundle bundle;
    private EngineConnector connection;
    private SwingWorker fetchWorker;
    private SwingWorker deleteWorker;
    private SwingWorker dialTask;
    private SwingWorker phonebookWorker;
    private SwingWorker memoryWorker;
    private Timer refreshTimer;
    private JLabel[] signalLabels;
    private int columnCount = 7;
    private Map sortedEntries = new TreeMap();
    private JTree messageTree;
    private JTree phonebookTree = new JTree();
    private JTree rightTree = new JTree();
    private DefaultMutableTreeNode rootNode;
    private DefaultMutableTreeNode rootNode2;
    private DefaultTreeCellRenderer treeRenderer;
    private Map messageTables = new EnumMap(MessageFolder.class);
    private Map phonebookTables2 = new EnumMap(PhonebookStorage.class);
    private JTable contactTable = new JTable();
    private Map chartsByType = new EnumMap(StorageType.class);
    private Map phonebookCharts = new EnumMap(PhonebookStorage.class);
    private Map labelsByType = new EnumMap(StorageType.class);
    private Map phonebookViews = new EnumMap(PhonebookStorage.class);
    private ImageIcon antennaIcon1;
    private JFrame acknowledgementsFrame;
    private JLabel activityValueLabel;
    private JProgressBar batteryProgressBar;
    private JLabel batteryLabel;
    private JLabel batteryValueLabel;
    private JProgressBar berProgressBar;
    private JLabel berValueLabel;
    private JTextField bsicField;
    private JTextField channelField;
    private JTextField cidField;
    private JTextField lacField;
    private JTextField faxField;
    private JTextField mncField;
    private JTextField negativeCountField;
    private JPanel cellColumn3Panel;
    private JPanel cellColumn1Panel;
    private JComboBox sortCombo;
    private JLabel callLabel;
    private JLabel cellIdValueLabel;
    private JLabel connectionStatusLabel;
    private JPanel dialPanel;
    private JTextField displayField;
    private JLabel footerLabel;
    private JLabel imsiLabel2;
    private JLabel cellIdLabel;
    private JLabel dialLabel;
    private JPanel messagePanel;
    private JLabel iconLabel;
    private JLabel leftLabel;
    private JPanel cellTile2;
    private JPanel buttonPanel2;
    private JPanel cellTile6;
    private JLabel minLabel;
    private JLabel destinationLabel;
    private JPanel detailPanel;
    private JPanel columnPanel;
    private JPanel cellPanel;
    private JLabel gridLabel;
    private JPanel alarmPanel;
    private JPanel accountPanel;
    private JPanel callerPanel;
    private JPanel actionPanel;
    private JTabbedPane mainTabs;
    private JLabel countryCodeLabel;
    private JLabel pageCountLabel;
    private JLabel firmwareLabel;
    private JProgressBar importProgress;
    private JLabel rssiValueLabel;
    private JLabel footerLinkLabel;
    private JLabel copyrightLabel;
    private JLabel resetLabel;
    private JLabel metaValueLabel;
    private JTabbedPane secondTabs;
    private JLabel operatorLabel;
    /** Aggiorna le informazioni sull'engine e sullo stato della rete. */
    private void refreshStatus() {
        // Dati identificativi dell'engine e relativa icona.
        if (connection != null) {
            GSMEngine engine = connection.getEngine();
            if (engine != null) {
                iconLabel.setText(engine.getOwnNumber());
                dialLabel.setText(engine.getSoftwareVersion());
                firmwareLabel.setText(engine.getManufacturer());
                footerLabel.setText(engine.getProductModel());
                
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
                iconLabel.setText("?");
                
                dialLabel.setText("?");
                firmwareLabel.setText("?");
                footerLabel.setText("?");
                leftLabel.setEnabled(false);
            }
        } else {
            // Connessione non attiva
            iconLabel.setText("?");
                dialLabel.setText("?");
                firmwareLabel.setText("?");
                footerLabel.setText("?");
                leftLabel.setEnabled(false);
        }
        
        // Valori letti dall'engine: -1 o null se non disponibili.
        int signalLevel = -1;
        int serviceMode = -1;
        int voltage = -1;
        String networkLabel = null;
        String carrierName = null;
        
        if (connection != null) {
             GSMEngine engine = connection.getEngine();
            if (engine != null && engine.isConnected()) {
                if (!engine.isRegistered()) {
                    // Connesso, ma non registrato al servizio.
                    voltage = engine.getRegistrationStatus();
                    networkLabel = engine.getCountryCode();
                    carrierName = engine.getServiceCenter();
                } else {
                    // Connesso e registrato al servizio.
                    signalLevel = engine.getBatteryLevel();
                    serviceMode = engine.getSignalStrength();
                    voltage = engine.getRegistrationStatus();
                    networkLabel = engine.getCountryCode();
                    carrierName = engine.getServiceCenter();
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
                    // For values 2..30 the label is -111 + 2*(level-1) dBm written as -(111 -
                    // 2*level); e.g. level 10 gives "-91 dBm". Values above 31 other than 99 also
                    // land here and give a positive or odd figure.
                    rssiValueLabel.setText(String.format("-%d dBm", 111 - (signalLevel << 1)));
                    // The colour shifts from red towards green as the level grows: level 10 gives
                    // red 0xff-20=235, green 0x0f+80=95. Level 31 is handled above, since
                    // 0x0f+(31<<3)=263 would exceed 255 and make Color throw
                    // IllegalArgumentException.
                    importProgress.setForeground(new Color(0xff - (signalLevel << 1), 0x0f + (signalLevel << 3), 0x00));
                    break;
            }
        }
        // Aggiorna il tasso di errore.
        if (serviceMode < 0) {
            berValueLabel.setText("?");
            berProgressBar.setValue(berProgressBar.getMinimum());
            berProgressBar.setEnabled(false);
        } else {
            berProgressBar.setEnabled(true);
            berProgressBar.setValue(serviceMode);
            // Error-rate classes 0..7 each double the shown percentage and move from green to red;
            // any other value, including 99, disables the bar.
            switch (serviceMode) {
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
        
        if (networkLabel == null) {
            operatorLabel.setText("?");
        } else {
            operatorLabel.setText(networkLabel);
        }
        
        // Mostra lo stato riportato dall'engine.
        if (carrierName == null) {
            activityValueLabel.setText("?");
        } else {
            activityValueLabel.setText(carrierName);
        }
        
        // Informazioni mostrate solo se il numero seriale e' noto.
        GSMEngine engine = connection == null ? null : connection.getEngine();
        // The serial number is compared with "?" as a sentinel, so getSerialNumber must not return
        // null on a connected engine or this line throws.
        if (engine == null || !engine.isConnected() || engine.getSerialNumber().equals("?")) {
            metaValueLabel.setText("?");
           countryCodeLabel.setText("?");
            footerLinkLabel.setText("?");
            copyrightLabel.setText("?");
            imsiLabel2.setText("?");
            
            resetLabel.setVisible(false);
            resetLabel.setEnabled(false);
            
            
        } else {
            metaValueLabel.setText(engine.getOperatorName());
            countryCodeLabel.setText(engine.getNetworkName());
            footerLinkLabel.setText(engine.getLanguage());
            copyrightLabel.setText(engine.getFirmwareVersion());
            imsiLabel2.setText(engine.getSerialNumber());
            
           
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
            cellIdLabel.setText("?");
            cellIdValueLabel.setText("?");
            
            gridLabel.setEnabled(false);
        } else {
            minLabel.setText(engine.getCallerName());
            destinationLabel.setText(engine.getCallerNumber());
            pageCountLabel.setText(engine.getDateTime());
            cellIdLabel.setText(engine.getTimestamp());
            cellIdValueLabel.setText(engine.getCellId());
            
            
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
          if (engine.getServiceCenter().contains("ringing")) {
                displayField.setText(bundle.getString("Gui4Engine.display.ringing"));
                
          } else if (engine.getServiceCenter().contains("Call in progress")) { 
                displayField.setText(bundle.getString("Gui4Engine.display.call"));
                
          } else if (engine.getServiceCenter().contains("Ready")) {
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
        int totals = engine.getMemoryCapacity();
        // With no reported capacity the charts and tabs are left as they were, not cleared.
        if (totals <= 0) {
            return;
        }
        int i; int p;
        for (StorageType type : StorageType.values()) {
            // Aggiorna solo i tab presenti.
            int index = secondTabs.indexOfTab(storageLabel(type));
            if (index >= 0) {
                // A storage tab stays only when isFolderEmpty returns true for it; ALL always
                // stays while its tab exists.
                if (type.equals(StorageType.ALL) || engine.isFolderEmpty(type)) {
                    // aggiorna i grafici.
                    index = secondTabs.indexOfTab(storageLabel(type));
                    secondTabs.setEnabledAt(index, true);
                    
                    DefaultPieDataset data = new DefaultPieDataset();
                    
                    i = engine.countUnread(type);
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
                    // Each chart is cast from the map, so chartsByType and labelsByType must hold
                    // an entry for every storage type shown.
                    scrollPaneForStorage(type).setViewportView((Component) labelsByType.get(type));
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
       
        int totals = engine.getFreeSpace();
        // With no free space reported the phonebook tabs are left untouched.
        if (totals <= 0) {
            return;
        }
        
        int i; int p;
        for (PhonebookStorage storage : PhonebookStorage.values()) {
            // Aggiorna solo i tab presenti.
            int index = mainTabs.indexOfTab(phonebookLabel(storage));
            if (index >= 0) {
              // A phonebook tab is kept only when isStorageFull is true for it; otherwise it is
              // removed and does not return on later refreshes.
              if (!engine.isStorageFull(storage)) {
                    // rimuove il tab della memoria.
                    mainTabs.remove(index);
                } else {
                    // aggiorna i grafici.
                    index = mainTabs.indexOfTab(phonebookLabel(storage));
                    mainTabs.setEnabledAt(index, true);
                    
                    DefaultPieDataset data = new DefaultPieDataset();
                    
                   // The "free" slice uses getMaxNameLength and the "used" slice getFreeSlots, as
                   // returned by the engine.
                   i = engine.getMaxNameLength(storage);
                    p = engine.getFreeSlots(storage);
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

}
