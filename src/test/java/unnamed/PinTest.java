package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.taltazo.gui4engine.Gui4Engine;

import org.junit.Test;

public class PinTest {

    @Test
    public void aWrongPinIsRefusedAndAskedAgain() throws Exception {
        try (ModemStandIn modem = new ModemStandIn("--pin")) {
            Gui4Engine window = WindowDriver.start();
            javax.swing.JDialog ports = WindowDriver.await(() -> WindowDriver.visibleDialogWith(null, SerialPortDialog.class), 40);
            WindowDriver.click(ports, WindowDriver.BUNDLE.getString("Gui4Engine.button.ok.text"));
            String title = WindowDriver.BUNDLE.getString("Gui4Engine.searchdialog.simpin.title");
            WindowDriver.answer(title, "0000");
            assertEquals("SIM PIN", modem.query("d['sim']"));
            WindowDriver.answer(title, modem.query("s['pin']"));
            WindowDriver.await(() -> Gui4Engine.getTaskWorker(window).isDone(), 60);
            assertEquals("READY", modem.query("d['sim']"));
            assertTrue(Gui4Engine.getGsmHolder(window).getEngine().isConnected());
        }
    }
}
