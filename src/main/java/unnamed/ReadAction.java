/*
 * Reads the messages of the folder selected in the message tree through Gui4Engine.readMessages,
 * the same call TreeSelectionHandler makes when the selection changes.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class ReadAction extends AbstractAction {
    private Gui4Engine engine;

    private ReadAction(Gui4Engine engine, byte ignored) {
        this.engine = engine;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Gui4Engine.readMessages(this.engine, Gui4Engine.selectedFolder(this.engine));
    }

    ReadAction(Gui4Engine engine) {
        this(engine, (byte) 0);
    }
}
