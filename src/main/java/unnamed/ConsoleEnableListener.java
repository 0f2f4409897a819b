/*
 * Watches a background task's property changes and, when its progress reaches 100, enables the
 * console's send button and command field through the window's static accessors; this listener
 * only ever enables them.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Re-enables the console's Enter button and field once the phonebook read reaches 100.
 */
public final class ConsoleEnableListener implements PropertyChangeListener {

    private Gui4Engine engine;

    public ConsoleEnableListener(final Gui4Engine engine) {
        this.engine = engine;
    }

    @Override
    public final void propertyChange(final PropertyChangeEvent event) {
        // SwingWorker reports progress as a boxed Integer, so the cast holds for "progress" events
        // and the comparison unboxes it.
        if (event.getPropertyName().equals("progress") && ((Integer) event.getNewValue()) == 100) {
            Gui4Engine.getSendCommandButton(engine).setEnabled(true);
            Gui4Engine.getAtCommandField(engine).setEnabled(true);
        }
    }
}
