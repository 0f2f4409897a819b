/*
 * Starts or stops a connection according to the engine's action toggle. When the toggle is
 * selected, a new SearchWorker with two progress listeners replaces any earlier worker; when it is
 * cleared, the connector stops connecting and its heartbeat, and its modem engine is disconnected
 * and dropped.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class ConnectAction extends AbstractAction {

	private Gui4Engine dialog;
	private EngineConnector connector;
	private Gui4Engine engine;

	public ConnectAction(Gui4Engine engine, Gui4Engine dialog,
			EngineConnector connector) {
		this.engine = engine;
		this.dialog = dialog;
		this.connector = connector;
	}

	public final void actionPerformed(ActionEvent e) {
		// Any earlier worker is cancelled with interruption before either branch runs.
		if (Gui4Engine.getTaskWorker(engine) != null)
			Gui4Engine.getTaskWorker(engine).cancel(true);
		try {
			if (Gui4Engine.getActionToggle(engine).isSelected()) {
				Gui4Engine.setTaskWorker(engine, new SearchWorker(connector,
						dialog));
				Gui4Engine.getTaskWorker(engine)
						.addPropertyChangeListener(
								new DashboardTabListener(engine));
				Gui4Engine.getTaskWorker(engine)
						.addPropertyChangeListener(
								new SearchProgressListener(
										Gui4Engine.getSearchDialog(engine)));
				// Both listeners are attached before execute, so they receive the worker's
				// property changes from its start.
				Gui4Engine.getTaskWorker(engine).execute();
			} else {
				connector.stopConnect();
				connector.stopHeartbeat();
				if (connector.getEngine() != null)
					connector.getEngine().disconnect();
				connector.setEngine(null);
			}
		} catch (Exception ex) {
			// A failure in either branch only shows a localized message in the status label.
			Gui4Engine.getStatusLabel(engine).setText(
					Gui4Engine.getBundle(engine).getString(
							"Gui4Engine.actionlab.ConnectAction.exception"));
		}
	}

}
