/*
 * Handles the OK and Cancel buttons of the serial port dialog, told apart by action command. OK
 * reads each combo's selected index into the dialog's matching option array, builds a settings
 * object and hides the dialog. Cancel clears the settings and hides it.
 */
package unnamed;

import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

final class DialogButtonAction extends AbstractAction
{
	private SerialPortDialog dialog;

	public DialogButtonAction(SerialPortDialog dialog, String text, String ac)
	{
		super(text, null);
		this.dialog = dialog;

		putValue(Action.SHORT_DESCRIPTION, null);
		putValue(Action.ACTION_COMMAND_KEY, ac);
	}

	@Override
	public final void actionPerformed(ActionEvent evt)
	{
		if("ok".equals(evt.getActionCommand()))
		{	// if OK button is clicked

			// save chosen options
			CommPortIdentifier port = dialog.ports[dialog.portCombo.getSelectedIndex()];
			int baudRate = dialog.baudRates[dialog.baudCombo.getSelectedIndex()];
			int dataBits = dialog.dataBitsOptions[dialog.dataBitsCombo.getSelectedIndex()];
			int parity = dialog.parityOptions[dialog.parityCombo.getSelectedIndex()];
			int stopBits = dialog.stopBitsOptions[dialog.stopBitsCombo.getSelectedIndex()];
			int flowCtrl;

			// On Mac OS the flow combo's only entry sits at index 0, which in flowControls means
			// none, so flow control is fixed per OS here rather than looked up.
			if(dialog.osName.startsWith("Windows"))
			{	// Windows: flow control none

				flowCtrl = SerialPort.FLOWCONTROL_NONE;
			}
			else if(dialog.osName.startsWith("Mac OS"))
			{	// Mac OS: rts/cts flow control

				flowCtrl = SerialPort.FLOWCONTROL_RTSCTS_IN | SerialPort.FLOWCONTROL_RTSCTS_OUT;
			}
			else
			{	// other o.s.: chosen flow control
				flowCtrl = dialog.flowControls[dialog.flowCombo.getSelectedIndex()];
			}

			dialog.config = new SerialPortSettings(port, baudRate, dataBits, stopBits, parity, flowCtrl);
			dialog.hideDialog();
		}
		else if("cancel".equals(evt.getActionCommand()))
		{	// Cancel button clicked, so no config

			// A null config tells the caller of getConfig that nothing was chosen.
			dialog.config = null;
			dialog.hideDialog();
		}
	}
}
