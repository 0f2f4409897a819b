/*
 * Polls the engine's initialization status every three seconds until the thread is interrupted;
 * any other exception is logged and ends the loop.
 */
package unnamed;

import it.taltazo.gui4engine.GSMEngine;

import java.util.logging.Level;
import java.util.logging.Logger;

public class HeartbeatTask implements Runnable {

	private GSMEngine gsmEngine;
	private int intervalSeconds = 3;

	public HeartbeatTask(GSMEngine engine) {
		this.gsmEngine = engine;
	}

	@Override
	public void run() {
		try {
			while (true) {
				this.gsmEngine.isInitialized();
				// An interrupt during this sleep is the normal stop signal sent by
				// EngineConnector.stopHeartbeat.
				Thread.sleep(intervalSeconds * 1000);
			}
		} catch (InterruptedException ex) {
			// stop on interrupt
		} catch (Exception ex) {
			Logger.getLogger(HeartbeatTask.class.getName()).log(
					Level.SEVERE, null, ex);
		}
	}
}
