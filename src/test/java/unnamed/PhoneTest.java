/*
 * Exercises the phone, expert and memory tabs of a connected window against the modem process. The
 * tests cover keypad input and dialling, the typing rules of the dial field, AT commands sent from
 * the console, and pie charts of memory use. Components are found by walking the container tree
 * recursively: key finds a named button, and collect gathers each chart's title and dataset keys.
 * Most steps act on the event thread through WindowDriver.onEdt, then poll modem.query or the
 * engine's state until the background exchange with the modem shows its effect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.PiePlot;
import org.junit.Test;

/**
 * The keypad, the AT console, the memory charts and the per-tab refresh of the connected window.
 */
public class PhoneTest extends ConnectedWindow {

    /**
     * Depth-first search for a button whose component name equals name, returning null when none
     * matches; a nested match is found by searching that subtree a second time to return it.
     */
    private static AbstractButton key(Container root, String name) {
        for (Component c : root.getComponents()) {
            if (c instanceof AbstractButton && name.equals(c.getName())) {
                return (AbstractButton) c;
            }
            if (c instanceof Container && key((Container) c, name) != null) {
                return key((Container) c, name);
            }
        }
        return null;
    }

    /** Presses the keypad keys, waiting for the phone to be ready first. */
    private static String press(String... names) throws Exception {
        Container phone = WindowDriver.tab(window, "phone");
        // Keys are pressed only once the engine reports the phone status Ready.
        WindowDriver.await(() -> Gui4Engine.getGsmHolder(window).getEngine().getPhoneStatus().equals("Ready"), 20);
        return WindowDriver.onEdt(() -> {
            for (String name : names) {
                key(phone, name).doClick();
            }
            // The dial field is read in the same event-thread step as the clicks, so it reflects
            // exactly these presses.
            return Gui4Engine.getDialField(window).getText();
        });
    }

    /** The slices of every chart of the memory tab, by chart title. */
    private static String charts() throws Exception {
        Container memory = WindowDriver.tab(window, "memory");
        return WindowDriver.onEdt(() -> {
            StringBuilder all = new StringBuilder();
            collect(memory, all);
            return all.toString();
        });
    }

    private static void collect(Container root, StringBuilder all) {
        for (Component c : root.getComponents()) {
            if (c instanceof ChartPanel) {
                // Each line is the chart title, a space and the dataset's key list, such as a
                // title followed by [Free = 6, Used = 4]; the tests match these lines with
                // contains.
                all.append(((ChartPanel) c).getChart().getTitle().getText()).append(' ')
                        .append(((PiePlot) ((ChartPanel) c).getChart().getPlot()).getDataset().getKeys()).append('\n');
            } else if (c instanceof Container) {
                collect((Container) c, all);
            }
        }
    }

    @Test
    public void keypadDigitsThenOkDialAndCancelHangsUp() throws Exception {
        // Four digit keys should show 3401 in the dial field.
        assertEquals("3401", press("3", "4", "0", "1"));
        press("ok");
        // ok dials the number, so the modem's call record must become active with 3401.
        WindowDriver.await(() -> modem.query("d['call']").equals("{'state': 'active', 'number': '3401'}"), 20);
        WindowDriver.onEdt(() -> {
            // cancel hangs up, and the call state must return to idle.
            key(WindowDriver.tab(window, "phone"), "cancel").doClick();
            return null;
        });
        WindowDriver.await(() -> modem.query("d['call']['state']").equals("idle"), 20);
    }

