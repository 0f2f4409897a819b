/*
 * Passes every change to one text field's document to Gui4Engine.showWarningIcon for that field.
 * All three DocumentListener callbacks go through refreshField, so insertions, removals and
 * attribute changes are treated alike.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class FieldChangeListener implements DocumentListener {
    /**
     * The field handed to showWarningIcon, so each instance serves exactly one field.
     */
    private JTextField textField;
    private Gui4Engine engine;

    public FieldChangeListener(Gui4Engine engine, JTextField textField) {
        this.engine = engine;
        this.textField = textField;
    }

    @Override
    public final void insertUpdate(DocumentEvent event) {
        this.refreshField();
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        this.refreshField();
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        this.refreshField();
    }

    private void refreshField() {
        Gui4Engine.showWarningIcon(this.engine, this.textField);
    }
}
