package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Refreshes the results once per typed key, ignoring press and release events.
 */
final class EnterKeyListener implements KeyListener {

	private ActionHelper window;

	EnterKeyListener(ActionHelper window) {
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

	private void handleTypedKey(KeyEvent e) {
		// handle only key typed events
		if (e.getID() != KeyEvent.KEY_TYPED) {
			return;
		}

		// process key for results list refresh
		ActionHelper.updateButtonStates(this.window);
	}
}
