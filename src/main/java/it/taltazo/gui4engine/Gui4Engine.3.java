package it.taltazo.gui4engine;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.EnumMap;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.Timer;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.ui.RectangleInsets;
import unnamed.ActionButtonAction;
import unnamed.ExportFormat;
import unnamed.MessageFolder;
import unnamed.StorageType;
import unnamed.EngineConnector;
import unnamed.PopupMenuMouseAdapter;
import unnamed.ClearSelectionMouseListener;
import unnamed.TabChangeListener;
import unnamed.ButtonHoverListener;
import unnamed.EngineCommandAction;
import unnamed.ListItemMouseAdapter;
import unnamed.ConnectAction;
import unnamed.ExecuteEngineAction;

public class Gui4Engine extends javax.swing.JFrame {

    private ResourceBundle bundle;
    private EngineConnector connection;
    private SwingWorker fetchWorker;
    private SwingWorker phonebookWorker;
    private Timer refreshTimer;
    private Timer autoSaveTimer;
    private JLabel[] signalLabels;
    private int columnCount = 7;
    private JTree phonebookTree = new JTree();
    private javax.swing.JTree rightTree = new JTree();
    private Map messageTables = new EnumMap<MessageFolder, JTable>(MessageFolder.class);
    private JTable contactTable = new JTable();
    private Map chartsByType = new EnumMap<StorageType, JFreeChart>(StorageType.class);
    private Map phonebookCharts = new EnumMap<PhonebookStorage, JFreeChart>(PhonebookStorage.class);
    private Map labelsByType = new EnumMap<StorageType, ChartPanel>(StorageType.class);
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
    private JFrame acknowledgementsFrame;
    private javax.swing.JProgressBar progressBar;
    private javax.swing.JLabel statusLabel;
    private javax.swing.JLabel berValueLabel;
    private javax.swing.JButton addButton;
    private javax.swing.JTextArea logArea;
    private javax.swing.JTextArea aboutTextArea;
    private javax.swing.JPanel dashboardPanel;
    private javax.swing.JPopupMenu contextMenu;
    private javax.swing.JButton deleteMessageButton;
    private javax.swing.JButton actionButton2;
    private javax.swing.JButton applyButton;
    private javax.swing.JPanel dialPanel;
    private javax.swing.JTextField displayField;
    private javax.swing.JButton browseButton;
    private javax.swing.JPanel antennaPanel2;
    private javax.swing.JLabel entryIndexLabel;
    private javax.swing.JLabel entryNameLabel;
    private javax.swing.JLabel entryNameLabel2;
    private javax.swing.JLabel batteryLabel2;
    private javax.swing.JLabel clockLabel;
    private javax.swing.JLabel entryTypeLabel;
    private javax.swing.JLabel dateLabel;
    private javax.swing.JButton editButton;
    private javax.swing.JButton downButton;
    private javax.swing.JButton firstButton;
    private javax.swing.JButton callButton2;
    private javax.swing.JButton getMessageButton;
    private javax.swing.JProgressBar loadingBar;
    private javax.swing.JButton phonebookDialogGetNumberButton;
    private javax.swing.JButton cancelKeyButton;
    private javax.swing.JLabel dayLabel;
    private javax.swing.JLabel footerLabel;
    private javax.swing.JLabel aboutIconLabel;
    private javax.swing.JPanel messagePanel;
    private javax.swing.JLabel iconLabel;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JPanel callPanel;
    private javax.swing.JPanel moduleImagePanel;
    private javax.swing.JLabel leftLabel;
    private javax.swing.JPanel bottomPanel;
    private javax.swing.JPopupMenu contactPopupMenu;
    private javax.swing.JPanel cellTile3;
    private javax.swing.JPanel cellTile5;
    private javax.swing.JPanel cellTile2;
    private javax.swing.JPanel buttonPanel2;
    private javax.swing.JLabel neighborIconLabel;
    private javax.swing.JPanel cellPanel;
    private javax.swing.JButton connectButton;
    private javax.swing.JPanel accountPanel;
    private javax.swing.JPanel callerPanel;
    private javax.swing.JPanel actionPanel;
    private javax.swing.JButton chooseButton;
    private javax.swing.JButton keypadButton1;
    private javax.swing.JPanel inputPanel;
    private javax.swing.JPanel keypadPanel;
    private javax.swing.JButton printButton;
    private javax.swing.JPanel phonebookRcPanel;
    private javax.swing.JTextArea acknowledgementsTextArea1;
    private javax.swing.JButton exportButton;
    private javax.swing.JLabel separatorLabel;
    private javax.swing.JButton forwardButton;
    private javax.swing.JLabel resetLabel;
    private javax.swing.JButton copyButton;
    private javax.swing.JButton attachButton;
    private javax.swing.JTabbedPane mainTabbedPane;
    private javax.swing.JButton copyButton2;
    private javax.swing.JToolBar mainToolBar;
    private javax.swing.JButton keypadButton2;
    private javax.swing.JTextArea messageArea;
    private javax.swing.JButton writeMessageButton;
    private javax.swing.JButton phonebookButton2;
    private javax.swing.JButton deleteButton;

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
        refreshTimer = new Timer(5000, new ExecuteEngineAction(this));
        refreshTimer.start();
        autoSaveTimer = new Timer(500, new EngineCommandAction(this));
        autoSaveTimer.start();
    }

    /**
     * Crea le etichette con le icone dell'antenna, una per pannello.
     */
    public final void initSignalLabels() {
        // The cast assumes the label already holds an ImageIcon; a null icon makes getImage throw
        // NullPointerException.
        ImageIcon image = (ImageIcon) separatorLabel.getIcon();
        separatorLabel.setIcon(new ImageIcon(image.getImage().getScaledInstance(20, 20, java.awt.Image.SCALE_SMOOTH)));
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
        initSlotLayout();

        // Mouse listeners are added in a separate pass after initSlotLayout, so each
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
        // Both the panel and the text field get their own ExportFormat key listener, so key
        // presses are caught whichever of the two has focus.
        inputPanel.addKeyListener(new ExportFormat(this));
        displayField.addKeyListener(new ExportFormat(this));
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
        initPhonebookPanels();
        messageArea.setLineWrap(true);
        messageArea.setWrapStyleWord(true);
        updateMsgButtons();
        loadingBar.setVisible(false);
        phonebookDialogGetNumberButton.setVisible(false);
        listScrollPaneForTree(rightTree).addMouseListener(new ClearSelectionMouseListener(this));
        for (MessageFolder folder : MessageFolder.values()) {
            // ALL has no table of its own in messageTables; every other folder must have one, or
            // the cast and the call throw NullPointerException.
            if (!folder.equals(MessageFolder.ALL)) {
                ((JTable) messageTables.get(folder)).addMouseListener(new PopupMenuMouseAdapter(this, contactPopupMenu));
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
        initMessageButtons();
        initCallButtons();
        initDeleteButtons();
        rebuildPhonebookTree(phonebookTree);
        rebuildPhonebookTree(rightTree);
        updatePhonebookButtons();
    }

    /**
     * Inizializza i grafici.
     */
    public final void initMemoryCharts() {
        // Both maps are cleared first, so calling this again rebuilds one chart and one panel per
        // StorageType instead of keeping stale entries.
        chartsByType.clear();
        labelsByType.clear();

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
            labelsByType.put(type, panel);
            scrollPaneForStorage(type).setViewportView((ChartPanel) labelsByType.get(type));
            // The scroll pane is disabled so that the chart is for display only.
            scrollPaneForStorage(type).setEnabled(false);
        }

        // finishMemoryCharts runs after the loop, when every StorageType has its chart in place.
        finishMemoryCharts();
    }

    /**
     * Rimuovi il tab di test.
     */
    public final void removeTestTab() {
        // Same rule as removeModemTab: the tab title must match a tab that is still present.
        mainTabbedPane.remove(mainTabbedPane.indexOfTab(bundle.getString("Gui4Engine.test.TabConstraints.tabTitle")));
    }
}
