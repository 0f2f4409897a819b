/*
 * Combo-box handler shared by the type combos of the existing-entry form and the new-entry form.
 * On each change it refreshes the combo's warning icon. For either known combo, it then checks
 * that form's number field and updates that form's type description label from the selected item.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public final class TypeComboListener implements ActionListener
{
	private Gui4Engine engine;

	public TypeComboListener(Gui4Engine engine)
	{
		this.engine = engine;
	}

	@Override
	public final void actionPerformed(ActionEvent event)
	{
		JComboBox box = (JComboBox) event.getSource();

		// This runs for any combo, even one that matches neither branch below.
		Gui4Engine.showWarningIcon(engine, box);

		if (box.equals(Gui4Engine.getTypeCombo(engine)))
		{
			// The number field is checked again because its validity can depend on the chosen
			// type. A failing field gets a warning icon next to it.
			if (!Gui4Engine.isValidField(engine, Gui4Engine.getEntryNumberField(engine)))
			{
				Gui4Engine.showWarningIcon(engine, Gui4Engine.getEntryNumberField(engine));
			}

			// The description label shows the selected item's toString text.
			Gui4Engine.setLabelText(engine, Gui4Engine.getTypeCombo(engine).getSelectedItem().toString(), Gui4Engine.getEntryTypeDescriptionLabel(engine));
		}
		else if (box.equals(Gui4Engine.getNewEntryTypeCombo(engine)))
		{
			if (!Gui4Engine.isValidField(engine, Gui4Engine.getNewEntryNumberField(engine)))
			{
				Gui4Engine.showWarningIcon(engine, Gui4Engine.getNewEntryNumberField(engine));
			}

			Gui4Engine.setLabelText(engine, Gui4Engine.getNewEntryTypeCombo(engine).getSelectedItem().toString(), Gui4Engine.getNewEntryTypeDescriptionLabel(engine));
		}
	}
}
