package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows the dialog centered on the engine window.
 */
public final class ShowDialogAction extends AbstractAction {

    /**
     * Engine window used as the centering reference.
     */
    private Gui4Engine engine;

    public ShowDialogAction(final Gui4Engine engine) {

        super();

        this.engine = engine;

    }

    /**
     * Invoked when an action occurs.
     */
    @Override
    public final void actionPerformed(final ActionEvent e) {

        // positions this dialog frame
        Gui4Engine.getAboutFrame(engine).setLocationRelativeTo(engine);

        // shows the interface
        Gui4Engine.getAboutFrame(engine).setVisible(true);

    }

}
