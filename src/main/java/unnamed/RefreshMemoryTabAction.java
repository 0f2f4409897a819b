package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Refreshes the phone status, the registration and the memory charts.
 */
public final class RefreshMemoryTabAction extends AbstractAction {

    /**
     * The window whose phone status, registration and charts are refreshed.
     */
    private Gui4Engine engine;

    /**
     * Package-private; TabChangeListener builds one and runs it for the memory tab.
     */
    RefreshMemoryTabAction(final Gui4Engine engine) {

        // No name or icon is set here.
        super();

        // Only the engine is kept; actionPerformed ignores the event it receives.
        this.engine = engine;

    }

    /**
     * Invoked when an action occurs.
     */
    @Override
    public final void actionPerformed(final ActionEvent e) {

        // updates the phone status
        Gui4Engine.refreshPhoneStatus(engine);

        // updates the registration
        Gui4Engine.refreshRegistration(engine);

        // reset all charts
        Gui4Engine.readMemoryInfos(engine);

    }

}
