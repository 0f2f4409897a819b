/*
 * When a progress property reaches 100, refreshes the storage tables and the entries of the tree
 * this listener was built with. For the phonebook tree it also shows the selected entry.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTree;

public final class TreeProgressListener implements PropertyChangeListener {
    private JTree tree;
    private Gui4Engine engine;

    public TreeProgressListener(Gui4Engine engine, JTree tree) {
        this.engine = engine;
        this.tree = tree;
    }

    @Override
    public final void propertyChange(PropertyChangeEvent event) {
        if (event.getPropertyName().equals("progress")) {
            if ((Integer) event.getNewValue() == 100) {
                Gui4Engine.refreshStorageTables(this.engine);
                Gui4Engine.showTreeEntries(this.engine, this.tree);
                // JTree does not override equals, so the extra step runs only when this listener
                // holds the very same instance as the phonebook tree.
                if (this.tree.equals(Gui4Engine.getPhonebookTree(this.engine))) {
                    Gui4Engine.showSelectedEntry(this.engine);
                }

            }
        }
    }
}
