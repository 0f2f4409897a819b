/*
 * Keypad button action that turns the clicked button's component name into a key character and
 * passes it to the engine's key handling, like typed input.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;

public final class KeypadButtonAction extends AbstractAction
{
	private Gui4Engine engine;

	public KeypadButtonAction(Gui4Engine engine)
	{
		this.engine = engine;
	}

	@Override
	public final void actionPerformed(ActionEvent event)
	{
		JButton source = (JButton) event.getSource();

		char typedKey;

		// Buttons are told apart by their component name, not their label. "cancel" maps to
		// backspace and "ok" maps to newline.
		if (source.getName().equals("cancel"))
		{
			typedKey = '\b';
		}
		else if (source.getName().equals("ok"))
		{
			typedKey = '\n';
		}
		else if (source.getName().equals("*"))
		{
			typedKey = '*';
		}
		else if (source.getName().equals("#"))
		{
			typedKey = '#';
		}
		else
		{
			// Any other name is parsed as a digit; "7" gives '0' + 7 = '7'. A non-numeric name
			// throws NumberFormatException.
			typedKey = (char) ('0' + Integer.valueOf(source.getName()));
		}

		Gui4Engine.handleKeyPress(engine, typedKey);
		// Focus goes back to the selected tab's component, so keyboard typing continues there
		// after a click.
		Gui4Engine.getTabbedPane(engine).getSelectedComponent().requestFocusInWindow();
	}
}
