/*
 * Updates the entry detail view and the message buttons once a list selection settles.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class SelectionChangeListener implements ListSelectionListener {
    private Gui4Engine engine;

    private SelectionChangeListener(Gui4Engine engine, byte ignored) {
        this.engine = engine;
    }

    @Override
    public final void valueChanged(ListSelectionEvent event) {
        // Events are skipped while the selection is still adjusting, for example during a drag, so
        // the two updates run once per finished selection.
        if (event.getValueIsAdjusting()) {
            return;
        }

        Gui4Engine.showEntryData(this.engine);
        Gui4Engine.updateMsgButtonsFor(this.engine);
    }

    public SelectionChangeListener(Gui4Engine engine) {
        this(engine, (byte) 0);
    }
}
