/*
 * Opens the send dialog prefilled to forward the message selected in the current message table. It
 * has no recipients, a subject of Fw: followed by column 0, and the message body.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class ForwardMessageAction extends AbstractAction {
    private Gui4Engine engine;

    private ForwardMessageAction(Gui4Engine engine, byte ignored) {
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
                String subject = "Fw: " + Gui4Engine.getCurrentTable(this.engine).getValueAt(selectedRow, 0);
                // The view row is converted to a model row before the model is asked for the
                // message, because the table may be sorted. Column 0 is read through the view.
                String data = ((SmsTableModel) Gui4Engine.getCurrentTable(this.engine).getModel()).getMessage(Gui4Engine.getCurrentTable(this.engine).convertRowIndexToModel(selectedRow)).data;
                // If the body starts with the column 0 text and a newline, that first line is
                // dropped. For example, a body of Hi, newline, Body with Hi in column 0 becomes
                // just Body.
                if (data.startsWith((String) Gui4Engine.getCurrentTable(this.engine).getValueAt(selectedRow, 0) + "\n")) {
                    data = data.substring(data.indexOf("\n") + 1, data.length());
                }

                // A null recipient list leaves the recipients for the user to fill in.
                Gui4Engine.showSendDialog(this.engine, null, subject, data);
            }
        }
    }

    public ForwardMessageAction(Gui4Engine engine) {
        this(engine, (byte) 0);
    }
}
