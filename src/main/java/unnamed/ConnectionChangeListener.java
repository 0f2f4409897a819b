package unnamed;

import it.taltazo.gui4engine.GSMEngine;
import it.taltazo.gui4engine.Gui4Engine;

import java.awt.EventQueue;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public final class ConnectionChangeListener implements PropertyChangeListener {

	private Gui4Engine dialog;
	private EngineConnector connector;
	private Gui4Engine engine;

	public ConnectionChangeListener(Gui4Engine engine, Gui4Engine dialog,
			EngineConnector connector) {
		this.engine = engine;
		this.dialog = dialog;
		this.connector = connector;
	}

	/**
	 * Only "connection" events matter, and only while the dialog is visible with an engine
	 * present.
	 */
	public final void propertyChange(PropertyChangeEvent e) {
		if (!e.getPropertyName().equals("connection"))
			return;
		GSMEngine engine_ = connector.getEngine();
		if (!dialog.isVisible() || engine_ == null)
			return;
		engine.refreshConnectionStatus();
		// Three of the four connected/toggle combinations return here. Only "disconnected while
		// toggled on" goes on.
		if (engine_.isConnected() && !Gui4Engine.getActionToggle(engine).isSelected())
			return;
		if (engine_.isConnected() && Gui4Engine.getActionToggle(engine).isSelected())
			return;
		if (!engine_.isConnected() && !Gui4Engine.getActionToggle(engine).isSelected())
			return;
		// A worker that is still running is left to finish its own attempt.
		if (Gui4Engine.getTaskWorker(engine) != null && !Gui4Engine.getTaskWorker(engine).isDone())
			return;
		// A cancelled worker means the user stopped it, so one click switches the toggle off
		// instead of reconnecting.
		final boolean cancelled = Gui4Engine.getTaskWorker(engine) != null && Gui4Engine.getTaskWorker(engine).isCancelled();
		// The clicks run on the event thread once the engine that reported the change has
		// returned: switching off joins the heartbeat thread, which may be waiting for that engine.
		EventQueue.invokeLater(new ReconnectToggleClicker(engine, cancelled));
	}
}
