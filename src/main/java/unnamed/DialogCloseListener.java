/*
 * Sends a window-close request on the search dialog through its cancel button, so closing the
 * window acts like pressing cancel.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DialogCloseListener extends WindowAdapter {

	private SearchDialog dialog;

	DialogCloseListener(SearchDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void windowClosing(WindowEvent e) {
		this.dialog.cancelButton.doClick();
	}
}
