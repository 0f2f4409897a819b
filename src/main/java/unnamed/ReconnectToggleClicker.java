package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

/**
 * Clicks the connect toggle on the event thread after the connection was lost while it was on:
 * once to switch it off, and once more to reconnect unless the user cancelled the connecting task.
 */
public final class ReconnectToggleClicker implements Runnable {

    /**
     * Window whose connect toggle is clicked.
     */
    private Gui4Engine engine;

    /**
     * Whether the connecting task was cancelled, which leaves the toggle off.
     */
    private boolean cancelled;

    public ReconnectToggleClicker(final Gui4Engine engine, final boolean cancelled) {
        this.engine = engine;
        this.cancelled = cancelled;
    }

    @Override
    public final void run() {
        // The first click always runs and turns the toggle off.
        Gui4Engine.getActionToggle(engine).doClick();
        // A cancelled connect stops here, so the user's cancel is not undone by a reconnect.
        if (!cancelled) {
            // connection lost while toggled on: switch off and on again to reconnect
            Gui4Engine.getActionToggle(engine).doClick();
        }
    }
}
