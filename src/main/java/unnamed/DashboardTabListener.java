/*
 * Watches a progress property and selects the dashboard tab again once the task worker has
 * finished or was cancelled at 100 percent.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public final class DashboardTabListener implements PropertyChangeListener {
    private Gui4Engine engine;

    private DashboardTabListener(Gui4Engine engine, byte ignored) {
        this.engine = engine;
    }

    @Override
    public final void propertyChange(PropertyChangeEvent event) {
        // Only progress events are checked, so events for any other property change nothing.
        if (!event.getPropertyName().equals("progress")) {
            return;
        } else {
            // At 100 the cancelled case is handled first. The tab is found by its localized title,
            // so a title that does not match yields index -1.
            if ((Integer) event.getNewValue() == 100) {
                if (Gui4Engine.getTaskWorker(this.engine).isCancelled()) {
                    Gui4Engine.getTabbedPane(this.engine).setSelectedIndex(Gui4Engine.getTabbedPane(this.engine).indexOfTab(Gui4Engine.getBundle(this.engine).getString("Gui4Engine.dashboard.TabConstraints.tabTitle")));
                    return;
                }
            }

            // A worker that is done and not cancelled also returns to the dashboard at any
            // progress value. Events fired before completion find isDone false.
            if (Gui4Engine.getTaskWorker(this.engine).isDone() && !Gui4Engine.getTaskWorker(this.engine).isCancelled()) {
                Gui4Engine.getTabbedPane(this.engine).setSelectedIndex(Gui4Engine.getTabbedPane(this.engine).indexOfTab(Gui4Engine.getBundle(this.engine).getString("Gui4Engine.dashboard.TabConstraints.tabTitle")));
            }

        }
    }

    DashboardTabListener(Gui4Engine engine) {
        this(engine, (byte) 0);
    }
}
