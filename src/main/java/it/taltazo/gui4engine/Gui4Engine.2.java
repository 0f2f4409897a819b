package it.taltazo.gui4engine;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;

import unnamed.ComboSelectionAction;
import unnamed.ConfirmDialogAction;
import unnamed.DeleteMessagesAction;
import unnamed.ExecuteEngineAction;
import unnamed.ExitAction;
import unnamed.ForwardMessageAction;
import unnamed.HideAndClearSelectionAction;
import unnamed.ImageCache;
import unnamed.PrintAction;
import unnamed.ReloadAllAction;
import unnamed.ReplyAction;
import unnamed.ReplyAction2;
import unnamed.ResetAction2;
import unnamed.SendCommandAction;
import unnamed.ShowDialogAction;

/**
 * Main application window. Every component is built and laid out in initComponents. The frame is
 * not resizable, so most sizes below are fixed pixel values that add up to the frame's minimum
 * size.
 */
public class Gui4Engine extends JFrame {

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
        contactPopupMenu = new JPopupMenu();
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
        searchField = new JTextField();
        callButton = new JButton();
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
        editMenu = new JMenu();
        exitMenuItem = new JMenuItem();
        fileMenu = new JMenu();
        toolsMenu = new JMenu();
        aboutMenuItem2 = new JMenuItem();
        helpMenu = new JMenu();
        aboutMenuItem = new JMenuItem();

        // The action is set before the text. setAction copies the action's name into the item, and
        // the bundle text set next replaces it.
        popupUpdateDashboardItem.setAction(new ExecuteEngineAction(Gui4Engine.this));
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
        installButton.setAction(new ConfirmDialogAction(Gui4Engine.this));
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

