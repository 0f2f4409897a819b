/*
 * Turns the dialog's window-close button into a Cancel click, so closing leaves its config null.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CancelOnCloseListener extends WindowAdapter
{
	private SerialPortDialog dialog;

	CancelOnCloseListener(SerialPortDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void windowClosing(WindowEvent evt)
	{
		dialog.cancelButton.doClick();
	}
}
