package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;

/**
 * Prepares the compose dialog to reply to a message.
 *
 */
public final class ReplyAction extends AbstractAction {

    private Gui4Engine engine;

    public ReplyAction(final Gui4Engine engine) {

        super();
        this.engine = engine;

    }

    /**
     * Invoked when an action occurs.
     */
    @Override
    public final void actionPerformed(final ActionEvent e) {

        // null check
        if (null == Gui4Engine.getCurrentTable(engine)) {

            return;

        }

        // gets currently selected row
        int rowindex = Gui4Engine.getCurrentTable(engine).getSelectedRow();

        // -1 means no row is selected.
        if (rowindex < 0) {

            return;

        }

        // creates new elements
        DefaultListModel selectedlist = new DefaultListModel();

        // Column 1 becomes the single recipient and column 0 the subject; the selected row index
        // is used as a model index without view-to-model conversion.
        selectedlist.addElement(Gui4Engine.getCurrentTable(engine).getValueAt(rowindex, 1));

        // For example a value "Hello" gives "Re: Hello".
        String str = "Re"
                + ":"
                + " "
                + Gui4Engine.getCurrentTable(engine).getValueAt(rowindex, 0);

        Gui4Engine.showSendDialog(engine, selectedlist, str, null);

    }

}
