/*
 * Modal dialog where the user picks a detected serial port and its line settings. Each combo box
 * shows labels whose positions match a static option array, and DialogButtonAction turns the
 * selected indices into a SerialPortSettings stored in config. A caller builds the dialog, calls
 * showWithPorts, which blocks until OK, Cancel or the window's close button hides it, then reads
 * getConfig. Which flow control choices are shown depends on the os.name property.
 */
package unnamed;

import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

import java.awt.Dimension;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

public final class SerialPortDialog extends JDialog
{
	/**
	 * Shown as numbers in the baud combo, so the combo index equals the array index; 115200 is
	 * first, so it is selected when the model is built.
	 */
	static final Integer[] baudRates = {115200, 57600, 38400, 28800, 19200, 14400, 9600};
	/**
	 * Index-aligned with the flow combo entries none, hardware and XON/XOFF shown on other
	 * systems; the hardware and software choices each OR the input and output flags.
	 */
	static final Integer[] flowControls = {
		SerialPort.FLOWCONTROL_NONE, 
		SerialPort.FLOWCONTROL_RTSCTS_IN | SerialPort.FLOWCONTROL_RTSCTS_OUT,
		SerialPort.FLOWCONTROL_XONXOFF_IN | SerialPort.FLOWCONTROL_XONXOFF_OUT
	};

	/**
	 * Indices 0 and 1 match the data bits combo entries 8 bit and 7 bit; reordering only one side
	 * makes OK pick the wrong constant.
	 */
	static final Integer[] dataBitsOptions = {
		SerialPort.DATABITS_8, 
		SerialPort.DATABITS_7
	};

	/**
	 * Aligned with the stop bits combo: 1 bit at index 0, 2 bit at index 1.
	 */
	static final Integer[] stopBitsOptions = {
		SerialPort.STOPBITS_1, 
		SerialPort.STOPBITS_2
	};

	/**
	 * Aligned with the parity combo entries none, even and odd, in that order.
	 */
	static final Integer[] parityOptions = {
		SerialPort.PARITY_NONE, 
		SerialPort.PARITY_EVEN, 
		SerialPort.PARITY_ODD 
	};

	/**
	 * Supplies every label, button and title text; getString throws MissingResourceException for a
	 * missing key, so the constructor then fails.
	 */
	private ResourceBundle bundle = ResourceBundle.getBundle("it/intesyn/gui4engine/Bundle");

	/**
	 * Filled by showWithPorts in the same order as the port combo entries, so combo index i
	 * selects ports[i]; null until ports are given.
	 */
	CommPortIdentifier[] ports;
	/**
	 * Set by the button actions: settings after OK, null after Cancel or a window close, and null
	 * before the dialog is first closed.
	 */
	SerialPortSettings config;

	/**
	 * Read once at construction and checked both here and in DialogButtonAction to choose flow
	 * control handling; Windows and Mac OS are matched by prefix.
	 */
	String osName = System.getProperty("os.name");

	public SerialPortDialog()
	{
		// Must come first, because every component field is null until initComponents creates it.
		initComponents();

		portLabel.setText(bundle.getString("Gui4Engine.serialportdialog.portlabel.text"));
		baudLabel.setText(bundle.getString("Gui4Engine.serialportdialog.baudlabel.text"));
		dataBitsLabel.setText(bundle.getString("Gui4Engine.serialportdialog.datalabel.text"));
		parityLabel.setText(bundle.getString("Gui4Engine.serialportdialog.paritylabel.text"));
		stopBitsLabel.setText(bundle.getString("Gui4Engine.serialportdialog.stoplabel.text"));
		flowLabel.setText(bundle.getString("Gui4Engine.serialportdialog.flowlabel.text"));

		// Baud rates appear as numbers; the other combos show text labels whose order follows the
		// matching option arrays.
		baudCombo.setModel(new DefaultComboBoxModel(baudRates));
		dataBitsCombo.setModel(new DefaultComboBoxModel(new String[]{"8 bit", "7 bit"}));
		parityCombo.setModel(new DefaultComboBoxModel(new String[]{"none", "even", "odd"}));
		stopBitsCombo.setModel(new DefaultComboBoxModel(new String[]{"1 bit", "2 bit"}));

		portCombo.setSelectedItem(0);
		baudCombo.setSelectedItem(0);
		dataBitsCombo.setSelectedItem(0);
		parityCombo.setSelectedItem(0);
		stopBitsCombo.setSelectedItem(0);
		flowCombo.setSelectedItem(0);

		// check if this operative system is Windows
		if(osName.startsWith("Windows"))
		{	// if it is, limit serial port options to flow control none

			flowCombo.setModel(new DefaultComboBoxModel(new String[]{"none"}));
		}
		else if(osName.startsWith("Mac OS"))
		{	// if it is, limit serial port options to flow control rts/cts

			flowCombo.setModel(new DefaultComboBoxModel(new String[]{"hardware"}));
		}
		else
		{	// otherwise show all of them

			// These three entries line up with flowControls; on Windows and Mac OS the single
			// entry is ignored when OK is pressed, since the flow control there comes from the OS.
			flowCombo.setModel(new DefaultComboBoxModel(new String[]{"none", "hardware", "XON/XOFF"}));
		}

		// setAction gives each button the action's text and the action command the handler tests
		// for, ok or cancel.
		okButton.setAction(new DialogButtonAction(this, bundle.getString("Gui4Engine.button.ok.text"), "ok"));
		cancelButton.setAction(new DialogButtonAction(this, bundle.getString("Gui4Engine.button.cancel.text"), "cancel"));

		// attach WindowListener to listen when user close using the frame's X button
		addWindowListener(new CancelOnCloseListener(this));

		// Modal, so setVisible(true) in showWithPorts does not return until hideDialog runs.
		this.setModal(true);
		// Placed over, and taking its text direction from, the shared root frame JOptionPane uses
		// for dialogs without a parent.
		this.setLocationRelativeTo(JOptionPane.getRootFrame());
		this.setComponentOrientation(JOptionPane.getRootFrame().getComponentOrientation());
		this.setTitle(bundle.getString("Gui4Engine.serialportdialog.title.text"));
	}

