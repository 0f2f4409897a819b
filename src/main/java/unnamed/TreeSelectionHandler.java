/*
 * On each tree selection change, updates the message buttons, makes the selected location the
 * engine's current folder, then reads the messages of the selected folder.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public final class TreeSelectionHandler implements TreeSelectionListener {
    private Gui4Engine engine;

    private TreeSelectionHandler(Gui4Engine engine, byte ignored) {
        this.engine = engine;
    }

    @Override
    public final void valueChanged(TreeSelectionEvent event) {
        Gui4Engine.updateMsgButtonsFor(this.engine);
        // The engine's current folder is set before readMessages is called. With no holder or
        // engine that step is skipped, but the read is still requested.
        if (Gui4Engine.getGsmHolder(this.engine) != null && Gui4Engine.getGsmHolder(this.engine).getEngine() != null) {
            Gui4Engine.getGsmHolder(this.engine).getEngine().setCurrentFolder(Gui4Engine.getSelectedLocation(this.engine));
        }

        Gui4Engine.readMessages(this.engine, Gui4Engine.selectedFolder(this.engine));
    }

    public TreeSelectionHandler(Gui4Engine engine) {
        this(engine, (byte) 0);
    }
}
