/*
 * Puts the phonebook entry form into edit mode. The name, number and index fields become editable,
 * the type combo is enabled, and each field gets a FieldChangeListener that shows a warning icon
 * when its text changes. The modify button's action is replaced by a SaveEntryAction labelled OK,
 * and SaveEntryAction puts an EditModeAction back, so the two actions alternate on one button.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class EditModeAction extends AbstractAction {
    private Gui4Engine engine;

    public EditModeAction(Gui4Engine engine, String name, String description) {
        super(name);
        this.engine = engine;
        this.putValue(SHORT_DESCRIPTION, description);
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Gui4Engine.getEntryNameField(this.engine).setEditable(true);
        Gui4Engine.getEntryNumberField(this.engine).setEditable(true);
        Gui4Engine.getEntryIndexField(this.engine).setEditable(true);
        Gui4Engine.getTypeCombo(this.engine).setEnabled(true);
        // The listeners are attached to each field's Document, so setText calls in code fire them
        // as well as typing.
        Gui4Engine.getEntryNameField(this.engine).getDocument().addDocumentListener(new FieldChangeListener(this.engine, Gui4Engine.getEntryNameField(this.engine)));
        Gui4Engine.getEntryNumberField(this.engine).getDocument().addDocumentListener(new FieldChangeListener(this.engine, Gui4Engine.getEntryNumberField(this.engine)));
        Gui4Engine.getEntryIndexField(this.engine).getDocument().addDocumentListener(new FieldChangeListener(this.engine, Gui4Engine.getEntryIndexField(this.engine)));
        // Setting a new action also replaces the button's text and tooltip, here OK with an empty
        // description.
        Gui4Engine.getModifyButton(this.engine).setAction(new SaveEntryAction(this.engine, Gui4Engine.getBundle(this.engine).getString("Gui4Engine.button.ok.text"), ""));
        Gui4Engine.getEntryCancelButton(this.engine).setEnabled(true);
    }
}
