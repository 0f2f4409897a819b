/*
 * Leaves edit mode on the phonebook entry form and saves the entry. It parses the index first,
 * then locks the fields and removes their action listeners. Next it puts an EditModeAction
 * labelled Modify back on the modify button and disables cancel. Last it builds a PhonebookEntry
 * from the form and passes it to Gui4Engine.saveEntry. EditModeAction installs this action, and
 * this action installs EditModeAction again.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;

public final class SaveEntryAction extends AbstractAction {
    private Gui4Engine engine;

    public SaveEntryAction(Gui4Engine engine, String name, String description) {
        super(name);
        this.engine = engine;
        this.putValue(SHORT_DESCRIPTION, description);
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // An empty field gives index -1. Text that is not a number leaves the form in edit mode,
        // with the edits kept, before anything is locked.
        int index;
        try {
            // Integer.valueOf accepts a leading minus sign, so text such as -5 is saved as index
            // -5, and no range check is made here. Surrounding spaces make the parse fail.
            index = Gui4Engine.getEntryIndexField(this.engine).getText().length() > 0 ? Integer.valueOf(Gui4Engine.getEntryIndexField(this.engine).getText()).intValue() : -1;
        } catch (NumberFormatException ex) {
            return;
        }
        Gui4Engine.getEntryNameField(this.engine).setEditable(false);
        Gui4Engine.getEntryNumberField(this.engine).setEditable(false);
        Gui4Engine.getEntryIndexField(this.engine).setEditable(false);
        Gui4Engine.getTypeCombo(this.engine).setEnabled(false);
        ActionListener[] listeners;
        // Each listener array is read before anything is removed, so removing listeners inside the
        // loop skips none of them.
        int count = (listeners = Gui4Engine.getEntryNameField(this.engine).getActionListeners()).length;

        ActionListener listener;
        int i;
        for (i = 0; i < count; ++i) {
            listener = listeners[i];
            Gui4Engine.getEntryNameField(this.engine).removeActionListener(listener);
        }

        count = (listeners = Gui4Engine.getEntryNumberField(this.engine).getActionListeners()).length;

        for (i = 0; i < count; ++i) {
            listener = listeners[i];
            Gui4Engine.getEntryNumberField(this.engine).removeActionListener(listener);
        }

        count = (listeners = Gui4Engine.getEntryIndexField(this.engine).getActionListeners()).length;

        for (i = 0; i < count; ++i) {
            listener = listeners[i];
            Gui4Engine.getEntryIndexField(this.engine).removeActionListener(listener);
        }

        // With EditModeAction back on the button, the next click enters edit mode again. The label
        // comes from the bundle key for Modify.
        Gui4Engine.getModifyButton(this.engine).setAction(new EditModeAction(this.engine,
                Gui4Engine.getBundle(this.engine).getString("Gui4Engine.button.modify.text"), ""));
        Gui4Engine.getEntryCancelButton(this.engine).setEnabled(false);
        PhonebookEntry entry;
        (entry = new PhonebookEntry()).storage = Gui4Engine.phonebookStorageForTree(this.engine, Gui4Engine.getPhonebookTree(this.engine));
        entry.text = Gui4Engine.getEntryNameField(this.engine).getText();
        entry.number = Gui4Engine.getEntryNumberField(this.engine).getText();
        entry.index = index;
        // The combo's choice is turned into a numeric type code by a static helper, rather than
        // the displayed item being stored.
        entry.numberType = Gui4Engine.getNumberTypeCode(Gui4Engine.getTypeCombo(this.engine));
        // saveEntry is called last, after the form is locked, so the texts read above are the
        // values that get saved.
        Gui4Engine.saveEntry(this.engine, entry);
    }
}
