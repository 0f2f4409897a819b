/*
 * Action that opens the window's send dialog with no recipients, subject or text.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Opens an empty compose dialog for a new message.
 */
public final class WriteMessageAction extends AbstractAction {

    private Gui4Engine engine;

    public WriteMessageAction(final Gui4Engine engine) {
        super();
        this.engine = engine;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        // All three arguments are null, in contrast to OpenMessageAction, which fills them from a
        // table row.
        Gui4Engine.showSendDialog(engine, null, null, null);
    }
}
