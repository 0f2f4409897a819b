package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A click on the empty part of a scroll pane clears the selection of the table it shows.
 */
public final class ClearSelectionMouseListener extends MouseAdapter {

    private Gui4Engine engine;

    public ClearSelectionMouseListener(Gui4Engine engine) {
        this.engine = engine;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        // Both checks keep the casts below from failing when the source is not a scroll pane or
        // its view is not a table.
        if (e.getSource() instanceof JScrollPane
                && ((JScrollPane) e.getSource()).getViewport().getView() instanceof JTable) {
            ((JTable) ((JScrollPane) e.getSource()).getViewport().getView()).clearSelection();
        }
    }
}
