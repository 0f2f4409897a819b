package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * The fixture of a test class: the stand-in, and the program started and connected to it.
 */
abstract class ConnectedWindow {

    /**
     * Shared by all tests of a class and set up once per class.
     */
    static ModemStandIn modem;
    static Gui4Engine window;

    @BeforeClass
    public static void connect() throws Exception {
        modem = new ModemStandIn();
        window = WindowDriver.startConnected();
    }

    @AfterClass
    public static void stop() throws Exception {
        // If startup failed, window is null; the modem is still closed.
        if (window != null) {
            WindowDriver.switchOff(window);
        }
        modem.close();
    }
}
