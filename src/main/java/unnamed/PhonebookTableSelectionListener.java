/*
 * Keeps the entry view and the phonebook buttons in step with the phonebook table's selection.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class PhonebookTableSelectionListener implements ListSelectionListener {

	private Gui4Engine engine;

	public PhonebookTableSelectionListener(Gui4Engine engine) {
		this.engine = engine;
	}

	@Override
	public final void valueChanged(ListSelectionEvent event) {
		// Intermediate events, such as those during a drag selection, are skipped, so the engine
		// updates once per finished change.
		if (event.getValueIsAdjusting()) {
			return;
		}

		Gui4Engine.showSelectedEntry(engine);
		Gui4Engine.updatePhonebookButtonsFor(engine);
	}

}
