/*
 * Asks Gui4Engine.readMessages for every folder at once through MessageFolder.ALL, unlike
 * ReadAction, which reads only the folder selected in the tree.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class ReloadAllAction extends AbstractAction {
    private Gui4Engine engine;

    private ReloadAllAction(Gui4Engine engine, byte ignored) {
        this.engine = engine;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Gui4Engine.readMessages(this.engine, MessageFolder.ALL);
    }

    public ReloadAllAction(Gui4Engine engine) {
        this(engine, (byte) 0);
    }
}