        openMessageMenuItem.setAction(new ReplyAction(Gui4Engine.this));
        openMessageMenuItem.setText(bundle.getString("Gui4Engine.openmsg.text"));
        contactPopupMenu.add(openMessageMenuItem);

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
                    .addComponent(descriptionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(28, Short.MAX_VALUE))
        );
        attachmentPanelLayout.setVerticalGroup(
            attachmentPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(attachmentPanelLayout.createSequentialGroup()
                .addComponent(keyField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(lacColorField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(labelField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(lacColorField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(lacColorField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(descriptionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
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
        keypadButton1.setAction(new ImageCache(Gui4Engine.this));
        keypadButton1.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        keypadButton1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        keypadButton1.setHorizontalTextPosition(SwingConstants.CENTER);
        keypadButton1.setMaximumSize(new Dimension(58, 44));
        keypadButton1.setMinimumSize(new Dimension(58, 44));
        // The button name is the key value for this button. Changing it changes which key the
        // press stands for.
        keypadButton1.setName("1");
        keypadButton1.setPreferredSize(new Dimension(58, 44));

        keypadButton2.setAction(new ImageCache(Gui4Engine.this));
        keypadButton2.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        keypadButton2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        keypadButton2.setHorizontalTextPosition(SwingConstants.CENTER);
        keypadButton2.setMaximumSize(new Dimension(58, 44));
        keypadButton2.setMinimumSize(new Dimension(58, 44));
        keypadButton2.setName("2");
        keypadButton2.setPreferredSize(new Dimension(58, 44));

        copyButton2.setAction(new ImageCache(Gui4Engine.this));
        copyButton2.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        copyButton2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        copyButton2.setHorizontalTextPosition(SwingConstants.CENTER);
        copyButton2.setMaximumSize(new Dimension(58, 44));
        copyButton2.setMinimumSize(new Dimension(58, 44));
        copyButton2.setName("3");
        copyButton2.setPreferredSize(new Dimension(58, 44));

        firstButton.setAction(new ImageCache(Gui4Engine.this));
        firstButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        firstButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        firstButton.setHorizontalTextPosition(SwingConstants.CENTER);
        firstButton.setMaximumSize(new Dimension(58, 44));
        firstButton.setMinimumSize(new Dimension(58, 44));
        firstButton.setName("4");
        firstButton.setPreferredSize(new Dimension(58, 44));

        editButton.setAction(new ImageCache(Gui4Engine.this));
        editButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        editButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        editButton.setHorizontalTextPosition(SwingConstants.CENTER);
        editButton.setMaximumSize(new Dimension(58, 44));
        editButton.setMinimumSize(new Dimension(58, 44));
        editButton.setName("5");
        editButton.setPreferredSize(new Dimension(58, 44));

        copyButton.setAction(new ImageCache(Gui4Engine.this));
        copyButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        copyButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        copyButton.setHorizontalTextPosition(SwingConstants.CENTER);
        copyButton.setMaximumSize(new Dimension(58, 44));
        copyButton.setMinimumSize(new Dimension(58, 44));
        copyButton.setName("6");
        copyButton.setPreferredSize(new Dimension(58, 44));

        forwardButton.setAction(new ImageCache(Gui4Engine.this));
        forwardButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        forwardButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        forwardButton.setHorizontalTextPosition(SwingConstants.CENTER);
        forwardButton.setMaximumSize(new Dimension(58, 44));
        forwardButton.setMinimumSize(new Dimension(58, 44));
        forwardButton.setName("7");
        forwardButton.setPreferredSize(new Dimension(58, 44));

        browseButton.setAction(new ImageCache(Gui4Engine.this));
        browseButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        browseButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        browseButton.setHorizontalTextPosition(SwingConstants.CENTER);
        browseButton.setMaximumSize(new Dimension(58, 44));
        browseButton.setMinimumSize(new Dimension(58, 44));
        browseButton.setName("8");
        browseButton.setPreferredSize(new Dimension(58, 44));

        chooseButton.setAction(new ImageCache(Gui4Engine.this));
        chooseButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        chooseButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        chooseButton.setHorizontalTextPosition(SwingConstants.CENTER);
        chooseButton.setMaximumSize(new Dimension(58, 44));
        chooseButton.setMinimumSize(new Dimension(58, 44));
        chooseButton.setName("9");
        chooseButton.setPreferredSize(new Dimension(58, 44));

        attachButton.setAction(new ImageCache(Gui4Engine.this));
        attachButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        attachButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        attachButton.setHorizontalTextPosition(SwingConstants.CENTER);
        attachButton.setMaximumSize(new Dimension(58, 44));
        attachButton.setMinimumSize(new Dimension(58, 44));
        attachButton.setName("*");
        attachButton.setPreferredSize(new Dimension(58, 44));

        deleteButton.setAction(new ImageCache(Gui4Engine.this));
        deleteButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        deleteButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        deleteButton.setHorizontalTextPosition(SwingConstants.CENTER);
        deleteButton.setMaximumSize(new Dimension(58, 44));
        deleteButton.setMinimumSize(new Dimension(58, 44));
        deleteButton.setName("0");
        deleteButton.setPreferredSize(new Dimension(58, 44));

        callButton2.setAction(new ImageCache(Gui4Engine.this));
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

        cancelKeyButton.setAction(new ImageCache(Gui4Engine.this));
        cancelKeyButton.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        cancelKeyButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        cancelKeyButton.setHorizontalTextPosition(SwingConstants.CENTER);
        cancelKeyButton.setMaximumSize(new Dimension(58, 44));
        cancelKeyButton.setMinimumSize(new Dimension(58, 44));
        cancelKeyButton.setName("cancel");
        cancelKeyButton.setPreferredSize(new Dimension(58, 44));

        applyButton.setAction(new ImageCache(Gui4Engine.this));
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

        writeMessageButton.setAction(new ResetAction2(Gui4Engine.this));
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

        exportButton.setAction(new ReplyAction2(Gui4Engine.this));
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
        callButton.setAction(new SendCommandAction(Gui4Engine.this));
        callButton.setText(bundle.getString("Gui4Engine.button.enter.text"));

        GroupLayout commandPanelLayout = new GroupLayout(commandPanel);
        commandPanel.setLayout(commandPanelLayout);
        commandPanelLayout.setHorizontalGroup(
            commandPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, commandPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(searchField, GroupLayout.DEFAULT_SIZE, 450, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(callButton)
                .addContainerGap())
        );
        commandPanelLayout.setVerticalGroup(
            commandPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(commandPanelLayout.createSequentialGroup()
                .addGroup(commandPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(searchField)
                    .addComponent(callButton))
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

        // The field names and bundle keys are swapped here: editMenu shows the "file" text and
        // fileMenu shows the "edit" text.
        editMenu.setText(bundle.getString("Gui4Engine.file.text"));

        // This is the only action built without the frame. Its text is then replaced from the
        // bundle.
        exitMenuItem.setAction(new ExitAction());
        exitMenuItem.setText(bundle.getString("Gui4Engine.exit.text"));
        exitMenuItem.setMinimumSize(new Dimension(95, 21));
        editMenu.add(exitMenuItem);

        menuBar.add(editMenu);

        fileMenu.setText(bundle.getString("Gui4Engine.edit.text"));
        menuBar.add(fileMenu);

        toolsMenu.setText(bundle.getString("Gui4Engine.tools.text"));

        aboutMenuItem2.setAction(new ExecuteEngineAction(Gui4Engine.this));
        aboutMenuItem2.setText(bundle.getString("Gui4Engine.updatedashboard.text"));
        aboutMenuItem2.setMinimumSize(new Dimension(179, 21));
        toolsMenu.add(aboutMenuItem2);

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
    private JTextField searchField;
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
    private JMenu fileMenu;
    private JButton browseButton;
    private JLabel inquiryImageLabel;
    private JScrollPane listScroll;
    private JPanel antennaPanel2;
    private JButton callButton;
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
    private JMenu editMenu;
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
    private JPopupMenu contactPopupMenu;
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
}
