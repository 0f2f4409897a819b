package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutionException;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

/**
 * When an engine task is done, shows its error: a non-empty String result or the exception it
 * ended with. Engine calls return "" on success.
 */
public final class WorkerErrorListener implements PropertyChangeListener {

    @Override
    public final void propertyChange(final PropertyChangeEvent event) {
        // Only the change to DONE matters; progress and other state events are ignored.
        if (!event.getPropertyName().equals("state") || event.getNewValue() != SwingWorker.StateValue.DONE) {
            return;
        }
        String error;
        try {
            // get() does not block, because the task is already DONE.
            Object result = ((SwingWorker) event.getSource()).get();
            // A non-String result, null included, counts as success.
            error = result instanceof String ? (String) result : "";
        } catch (ExecutionException ex) {
            // The cause's toString is shown; a missing cause shows "null".
            error = String.valueOf(ex.getCause());
        } catch (Exception ex) {
            // Cancellation or interruption shows nothing.
            return;
        }
        if (!error.isEmpty()) {
            JOptionPane.showMessageDialog(null, error, ResourceBundle.getBundle("it/intesyn/gui4engine/Bundle")
                    .getString("Gui4Engine.searchdialog.commanderror.title"), JOptionPane.ERROR_MESSAGE);
        }
    }
}
