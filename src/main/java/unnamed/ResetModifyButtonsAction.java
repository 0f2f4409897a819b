/*
 * Returns the new-entry form to its default state. It removes every action listener from the name,
 * number and index fields, gives the modify button a fresh EditModeAction with the localized
 * modify text, and then shows the selected entry.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;

public final class ResetModifyButtonsAction extends AbstractAction {

	private Gui4Engine engine;

	public ResetModifyButtonsAction(Gui4Engine engine, String name, String description) {
		super(name);
		this.engine = engine;
		putValue(SHORT_DESCRIPTION, description);
	}

	public final void actionPerformed(ActionEvent e) {
		// Removing inside the loop works because getActionListeners returns an array, not a live
		// view of the listeners.
		for (ActionListener l : Gui4Engine.getEntryNameField(engine)
				.getActionListeners()) {
			Gui4Engine.getEntryNameField(engine).removeActionListener(l);
		}

		for (ActionListener l : Gui4Engine.getEntryNumberField(engine)
				.getActionListeners()) {
			Gui4Engine.getEntryNumberField(engine).removeActionListener(l);
		}

		for (ActionListener l : Gui4Engine.getEntryIndexField(engine)
				.getActionListeners()) {
			Gui4Engine.getEntryIndexField(engine).removeActionListener(l);
		}

		Gui4Engine.getModifyButton(engine).setAction(
				new EditModeAction(engine, Gui4Engine.getBundle(engine)
						.getString("Gui4Engine.button.modify.text"), ""));
		Gui4Engine.showSelectedEntry(engine);
	}

}
