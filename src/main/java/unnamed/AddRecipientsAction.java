/*
 * Appends the numbers of the rows selected in the contact table to the recipient list of the open
 * send dialog. It hides the phonebook dialog and copies the dialog's current recipients into a new
 * list model. It then adds the number column of each selected row, hands the model back, refreshes
 * the dialog and clears the table selection.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;

public final class AddRecipientsAction extends AbstractAction {
    private Gui4Engine engine;

    private AddRecipientsAction(Gui4Engine engine, byte ignored) {
        super();
        this.engine = engine;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Without a send dialog there is nowhere to put recipients, so the phonebook dialog stays
        // visible and nothing changes.
        if (Gui4Engine.getSendDialog(this.engine) == null) {
            return;
        } else {
            Gui4Engine.getPhonebookDialog(this.engine).setVisible(false);
            // A new model replaces the old one rather than the dialog's list being edited. A
            // number that is already listed is added again.
            DefaultListModel recipients = new DefaultListModel();
            DefaultListModel current;
            if ((current = Gui4Engine.getSendDialog(this.engine).getRecipientList()) != null) {
                for (int i = 0; i < current.getSize(); ++i) {
                    recipients.addElement(current.getElementAt(i));
                }
            }

            // The column is found by its localized header text, so this bundle key must match the
            // header that the table model reports.
            int numberColumn = ((PhonebookTableModel) Gui4Engine.getContactTable(this.engine).getModel()).findColumn(Gui4Engine.getBundle(this.engine).getString("Gui4Engine.phonebook.table.columnname.number"));
            int[] selectedRows = Gui4Engine.getContactTable(this.engine).getSelectedRows();

            for (int i = 0; i < selectedRows.length; ++i) {
                // getSelectedRows gives view indices, and JTable.getValueAt also takes view rows,
                // so the rows match even when the table is sorted.
                recipients.addElement(Gui4Engine.getContactTable(this.engine).getValueAt(selectedRows[i], numberColumn));
            }

            Gui4Engine.getSendDialog(this.engine).setRecipientList(recipients);
            Gui4Engine.getSendDialog(this.engine).refresh();
            Gui4Engine.getContactTable(this.engine).getSelectionModel().clearSelection();
        }
    }

    public AddRecipientsAction(Gui4Engine engine) {
        this(engine, (byte) 0);
    }
}
