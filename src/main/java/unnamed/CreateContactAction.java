/*
 * Builds a phonebook entry from the new-entry frame and hands it to Gui4Engine.saveEntry when the
 * action fires. The frame is hidden first, then the name, number, number type code, the storage of
 * the phonebook tree and the index are read into the entry.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Creates a contact.
 */
public final class CreateContactAction extends AbstractAction {

    private Gui4Engine engine;

    /**
     * The text becomes the action's name and the description its tooltip.
     */
    public CreateContactAction(final Gui4Engine engine,
            final String text,
            final String description) {

        super(text);

        this.engine = engine;

        putValue(SHORT_DESCRIPTION, description);

    }

    /**
     * Invoked when an action occurs.
     */
    @Override
    public final void actionPerformed(final ActionEvent e) {

        // An empty index field gives -1, and "12" gives 12; non-numeric text makes Integer.valueOf
        // throw NumberFormatException before saveEntry runs.
        final int NO_INDEX = -1;
        PhonebookEntry entry;

        Gui4Engine.getNewEntryFrame(engine).setVisible(false);

        // save the phonebook entry
        entry = new PhonebookEntry();

        // storage
        entry.storage = Gui4Engine.phonebookStorageForTree(engine,
                Gui4Engine.getPhonebookTree(engine));

        // text
        entry.text = Gui4Engine.getNewEntryNameField(engine).getText();

        // number
        entry.number = Gui4Engine.getNewEntryNumberField(engine).getText();

        // mapping
        entry.numberType = Gui4Engine.getNumberTypeCode(Gui4Engine.getNewEntryTypeCombo(engine));

        // index
        entry.index = (Gui4Engine.getNewEntryIndexField(engine).getText().length() > 0)
                ? Integer.valueOf(Gui4Engine.getNewEntryIndexField(engine).getText()).intValue()
                : NO_INDEX;

        // writes the contact
        Gui4Engine.saveEntry(this.engine, entry);

    }

}
