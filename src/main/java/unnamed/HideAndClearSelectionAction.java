/*
 * Hides the phonebook dialog and then clears any selected row in the contact table, so no row is
 * still selected when the dialog is shown again.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class HideAndClearSelectionAction extends AbstractAction {

	private Gui4Engine engine;

	public HideAndClearSelectionAction(Gui4Engine engine) {
		this.engine = engine;
	}

	public final void actionPerformed(ActionEvent e) {
		Gui4Engine.getPhonebookDialog(engine).setVisible(false);
		Gui4Engine.getContactTable(engine).getSelectionModel()
				.clearSelection();
	}
}
