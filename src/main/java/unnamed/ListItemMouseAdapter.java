/*
 * On mouse release, passes the fixed index given at construction to the engine's selectIndex and
 * then updateForIndex, the same pair of calls ComboSelectionAction makes.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public final class ListItemMouseAdapter extends MouseAdapter {

	private Gui4Engine engine;
	private int index;

	public ListItemMouseAdapter(Gui4Engine engine, int index) {
		this.engine = engine;
		this.index = index;
	}

	public final void mouseReleased(MouseEvent e) {
		Gui4Engine.selectIndex(engine, this.index);
		Gui4Engine.updateForIndex(engine, this.index);
	}
}
