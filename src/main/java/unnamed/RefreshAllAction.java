/*
 * Calls Gui4Engine.processFolderOnEngine with MessageFolder.ALL and then reloads the message
 * tables, in that order. ReloadAllAction differs by calling readMessages with ALL instead.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class RefreshAllAction extends AbstractAction {
    private Gui4Engine engine;

    private RefreshAllAction(Gui4Engine engine, byte ignored) {
        this.engine = engine;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Gui4Engine.processFolderOnEngine(this.engine, MessageFolder.ALL);
        Gui4Engine.reloadMessageTables(this.engine);
    }

    RefreshAllAction(Gui4Engine engine) {
        this(engine, (byte) 0);
    }
}
