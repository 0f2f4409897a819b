/*
 * Action that rebuilds the phonebook dialog's tree, places the phonebook dialog relative to the
 * send dialog and shows it; the name passed to the constructor becomes the action's label.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The compose dialog's "To..." button: shows the phonebook chooser over the compose dialog.
 */
public final class DialogOpenAction extends AbstractAction {

    private Gui4Engine engine;

    public DialogOpenAction(final Gui4Engine engine, final String name) {
        super(name);
        this.engine = engine;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        // The tree is rebuilt before the dialog becomes visible, so it opens already filled.
        Gui4Engine.rebuildPhonebookTreeFor(engine, Gui4Engine.getPhonebookDialogTree(engine));
        Gui4Engine.getPhonebookDialog(engine).setLocationRelativeTo(Gui4Engine.getSendDialog(engine));
        Gui4Engine.getPhonebookDialog(engine).setVisible(true);
    }
}
