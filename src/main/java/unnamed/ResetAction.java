package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Refreshes signal and operator info and resets the charts.
 */
public final class ResetAction extends AbstractAction {

    /**
     * The engine whose signal, operator info and charts are refreshed.
     */
    private Gui4Engine engine;

    ResetAction(final Gui4Engine engine) {

        // No name or icon is set here.
        super();

        this.engine = engine;

    }

    /**
     * Invoked when an action occurs.
     */
    @Override
    public final void actionPerformed(final ActionEvent e) {

        // updates signal info
        Gui4Engine.refreshPhoneStatus(engine);

        // updates operator info
        Gui4Engine.refreshRegistration(engine);

        // reset all charts
        Gui4Engine.readMemoryInfos(engine);

    }

}