	/**
	 * Adds one combo entry per detected port and then shows the dialog, blocking the caller until
	 * it is hidden. With null, no ports are added and the dialog opens with the combo as it was.
	 */
	public final void showWithPorts(HashSet detected)
	{
		if(detected != null)
		{
			// Sized to the set, so after the loop every slot holds a port from it.
			ports = new CommPortIdentifier[detected.size()];
			
			Iterator sp = detected.iterator();
			String name;
			CommPortIdentifier cpi;

			int c = 0;
			while(sp.hasNext())
			{
				cpi = (CommPortIdentifier)sp.next();
				name = cpi.getName();

				// Only the display text is shortened: /dev/tty.usbserial shows as usbserial, while
				// ports keeps the full identifier.
				if(name.startsWith("/dev/tty."))
				{
					portCombo.addItem(name.substring("/dev/tty.".length()));
				}
				else
				{
					portCombo.addItem(name);
				}

				// Stored in the same iteration as its combo entry, keeping both in step whatever
				// order the HashSet yields.
				ports[c++] = cpi;
			}
		}

		this.setVisible(true);
	}

	/**
	 * Hiding the modal dialog lets the blocked setVisible(true) call in showWithPorts return to
	 * its caller.
	 */
	public final void hideDialog()
	{
		this.setVisible(false);
	}

	/**
	 * Returns what the last button press left: settings after OK, and null after Cancel, a close,
	 * or before any close.
	 */
	public final SerialPortSettings getConfig()
	{
		return config;
	}

	/**
	 * The package-visible combos and cancelButton are read by DialogButtonAction and
	 * CancelOnCloseListener; okButton and the labels are used only here.
	 */
	JComboBox baudCombo;
	private JLabel baudLabel;
	JButton cancelButton;
	JComboBox dataBitsCombo;
	private JLabel dataBitsLabel;
	JComboBox flowCombo;
	private JLabel flowLabel;
	private JButton okButton;
	JComboBox parityCombo;
	private JLabel parityLabel;
	JComboBox portCombo;
	private JLabel portLabel;
	JComboBox stopBitsCombo;
	private JLabel stopBitsLabel;

