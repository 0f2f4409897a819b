package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.Container;


import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The program started as its main method does, connected to the stand-in through the port dialog;
 * the disconnect runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConnectTest extends ConnectedWindow {

    /**
     * Names sort ascending, so toggleOff runs last and the earlier tests still have a connection.
     */
    @Test
    public void dashboardShowsWhatTheStandInHolds() throws Exception {
        assertEquals(GenericGsmEngine.class, Gui4Engine.getGsmHolder(window).getEngine().getClass());
        Container dashboard = WindowDriver.tab(window, "dashboard");
        // The expected texts come from the modem's own state; signal is 2 * rssi - 113 dBm, e.g.
        // rssi 20 gives -73 dBm.
        String values = modem.query("'\\n'.join([s[k] for k in ('model', 'manufacturer', 'imei', 'imsi')] + ['%d dBm' % (2 * s['rssi'] - 113)])");
        // the engine's poller (every 30 s) reads the values, the 5-second refresh shows them; a
        // value it read while the engine was busy shows "?" until its next round
        String shown = awaitShown(dashboard, values.split("\n"), 75);
        // Operator and registration texts must each fill a whole line.
        assertTrue(shown.contains("\nVodafone\n"));
        assertTrue(shown.contains("\nRegistered to home network\n"));
    }

    @Test
    public void networkTabGivesEachLacOfTheCellsItsField() throws Exception {
        Container network = WindowDriver.tab(window, "network");
        // Hex LACs are shown in decimal, e.g. 3E9A as 16026; the set drops duplicates, leaving 5.
        String[] lacs = modem.query("' '.join(set(str(int(c['lac'], 16)) for c in [s['cell']] + s['neighbours']))").split(" ");
        assertEquals(5, lacs.length);
        awaitShown(network, lacs, 45);
        // seven cells in seven location areas, read by the poller's next round that finds the engine idle
        modem.settings(modem.query("json.dumps({'neighbours': [dict(n, lac='%X' % (0x5001 + i)) for i, n in enumerate(s['neighbours'])]})"));
        try {
            // The serving cell's LAC plus 0x5001 to 0x5006 for the six neighbours, waited for up
            // to 100 s.
            awaitShown(network, modem.query("' '.join(str(lac) for lac in [int(s['cell']['lac'], 16)] + list(range(0x5001, 0x5007)))").split(" "), 100);
        } finally {
            // Restores the default settings even if the wait fails, so later tests start clean.
            modem.settings("{}");
        }
    }

    /** Waits for every value to show in a label or text field inside the container; returns all their texts. */
    private static String awaitShown(Container root, String[] values, int seconds) throws Exception {
        return WindowDriver.await(() -> {
            String shown = WindowDriver.texts(root);
            for (String value : values) {
                // Values must fill a whole line, so a short value cannot match inside a longer
                // one.
                if (!shown.contains("\n" + value + "\n")) {
                    // null means not yet; the wait retries until its timeout.
                    return null;
                }
            }
            return shown;
        }, seconds);
    }

    @Test
    public void toggleOffDisconnectsAndClearsTheEngine() throws Exception {
        GenericGsmEngine engine = (GenericGsmEngine) Gui4Engine.getGsmHolder(window).getEngine();
        WindowDriver.onEdt(() -> {
            // Clicked on the event thread, as Swing requires.
            Gui4Engine.getActionToggle(window).doClick();
            return null;
        });
        assertNull(Gui4Engine.getGsmHolder(window).getEngine());
        assertFalse(engine.isConnected());
        // After the disconnect, the status line must not show the connect-failure text.
        assertFalse(WindowDriver.BUNDLE.getString("Gui4Engine.actionlab.ConnectAction.exception")
                .equals(WindowDriver.onEdt(() -> Gui4Engine.getStatusLabel(window).getText())));
    }
}
