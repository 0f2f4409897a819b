package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Disables the <code>Send</code> and <code>Save</code> buttons of the
 * send dialog on each progress report and re-enables them when the
 * progress reaches 100.
 *
 */
public final class ButtonStateListener implements PropertyChangeListener {

    /**
     * Engine whose send dialog buttons are toggled.
     */
    private Gui4Engine engine;

    ButtonStateListener(final Gui4Engine engine) {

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

        // disables buttons Send and Save
        Gui4Engine.getSendDialog(engine).setSendEnabled(false);
        // Disabled on every progress event, so they stay disabled unless the task reaches exactly
        // 100.
        Gui4Engine.getSendDialog(engine).setSaveEnabled(false);

        // ...and re-enables buttons when the task is over
        if (progress == 100) {

            Gui4Engine.getSendDialog(engine).setSendEnabled(true);
            Gui4Engine.getSendDialog(engine).setSaveEnabled(true);

        }

    }

}