	/**
	 * Creates the components with fixed sizes, lays out six label and combo rows with the buttons
	 * below the last row, then packs the dialog.
	 */
	private void initComponents()
	{
	        portCombo = new JComboBox();
	        portLabel = new JLabel();
	        baudCombo = new JComboBox();
	        baudLabel = new JLabel();
	        dataBitsCombo = new JComboBox();
	        dataBitsLabel = new JLabel();
	        parityCombo = new JComboBox();
	        parityLabel = new JLabel();
	        stopBitsCombo = new JComboBox();
	        stopBitsLabel = new JLabel();
	        flowCombo = new JComboBox();
	        flowLabel = new JLabel();
	        okButton = new JButton();
	        cancelButton = new JButton();

	        setModalExclusionType(null);

	        // Setting minimum, preferred and maximum alike keeps each combo at 150 by 20 pixels
	        // whatever its content; labels are held at 132 by 20 and buttons at 73 by 23.
	        portCombo.setMaximumSize(new Dimension(150, 20));
	        portCombo.setMinimumSize(new Dimension(150, 20));
	        portCombo.setPreferredSize(new Dimension(150, 20));

	        portLabel.setMaximumSize(new Dimension(132, 20));
	        portLabel.setMinimumSize(new Dimension(132, 20));
	        portLabel.setPreferredSize(new Dimension(132, 20));

	        baudCombo.setMaximumSize(new Dimension(150, 20));
	        baudCombo.setMinimumSize(new Dimension(150, 20));
	        baudCombo.setPreferredSize(new Dimension(150, 20));

	        baudLabel.setMaximumSize(new Dimension(132, 20));
	        baudLabel.setMinimumSize(new Dimension(132, 20));
	        baudLabel.setPreferredSize(new Dimension(132, 20));

	        dataBitsCombo.setMaximumSize(new Dimension(150, 20));
	        dataBitsCombo.setMinimumSize(new Dimension(150, 20));
	        dataBitsCombo.setPreferredSize(new Dimension(150, 20));

	        dataBitsLabel.setMaximumSize(new Dimension(132, 20));
	        dataBitsLabel.setMinimumSize(new Dimension(132, 20));
	        dataBitsLabel.setPreferredSize(new Dimension(132, 20));

	        parityCombo.setMaximumSize(new Dimension(150, 20));
	        parityCombo.setMinimumSize(new Dimension(150, 20));
	        parityCombo.setPreferredSize(new Dimension(150, 20));

	        parityLabel.setMaximumSize(new Dimension(132, 20));
	        parityLabel.setMinimumSize(new Dimension(132, 20));
	        parityLabel.setPreferredSize(new Dimension(132, 20));

	        stopBitsCombo.setMaximumSize(new Dimension(150, 20));
	        stopBitsCombo.setMinimumSize(new Dimension(150, 20));
	        stopBitsCombo.setPreferredSize(new Dimension(150, 20));

	        stopBitsLabel.setMaximumSize(new Dimension(132, 20));
	        stopBitsLabel.setMinimumSize(new Dimension(132, 20));
	        stopBitsLabel.setPreferredSize(new Dimension(132, 20));

	        flowCombo.setMaximumSize(new Dimension(150, 20));
	        flowCombo.setMinimumSize(new Dimension(150, 20));
	        flowCombo.setPreferredSize(new Dimension(150, 20));

	        flowLabel.setMaximumSize(new Dimension(132, 20));
	        flowLabel.setMinimumSize(new Dimension(132, 20));
	        flowLabel.setPreferredSize(new Dimension(132, 20));

	        okButton.setMaximumSize(new Dimension(73, 23));
	        okButton.setMinimumSize(new Dimension(73, 23));
	        okButton.setPreferredSize(new Dimension(73, 23));

	        cancelButton.setMaximumSize(new Dimension(73, 23));
	        cancelButton.setMinimumSize(new Dimension(73, 23));
	        cancelButton.setPreferredSize(new Dimension(73, 23));

	        GroupLayout layout = new GroupLayout(getContentPane());
	        getContentPane().setLayout(layout);
	        // Each row is label, 37-pixel gap, combo, between a flexible 43-pixel left gap and a
	        // 38-pixel right gap: 43 + 132 + 37 + 150 + 38 = 400. The OK row adds up the same way:
	        // 104 + 73 + 223 = 400. Cancel shares the flow combo's column, so its left edge lines
	        // up with the combos.
	        layout.setHorizontalGroup(
	            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
	                .addContainerGap(43, Short.MAX_VALUE)
	                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addGroup(layout.createSequentialGroup()
	                        .addComponent(stopBitsLabel, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)
	                        .addGap(37, 37, 37)
	                        .addComponent(stopBitsCombo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
	                    .addGroup(layout.createSequentialGroup()
	                        .addComponent(parityLabel, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)
	                        .addGap(37, 37, 37)
	                        .addComponent(parityCombo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
	                    .addGroup(layout.createSequentialGroup()
	                        .addComponent(dataBitsLabel, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)
	                        .addGap(37, 37, 37)
	                        .addComponent(dataBitsCombo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
	                    .addGroup(layout.createSequentialGroup()
	                        .addComponent(baudLabel, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)
	                        .addGap(37, 37, 37)
	                        .addComponent(baudCombo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
	                    .addGroup(layout.createSequentialGroup()
	                        .addComponent(portLabel, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)
	                        .addGap(37, 37, 37)
	                        .addComponent(portCombo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
	                    .addGroup(layout.createSequentialGroup()
	                        .addComponent(flowLabel, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)
	                        .addGap(37, 37, 37)
	                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                            .addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
	                            .addComponent(flowCombo, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))))
	                .addGap(38, 38, 38))
	            .addGroup(layout.createSequentialGroup()
	                .addGap(104, 104, 104)
	                .addComponent(okButton, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
	                .addContainerGap(223, Short.MAX_VALUE))
	        );
	        // Rows stack as port, baud, data bits, parity, stop bits and flow, split by the look
	        // and feel's unrelated gap, with 38 pixels above, 18 before the buttons and 32 below;
	        // both buttons share one trailing-aligned row.
	        layout.setVerticalGroup(
	            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
	                .addContainerGap(38, Short.MAX_VALUE)
	                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addComponent(portLabel, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(portCombo, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
	                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addComponent(baudLabel, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(baudCombo, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
	                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addComponent(dataBitsLabel, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(dataBitsCombo, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
	                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addComponent(parityLabel, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(parityCombo, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
	                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addComponent(stopBitsLabel, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(stopBitsCombo, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
	                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addComponent(flowLabel, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(flowCombo, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                .addGap(18, 18, 18)
	                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
	                    .addComponent(okButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
	                .addGap(32, 32, 32))
	        );

	        // Sizes the dialog to the layout's preferred size; setLocationRelativeTo in the
	        // constructor runs after this, so it places the packed size.
	        pack();
	}
}
