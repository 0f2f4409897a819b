/*
 * Turns a worker's "progress" changes into busy feedback on Swing widgets: below 100 it shows an
 * indeterminate progress bar, a wait cursor and a status text, and at exactly 100 it hides the
 * bar, restores the default cursor and clears the text. Each of the three targets may be null and
 * is then skipped.
 */
package unnamed;

import java.awt.Cursor;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

public final class BusyIndicatorListener implements PropertyChangeListener {

  private JProgressBar progressBar;
  private JComponent component;
  private String description;
  private JLabel statusLabel;
      
  public BusyIndicatorListener(JComponent component, String description,
                               JLabel statusLabel,
                               JProgressBar progressBar) {
    this.component = component;
    this.description = description;
    this.progressBar = progressBar;
    this.statusLabel = statusLabel;
  }
  
  @Override
  public final void propertyChange(PropertyChangeEvent e) {
    // Other bound properties, such as a worker's "state", are ignored.
    if (!e.getPropertyName().equals("progress")) { return; }
    
    // The cast relies on the new value being an Integer, as SwingWorker's progress is.
    int progress = (Integer) e.getNewValue();
    
    if (progress < 100) {
      if (progressBar != null) {
        progressBar.setIndeterminate(true);
        progressBar.setVisible(true);
      }
      if (component != null) {
        component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      }
      
      // The label is only changed when a description was also given, so it is cleared at 100 only
      // in that case too.
      if (description != null && statusLabel != null) {
        statusLabel.setText(description);
      }
    }
    
    if (progress == 100) {
      if (progressBar != null) {
        progressBar.setIndeterminate(false);
        progressBar.setVisible(false);
      }
      if (component != null) {
        component.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
      
      if (description != null && statusLabel != null) {
        statusLabel.setText("");
      }
    }
  }
}
