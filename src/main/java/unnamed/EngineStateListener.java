/*
 * Copies the engine's "connection" property into the connector: Integer 1 means connected and any
 * other value means disconnected. The connector's listeners then get the old and new state.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

final class EngineStateListener implements PropertyChangeListener {

	private EngineConnector connector;

	EngineStateListener(EngineConnector connector) {
		this.connector = connector;
	}

	@Override
	public final void propertyChange(PropertyChangeEvent evt) {
		Object newValue;

		if (!evt.getPropertyName().equals("connection")) {
			return;
		}

		int oldState = this.connector.connectionState;
		// PropertyChangeSupport fires nothing when the old and new values are equal, so a repeated
		// report of the same state notifies no one.
		if (Integer.valueOf(1).equals(newValue = evt.getNewValue())) {
			this.connector.connectionState = 1;
			// issue observer notification for connection state update
			this.connector.changeSupport.firePropertyChange(
					"connection", oldState, 1);
		} else {
			this.connector.connectionState = 0;
			// issue observer notification for connection state update
			this.connector.changeSupport.firePropertyChange(
					"connection", oldState, 0);
		}
	}
}
