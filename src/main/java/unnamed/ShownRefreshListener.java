/*
 * Refreshes the compose dialog's Send and Save button states each time the watched component is
 * shown; resize, move and hide events are ignored.
 */
package unnamed;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

final class ShownRefreshListener implements ComponentListener {

	private ComposeDialog window;

	ShownRefreshListener(ComposeDialog window) {
		this.window = window;
	}

	@Override
	public final void componentResized(ComponentEvent e) {
	}

	@Override
	public final void componentMoved(ComponentEvent e) {
	}

	@Override
	public final void componentShown(ComponentEvent e) {
		ComposeDialog.updateButtonStates(this.window);
	}

	@Override
	public final void componentHidden(ComponentEvent e) {
	}
}
