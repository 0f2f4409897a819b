/*
 * Swing action that reads its own action command and runs one phonebook operation on the shared
 * Gui4Engine. "add" opens the new-entry frame with a cleared form, and "write" hands the numbers
 * of the selected rows to the send dialog. "call" dials the single selected number from the phone
 * tab, while "delete" and "purge" remove the selected contacts or a whole storage. Each branch
 * looks up the table tied to the phonebook tree again through static Gui4Engine accessors, and an
 * unknown command does nothing.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;

public final class ActionButtonAction extends AbstractAction
{
	private Gui4Engine engine;

	public ActionButtonAction(Gui4Engine engine, String name, ImageIcon icon, String actionCommand)
	{
		super(name, icon);
		this.engine = engine;

		// A null SHORT_DESCRIPTION gives buttons built from this action no tooltip.
		// ACTION_COMMAND_KEY becomes the button's action command, which actionPerformed compares
		// against.
		putValue(Action.SHORT_DESCRIPTION, null);
		putValue(Action.ACTION_COMMAND_KEY, actionCommand);
	}

	@Override
	public final void actionPerformed(ActionEvent event)
	{
		if ("add".equals(event.getActionCommand()))
		{
			Gui4Engine.showPanel(engine, Gui4Engine.getContactPanel(engine));

			// The form is cleared after the contact panel is shown, so the frame never opens
			// holding data from an earlier entry.
			Gui4Engine.clearContactForm(engine);

			Gui4Engine.getNewEntryFrame(engine).setLocationRelativeTo(engine);
			Gui4Engine.getNewEntryFrame(engine).setVisible(true);
		}
		else if ("write".equals(event.getActionCommand()))
		{
			int[] selectedRows = Gui4Engine.tableForTree(engine, Gui4Engine.getPhonebookTree(engine)).getSelectedRows();
			DefaultListModel model = new DefaultListModel();
			for (int row : selectedRows)
			{
				// Column 1 holds the number. getValueAt takes view indices, so the selected rows
				// can be passed to it directly.
				model.addElement(Gui4Engine.tableForTree(engine, Gui4Engine.getPhonebookTree(engine)).getValueAt(row, 1));
			}

			Gui4Engine.showSendDialog(engine, model, null, null);
		}
		else if ("call".equals(event.getActionCommand()))
		{
			int[] selectedRows = Gui4Engine.tableForTree(engine, Gui4Engine.getPhonebookTree(engine)).getSelectedRows();
			int selected = selectedRows.length;

			// Zero or several selected rows return without dialing, because only one number can go
			// into the dial field.
			if (selected != 1)
			{
				return;
			}

			// Get the currently selected row and the phone number from that row
			int selectedRow = Gui4Engine.tableForTree(engine, Gui4Engine.getPhonebookTree(engine)).getSelectedRow();
			String number = (String) Gui4Engine.tableForTree(engine, Gui4Engine.getPhonebookTree(engine)).getValueAt(selectedRow, 1);

			Gui4Engine.getDialField(engine).setText(number);

			// Switches to phone tab
			Gui4Engine.getTabbedPane(engine).setSelectedIndex(
					Gui4Engine.getTabbedPane(engine).indexOfTab(Gui4Engine.getBundle(engine).getString("Gui4Engine.phone.TabConstraints.tabTitle")));

			// Sending '\n' works like the keypad's "ok" key, so the number now in the dial field
			// is dialed.
			Gui4Engine.handleKeyPress(engine, '\n');
		}
		else if ("delete".equals(event.getActionCommand()))
		{
			int[] rows = Gui4Engine.tableForTree(engine, Gui4Engine.getPhonebookTree(engine)).getSelectedRows();

			int[] phoneData = new int[rows.length];
			for (int i = 0; i < rows.length; i++)
			{
				// Contacts are indexed in model order, so view rows must be converted first. In a
				// sorted table, view row 0 may be model row 3.
				phoneData[i] = Gui4Engine.tableForTree(engine, Gui4Engine.getPhonebookTree(engine)).convertRowIndexToModel(rows[i]);
			}

			PhonebookEntryList contacts = new PhonebookEntryList();

			// For each selected row in the table, add the selected contact to the list.
			for (int row : phoneData)
			{
				contacts.add(Gui4Engine.contactsForTree(engine, Gui4Engine.getPhonebookTree(engine)).get(row));
			}

			Gui4Engine.deletePhonebookEntry(engine, contacts);
		}
		else if ("purge".equals(event.getActionCommand()))
		{
			Gui4Engine.purgeStorage(engine, Gui4Engine.phonebookStorageForTree(engine, Gui4Engine.getPhonebookTree(engine)));
		}
	}
}
