/*
 * Opens the row selected in the window's current table in the send dialog: column 1 becomes the
 * only recipient, column 0 the subject, and the model's message text the body. It returns without
 * effect when there is no current table or no selected row.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;

public final class OpenMessageAction extends AbstractAction {
    private Gui4Engine engine;

    private OpenMessageAction(Gui4Engine engine, byte ignored) {
        this.engine = engine;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        if (Gui4Engine.getCurrentTable(this.engine) == null) {
            return;
        } else {
            int selectedRow;
            if ((selectedRow = Gui4Engine.getCurrentTable(this.engine).getSelectedRow()) < 0) {
                return;
            } else {
                DefaultListModel recipients = new DefaultListModel();
                recipients.addElement(Gui4Engine.getCurrentTable(this.engine).getValueAt(selectedRow, 1));
                String subject = (String) Gui4Engine.getCurrentTable(this.engine).getValueAt(selectedRow, 0);
                // getSelectedRow and getValueAt work on view indexes, but the model is read by
                // model index, so the row is converted first; a sorted or filtered view could
                // otherwise open another message.
                String data = ((SmsTableModel) Gui4Engine.getCurrentTable(this.engine).getModel()).getMessage(Gui4Engine.getCurrentTable(this.engine).convertRowIndexToModel(selectedRow)).data;
                // A first line equal to the subject is dropped. Example: subject "Hi" with data
                // "Hi\nSee you" gives the body "See you"; data "Hey\nSee you" is left whole.
                if (data.startsWith((String) Gui4Engine.getCurrentTable(this.engine).getValueAt(selectedRow, 0) + "\n")) {
                    data = data.substring(data.indexOf("\n") + 1, data.length());
                }

                Gui4Engine.showSendDialog(this.engine, recipients, subject, data);
            }
        }
    }

    public OpenMessageAction(Gui4Engine engine) {
        this(engine, (byte) 0);
    }
}
