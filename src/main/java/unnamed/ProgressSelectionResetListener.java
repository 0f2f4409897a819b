/*
 * Handles completion like ProgressRefreshListener, but at progress 100 it first clears the
 * selection of the current table. The reloaded tables and the entry view then start with no row
 * selected.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public final class ProgressSelectionResetListener implements PropertyChangeListener {
    private Gui4Engine engine;

    private ProgressSelectionResetListener(Gui4Engine engine, byte ignored) {
        this.engine = engine;
    }

    @Override
    public final void propertyChange(PropertyChangeEvent event) {
        if (event.getPropertyName().equals("progress")) {
            if ((Integer) event.getNewValue() == 100) {
                // Clearing comes before the reload, so the later showEntryData call sees no
                // selected row. The current table has to exist at this point.
                Gui4Engine.getCurrentTable(this.engine).getSelectionModel().clearSelection();
                Gui4Engine.reloadMessageTables(this.engine);
                Gui4Engine.showTreeSelection(this.engine);
                Gui4Engine.showEntryData(this.engine);
                return;
            }
        }

    }

    ProgressSelectionResetListener(Gui4Engine engine) {
        this(engine, (byte) 0);
    }
}
