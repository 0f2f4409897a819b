package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * When the task is done, updates the SMS charts.
 *
 */
public final class ReloadOnDoneListener implements PropertyChangeListener {

    /**
     * Engine whose SMS charts are updated once the task finishes.
     */
    private Gui4Engine engine;

    public ReloadOnDoneListener(final Gui4Engine engine) {

        super();

        this.engine = engine;

    }

    @Override
    public final void propertyChange(final PropertyChangeEvent event) {

        // if this is not a progress report, exits
        if (!(event.getPropertyName().equals("progress"))) {

            return;

        }

        // retrieves the progress value
        int progress = ((Integer) event.getNewValue()).intValue();

        // Fires only on exactly 100; a task that stops earlier never updates the charts.
        if (progress == 100) {

            Gui4Engine.updateSmsChartsFor(engine);

        }

    }

}
