/*
 * Holds the engine and passes every trigger to the static Gui4Engine.refreshSelectedTab. The
 * private constructor that takes a byte only stores the engine for the public one.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class RefreshSelectedTabAction extends AbstractAction {

	private Gui4Engine engine;

	private RefreshSelectedTabAction(Gui4Engine engine, byte unused) {
		this.engine = engine;
	}

	public RefreshSelectedTabAction(Gui4Engine engine) {
		this(engine, (byte) 0);
	}

	/**
	 * Refreshes what the selected tab shows.
	 */
	public final void actionPerformed(ActionEvent e) {
		Gui4Engine.refreshSelectedTab(engine);
	}

}
