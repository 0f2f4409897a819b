/*
 * Hides the search dialog, but only when the action fires with the command "cancel".
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

final class CancelAction extends AbstractAction {

	private SearchDialog dialog;

	public CancelAction(SearchDialog dialog, String text, String desc) {
		super(text, null);
		this.dialog = dialog;
		this.putValue(Action.SHORT_DESCRIPTION, null);
		// The desc argument becomes the action command, so only a desc of "cancel" lets
		// actionPerformed hide the dialog.
		this.putValue(Action.ACTION_COMMAND_KEY, desc);
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		if ("cancel".equals(e.getActionCommand()))
			this.dialog.setVisible(false);
	}
}
