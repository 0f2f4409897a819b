/*
 * Copies each "progress" change of a worker straight into the splash dialog's progress bar, so a
 * value of 30 sets the bar to 30.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public final class ProgressBarUpdater implements PropertyChangeListener {
  
  private SplashDialog progressDialog;
  
  ProgressBarUpdater(SplashDialog progressDialog) {
    this.progressDialog = progressDialog;
  }
  
  @Override
  public final void propertyChange(PropertyChangeEvent e) {
    if (!e.getPropertyName().equals("progress")) { return; }
    
    int progress = (Integer) e.getNewValue();
    progressDialog.getProgressBar().setValue(progress);
  }
}
