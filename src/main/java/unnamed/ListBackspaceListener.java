package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.DefaultListModel;

/**
 * Removes the selected list entry on Backspace or Delete, all three key callbacks funnel into one
 * handler.
 */
final class ListBackspaceListener implements KeyListener {

	private ComposeDialog window;

	ListBackspaceListener(ComposeDialog window) {
		this.window = window;
	}

	@Override
	public final void keyTyped(KeyEvent e) {
		this.handleEditKey(e);
	}

	@Override
	public final void keyPressed(KeyEvent e) {
		this.handleEditKey(e);
	}

	@Override
	public final void keyReleased(KeyEvent e) {
		this.handleEditKey(e);
	}

	private void handleEditKey(KeyEvent e) {
		// handle only key typed events
		if (e.getID() != KeyEvent.KEY_TYPED) {
			return;
		}
		// if list is empty , nothing to do
		if (this.window.recipientList.getModel().getSize() == 0) {
			return;
		}
		// check key char for entry removal
		if (e.getKeyChar() == KeyEvent.VK_BACK_SPACE
				|| e.getKeyChar() == KeyEvent.VK_DELETE) {
			// With no selection the index is -1, so nothing is removed.
			int selectedIndex = this.window.recipientList.getSelectedIndex();
			// nothing to remove without a selection
			if (selectedIndex >= 0) {
				((DefaultListModel) this.window.recipientList.getModel())
						.remove(selectedIndex);
			}
		}

		// refresh list view
		this.window.recipientScroll.setViewportView(this.window.recipientList);
	}
}