    @Test
    public void keysAreCappedAtFifteenAndIgnoredWhileNotRegistered() throws Exception {
        // Clears the field first, so the cap is measured from empty.
        press("cancel");
        // Sixteen digits are pressed; only the first fifteen appear, and the trailing 6 is
        // dropped.
        assertEquals("123456789012345", press("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "1", "2", "3", "4", "5", "6"));
        press("cancel");
        // With creg set to 2 in the modem's settings, a tab change to the dashboard refreshes the
        // engine until isRegistered turns false.
        modem.settings("{\"creg\": 2}");
        WindowDriver.tab(window, "dashboard");
        WindowDriver.await(() -> !Gui4Engine.getGsmHolder(window).getEngine().isRegistered(), 20);
        Container phone = WindowDriver.tab(window, "phone");
        // Reads the field before and after a press of 7 in one event-thread step, joining the two
        // with a bar.
        String shown = WindowDriver.onEdt(() -> {
            String before = Gui4Engine.getDialField(window).getText();
            key(phone, "7").doClick();
            return before + "|" + Gui4Engine.getDialField(window).getText();
        });
        // An empty settings object is written back and the dashboard shown again, so the engine
        // does not stay unregistered.
        modem.settings("{}");
        WindowDriver.tab(window, "dashboard");
        // split with limit -1 keeps empty parts, so an empty field before and after still gives
        // two equal strings.
        assertEquals(shown.split("\\|", -1)[0], shown.split("\\|", -1)[1]);
    }

    @Test
    public void aConsoleCommandIsSentAndItsReplyLogged() throws Exception {
        WindowDriver.tab(window, "expert");
        // The IMEI held in the modem's settings is what the reply to AT+CGSN should contain.
        String imei = modem.query("s['imei']");
        // the heartbeat drains the input it finds pending, so now and then it takes a reply first
        for (int attempt = 0; attempt < 3 && !window.expertLog.getText().contains(imei); attempt++) {
            // A command is sent only when the engine is not busy, with at most three tries and a
            // two-second pause after each.
            WindowDriver.await(() -> !Gui4Engine.getGsmHolder(window).getEngine().isBusy(), 10);
            WindowDriver.onEdt(() -> {
                Gui4Engine.getAtCommandField(window).setText("AT+CGSN");
                Gui4Engine.getSendCommandButton(window).doClick();
                return null;
            });
            Thread.sleep(2000);
        }
        assertTrue(window.expertLog.getText(), window.expertLog.getText().contains("AT+CGSN\n") && window.expertLog.getText().contains(imei));
    }

    @Test
    public void ctrlZEndsTheMessageBodyTypedInTheConsole() throws Exception {
        WindowDriver.tab(window, "expert");
        EngineConnector connector = Gui4Engine.getGsmHolder(window);
        // the poller's and the heartbeat's commands would land in the body after the prompt
        connector.stopConnect();
        connector.stopHeartbeat();
        JTextField field = Gui4Engine.getAtCommandField(window);
        for (String line : new String[] {"AT+CMGW=\"+393401000009\"", "Typed in the console"}) {
            WindowDriver.await(() -> !connector.getEngine().isBusy(), 10);
            WindowDriver.onEdt(() -> {
                field.setText(line);
                // A KEY_TYPED event carries the end character: a newline after the AT+CMGW line
                // sends it, and character 26 after the body ends the message.
                field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED,
                        line.startsWith("AT") ? '\n' : (char) 26));
                return null;
            });
            Thread.sleep(1000);
        }
        // Polling and heartbeat are restarted before the assertion, so they run again even if it
        // fails.
        connector.startConnect();
        connector.startHeartbeat();
        // The typed body must be stored exactly once, in either SM or ME, under the given number.
        assertEquals("['Typed in the console']",
                modem.query("[m['text'] for k in ('SM', 'ME') for m in d['sms'][k] if m['address'] == '+393401000009']"));
    }

    @Test
    public void theChartsHoldTheStandInsCountsAndATabChangeRefreshesThem() throws Exception {
        // The expected line is the chart title followed by Free, which is the first value of
        // PB_SEED['SM'] minus the entries stored, and Used, which is that stored count.
        String phonebook = WindowDriver.BUNDLE.getString("Gui4Engine.memory.chart.title.phb.sm") + " "
                + modem.query("'[Free = %d, Used = %d]' % (m.PB_SEED['SM'][0] - len(d['phonebooks']['SM']), len(d['phonebooks']['SM']))");
        WindowDriver.await(() -> charts().contains(phonebook), 20);
        String sms = WindowDriver.BUNDLE.getString("Gui4Engine.memory.chart.title.sms.sim") + " ";
        // The SIM holds four messages at this point, so deleting one should leave three used.
        assertEquals("4", modem.query("len(d['sms']['SM'])"));
        String expected = "'[Free = %d, Used = %d]' % (m.SMS_SEED['SM'][0] - len(d['sms']['SM']), len(d['sms']['SM']))";
        WindowDriver.await(() -> charts().contains(sms + modem.query(expected)), 20);

        WindowDriver.tab(window, "expert");
        WindowDriver.onEdt(() -> {
            // AT+CMGD with the index of the first SIM message deletes that message through the
            // console.
            Gui4Engine.getAtCommandField(window).setText("AT+CMGD=" + modem.query("d['sms']['SM'][0]['index']"));
            Gui4Engine.getSendCommandButton(window).doClick();
            return null;
        });
        WindowDriver.await(() -> modem.query("len(d['sms']['SM'])").equals("3"), 10);
        // The tab change is what refreshes the charts; the wait then expects the recomputed free
        // and used counts.
        WindowDriver.tab(window, "dashboard");
        WindowDriver.await(() -> charts().contains(sms + modem.query(expected)), 20);
    }
}
