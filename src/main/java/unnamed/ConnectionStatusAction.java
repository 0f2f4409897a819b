package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class ConnectionStatusAction extends AbstractAction {

	private Gui4Engine engine;

	private ConnectionStatusAction(Gui4Engine engine, byte unused) {
		this.engine = engine;
	}

	ConnectionStatusAction(Gui4Engine engine) {
		this(engine, (byte) 0);
	}

	/**
	 * Quietly returns when no modem engine exists yet. The busy message appears only while the
	 * send command button is disabled.
	 */
	public final void actionPerformed(ActionEvent e) {
		if (Gui4Engine.getGsmHolder(engine) == null
				|| Gui4Engine.getGsmHolder(engine).getEngine() == null)
			return;
		if (!Gui4Engine.getSendCommandButton(engine).isEnabled())
			Gui4Engine.getStatusLabel(engine).setText(
					Gui4Engine.getBundle(engine).getString(
							"Gui4Engine.log.text.notavailableorbusy"));
	}

}
