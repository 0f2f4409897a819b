package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class CancelDialogAction extends AbstractAction {

	private Gui4Engine engine;

	public CancelDialogAction(Gui4Engine engine, String text, String command) {
		super(text, null);
		this.engine = engine;
		putValue(SHORT_DESCRIPTION, null);
		putValue(ACTION_COMMAND_KEY, command);
	}

	/**
	 * Only the "cancel" command acts. It hides the search dialog before disposing it, then
	 * turns the toggle off.
	 */
	public final void actionPerformed(ActionEvent e) {
		if ("cancel".equals(e.getActionCommand())) {
			Gui4Engine.getSearchDialog(engine).hideDialog();
			Gui4Engine.getSearchDialog(engine).dispose();
			engine.disableToggle();
		}
	}

}
