/*
 * An action that carries only a name and an icon, with its description and command set to null;
 * triggering it does nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public final class PlaceholderAction extends AbstractAction {

	public PlaceholderAction(String name, ImageIcon icon) {
		super(name, icon);
		putValue(SHORT_DESCRIPTION, null);
		putValue(ACTION_COMMAND_KEY, null);
	}

	public final void actionPerformed(ActionEvent e) {
	}
}
