package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class EngineCommandAction extends AbstractAction {

	private Gui4Engine engine;

	public EngineCommandAction(Gui4Engine engine) {
		this.engine = engine;
	}

	/**
	 * Each trigger only asks the engine to refresh its signal icon, so a timer can fire this
	 * repeatedly without side effects.
	 */
	public final void actionPerformed(ActionEvent e) {
		Gui4Engine.updateSignalIcon(engine);
	}
}
