/*
 * Lets one button or menu item update the dashboard by making three Gui4Engine refresh calls with
 * the engine it was built with.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Refreshes the phone status, the registration and the status displays, in that order.
 */
public final class RefreshDashboardAction extends AbstractAction {
    private Gui4Engine engine;

    /**
     * The byte argument is unused. The package-private constructor below passes 0, so instances
     * can be made only inside this package.
     */
    private RefreshDashboardAction(Gui4Engine engine, byte ignored) {
        this.engine = engine;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Gui4Engine.refreshPhoneStatus(this.engine);
        Gui4Engine.refreshRegistration(this.engine);
        Gui4Engine.refreshStatus(this.engine);
    }

    RefreshDashboardAction(Gui4Engine engine) {
        this(engine, (byte) 0);
    }
}
