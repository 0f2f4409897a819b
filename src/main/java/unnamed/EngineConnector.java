/*
 * Holds the current GSM engine and runs two background threads on it: one for connection polling
 * and one for periodic heartbeats. setEngine attaches an EngineStateListener, which writes
 * connectionState and passes "connection" changes to listeners added here. The start methods need
 * an engine set first and do nothing while their thread is alive. The stop methods interrupt the
 * thread and wait until it ends.
 */
package unnamed;

import it.taltazo.gui4engine.GSMEngine;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EngineConnector {

	private static final Logger logger = Logger
			.getLogger("it.taltazo.gui4engine");
	private Thread connectThread;
	private Thread heartbeatThread;
	private GSMEngine gsmEngine;
	final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
	/**
	 * Last state recorded by EngineStateListener: 1 when the engine reports connected, otherwise
	 * 0.
	 */
	int connectionState = 0;

	public EngineConnector() {
		// enable all log levels
		try {
			logger.setLevel(Level.ALL);
		} catch (SecurityException e) {
			logger.log(Level.SEVERE, null, e);
		}
	}

	public final void addPropertyChangeListener(
			PropertyChangeListener listener) {
		this.changeSupport.addPropertyChangeListener(listener);
	}

	public final GSMEngine getEngine() {
		return this.gsmEngine;
	}

	public final void setEngine(GSMEngine engine) {
		this.gsmEngine = engine;
		// bind to engine connection event; a null engine clears the connector
		if (this.gsmEngine != null)
			this.gsmEngine
					.addPropertyChangeListener(new EngineStateListener(this));
	}

	public final void startConnect() {
		// sanity check
		if (this.gsmEngine == null) {
			return;
		}
		if ((this.connectThread != null) && this.connectThread.isAlive()) {
			return;
		}
		this.connectThread = new Thread(
				new ModemPoller(this.gsmEngine));
		this.connectThread.start();
	}

	public final void stopConnect() {
		// sanity check
		if (this.connectThread == null) {
			return;
		}
		try {
			// Interrupts and waits up to one second, repeatedly, until the thread dies, so a
			// thread that ignores one interrupt gets another. If the caller is itself interrupted,
			// the wait stops and the reference is still cleared.
			while (this.connectThread.isAlive()) {
				this.connectThread.interrupt();
				this.connectThread.join(1000);
			}
		} catch (InterruptedException ignored) {
		} finally {
			this.connectThread = null;
		}
	}

	public final void startHeartbeat() {
		// sanity check
		if (this.gsmEngine == null) {
			return;
		}
		if ((this.heartbeatThread != null)
				&& this.heartbeatThread.isAlive()) {
			return;
		}
		this.heartbeatThread = new Thread(
				new HeartbeatTask(this.gsmEngine));
		this.heartbeatThread.start();
	}

	public final void stopHeartbeat() {
		// sanity check
		if (this.heartbeatThread == null) {
			return;
		}

		try {
			while (this.heartbeatThread.isAlive()) {
				this.heartbeatThread.interrupt();
				this.heartbeatThread.join(1000);
			}
		} catch (InterruptedException ignored) {
		} finally {
			this.heartbeatThread = null;
		}
	}
}
