/*
 * Tree selection handler shared by two trees. The phonebook dialog's tree refreshes the storage
 * tables and lists its entries. Any other tree updates the phonebook buttons and reads the storage
 * that tree stands for.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public final class PhonebookTreeSelectionListener implements TreeSelectionListener
{
	private JTree tree;
	private Gui4Engine engine;

	public PhonebookTreeSelectionListener(Gui4Engine engine, JTree tree)
	{
		this.engine = engine;
		this.tree = tree;
	}

	@Override
	public final void valueChanged(TreeSelectionEvent event)
	{
		// The tree given at construction decides the branch, and the return keeps the dialog tree
		// from also triggering a phonebook read.
		if (tree.equals(Gui4Engine.getPhonebookDialogTree(engine)))
		{
			Gui4Engine.refreshStorageTables(engine);
			Gui4Engine.showTreeEntries(engine, Gui4Engine.getPhonebookDialogTree(engine));

			return;
		}

		Gui4Engine.updatePhonebookButtonsFor(engine);
		Gui4Engine.readPhonebook(engine, Gui4Engine.phonebookStorageForTree(engine, tree), tree);
	}
}
