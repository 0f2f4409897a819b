/*
 * Starts the modem with --pin and a fresh window, then walks the SIM PIN prompt of the port
 * search. Cancelling the prompt ends the search, and a wrong PIN leaves the SIM asking again. The
 * PIN from the modem's settings makes the SIM ready and the engine connected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.taltazo.gui4engine.Gui4Engine;

import javax.swing.JDialog;
import javax.swing.UIManager;

import org.junit.Test;

/**
 * Does not extend ConnectedWindow; it starts its own modem and window, because the search under
 * test is the one that connects.
 */
public class PinTest {

    /** Presses OK in the port dialog of a search. */
    private static void pickPort() throws Exception {
        JDialog ports = WindowDriver.await(() -> WindowDriver.visibleDialogWith(null, SerialPortDialog.class), 40);
        WindowDriver.click(ports, WindowDriver.BUNDLE.getString("Gui4Engine.button.ok.text"));
    }

    @Test
    public void aCancelledPromptEndsTheSearchAndAWrongPinIsAskedAgain() throws Exception {
        try (ModemStandIn modem = new ModemStandIn("--pin")) {
            Gui4Engine window = WindowDriver.start();
            pickPort();
            String title = WindowDriver.BUNDLE.getString("Gui4Engine.searchdialog.simpin.title");
            // Cancelling the first prompt is expected to end the search as a cancelled task.
            WindowDriver.click(WindowDriver.prompt(title), UIManager.getString("OptionPane.cancelButtonText"));
            // the search ends as cancelled, which turns the toggle off
            WindowDriver.await(() -> Gui4Engine.getTaskWorker(window).isCancelled() && !Gui4Engine.getActionToggle(window).isSelected(), 20);
            // the toggle starts the search again
            WindowDriver.onEdt(() -> {
                Gui4Engine.getActionToggle(window).doClick();
                return null;
            });
            pickPort();
            WindowDriver.answer(title, "0000");
            // After 0000 the SIM still reports SIM PIN, so the prompt comes up again for the
            // second answer.
            assertEquals("SIM PIN", modem.query("d['sim']"));
            WindowDriver.answer(title, modem.query("s['pin']"));
            WindowDriver.await(() -> Gui4Engine.getTaskWorker(window).isDone(), 60);
            assertEquals("READY", modem.query("d['sim']"));
            assertTrue(Gui4Engine.getGsmHolder(window).getEngine().isConnected());
            // The window is switched off inside the try block, so this happens before the modem is
            // closed.
            WindowDriver.switchOff(window);
        }
    }
}
