package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class ExecuteEngineAction extends AbstractAction {

	private Gui4Engine engine;

	private ExecuteEngineAction(Gui4Engine engine, byte unused) {
		this.engine = engine;
	}

	public ExecuteEngineAction(Gui4Engine engine) {
		this(engine, (byte) 0);
	}

	/**
	 * Delegates all the work to the engine.
	 */
	public final void actionPerformed(ActionEvent e) {
		Gui4Engine.refreshSelectedTab(engine);
	}

}
