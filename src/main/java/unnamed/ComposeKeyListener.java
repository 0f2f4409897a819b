package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Updates the compose dialog's Send and Save buttons once per typed key, ignoring press and release
 * events.
 */
final class ComposeKeyListener implements KeyListener {

	private ComposeDialog window;

	/**
	 * The dialog is fixed for the listener's lifetime.
	 */
	ComposeKeyListener(ComposeDialog window) {
		this.window = window;
	}

	@Override
	public final void keyTyped(KeyEvent e) {
		this.handleTypedKey(e);
	}

	@Override
	public final void keyPressed(KeyEvent e) {
		this.handleTypedKey(e);
	}

	@Override
	public final void keyReleased(KeyEvent e) {
		this.handleTypedKey(e);
	}

	/**
	 * One handler serves all three callbacks and tells them apart by the event ID.
	 */
	private void handleTypedKey(KeyEvent e) {
		// handle only key typed events
		if (e.getID() != KeyEvent.KEY_TYPED) {
			return;
		}

		// updates the Send and Save buttons
		ComposeDialog.updateButtonStates(this.window);
	}
}
