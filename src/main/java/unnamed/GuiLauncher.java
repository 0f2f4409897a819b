/*
 * Builds a Gui4Engine and starts its startup worker; the splash dialog's progress bar follows the
 * worker's property changes.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingWorker;

public final class GuiLauncher implements Runnable {
    @Override
    public final void run() {
        try {
            Gui4Engine engine = new Gui4Engine();
            SwingWorker engineStartupWorker = new EngineStartupWorker(engine);
            engineStartupWorker.addPropertyChangeListener(new ProgressBarUpdater(Gui4Engine.getSplashDialog()));
            // Returns at once, so the catch sees only failures while building these objects.
            engineStartupWorker.execute();
        } catch (Exception ex) {
            Logger.getLogger(Gui4Engine.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
