package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.SwingWorker;

/**
 * Shows the print task's result text in the status line once the task reports 100.
 */
public final class PrintResultListener implements PropertyChangeListener {

    /**
     * Status line that receives the result text.
     */
    private JLabel statusLabel;

    public PrintResultListener(final JLabel statusLabel) {
        this.statusLabel = statusLabel;
    }

    @Override
    public final void propertyChange(final PropertyChangeEvent event) {
        // Other properties and progress values are ignored; the result is read only at 100.
        if (event.getPropertyName().equals("progress") && ((Integer) event.getNewValue()) == 100) {
            try {
                // The task's result must be a String, or the cast fails and is logged.
                statusLabel.setText((String) ((SwingWorker) event.getSource()).get());
            } catch (Exception ex) {
                // On any failure the status line keeps its old text.
                Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
}
