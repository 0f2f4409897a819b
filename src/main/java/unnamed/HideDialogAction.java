package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class HideDialogAction extends AbstractAction {

	private Gui4Engine engine;

	public HideDialogAction(Gui4Engine engine, String name, String description) {
		super(name);
		this.engine = engine;
		putValue(SHORT_DESCRIPTION, description);
	}

	/**
	 * Only hides the new-entry frame, so its contents survive and can be shown again.
	 */
	public final void actionPerformed(ActionEvent e) {
		Gui4Engine.getNewEntryFrame(engine).setVisible(false);
	}
}
