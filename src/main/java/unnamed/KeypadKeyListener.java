/*
 * Key listener for the phone keypad. It writes every key event's character to the status label,
 * but passes only typed characters to the engine's key handling.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public final class KeypadKeyListener implements KeyListener
{
	private Gui4Engine engine;

	public KeypadKeyListener(Gui4Engine engine)
	{
		this.engine = engine;
	}

	@Override
	public final void keyTyped(KeyEvent event)
	{
		appendKeyText(event);
	}

	@Override
	public final void keyPressed(KeyEvent event)
	{
		appendKeyText(event);
	}

	@Override
	public final void keyReleased(KeyEvent event)
	{
		appendKeyText(event);
	}

	private void appendKeyText(KeyEvent keyEvent)
	{
		// The status label updates for pressed, typed and released events alike. For keys with no
		// character, pressed and released events carry KeyEvent.CHAR_UNDEFINED.
		Gui4Engine.getStatusLabel(engine).setText(
				Gui4Engine.getBundle(engine).getString("Gui4Engine.actionlab.phoneKeyAction.keypressed") + keyEvent.getKeyChar());

		// Only typed keys are forwarded
		if (keyEvent.getID() != KeyEvent.KEY_TYPED)
		{
			// Without this check, one keystroke would reach handleKeyPress three times, once for
			// each event kind.
			return;
		}

		Gui4Engine.handleKeyPress(engine, keyEvent.getKeyChar());
	}
}
