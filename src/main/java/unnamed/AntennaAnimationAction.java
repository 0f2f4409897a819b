package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class AntennaAnimationAction extends AbstractAction {

	private Gui4Engine engine;

	/**
	 * The engine given here is passed unchanged to updateSignalIcon on every trigger.
	 */
	public AntennaAnimationAction(Gui4Engine engine) {
		this.engine = engine;
	}

	/**
	 * Each trigger only steps the window's antenna icon, so a timer can fire this
	 * repeatedly without side effects.
	 */
	public final void actionPerformed(ActionEvent e) {
		Gui4Engine.updateSignalIcon(engine);
	}
}
