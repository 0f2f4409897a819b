/*
 * When a progress property reaches 100, reloads the message tables, then refreshes the tree
 * selection and the entry data view, in that order. Lower values and other properties do nothing.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public final class ProgressRefreshListener implements PropertyChangeListener {
    private Gui4Engine engine;

    private ProgressRefreshListener(Gui4Engine engine, byte ignored) {
        this.engine = engine;
    }

    @Override
    public final void propertyChange(PropertyChangeEvent event) {
        if (event.getPropertyName().equals("progress")) {
            // The cast unboxes the new value, so the progress property must carry an Integer, as
            // the SwingWorker progress property does.
            if ((Integer) event.getNewValue() == 100) {
                Gui4Engine.reloadMessageTables(this.engine);
                Gui4Engine.showTreeSelection(this.engine);
                Gui4Engine.showEntryData(this.engine);
                return;
            }
        }

    }

    public ProgressRefreshListener(Gui4Engine engine) {
        this(engine, (byte) 0);
    }
}
