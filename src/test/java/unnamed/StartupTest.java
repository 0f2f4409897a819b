/*
 * Checks a real start of the program with no modem attached: startup finishes the splash and shows
 * the bundle's tab titles in a fixed order, a console command reports the modem as unavailable,
 * and the About window opens centred and then closes. Every test uses the one window started in
 * the class setup and touches components only on the event thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The program's own start, with no modem to find.
 */
public class StartupTest {

    /**
     * Shared by every test and never reset, so each test sees whatever state earlier tests left
     * behind.
     */
    private static Gui4Engine window;

    @BeforeClass
    public static void start() throws Exception {
        window = WindowDriver.start();
    }

    @Test
    public void startsThroughTheSplashToTheMainWindowWithItsTabs() throws Exception {
        // A value of 100 means the splash ran to the end before it was hidden.
        assertEquals(100, Gui4Engine.getSplashDialog().getProgressBar().getValue());
        assertTrue(!Gui4Engine.getSplashDialog().isVisible());
        JTabbedPane tabs = Gui4Engine.getTabbedPane(window);
        // Each title is followed by ";", so tabs A, B, C give "A;B;C;". One string comparison then
        // checks the count, the order and the text of the tabs.
        String titles = WindowDriver.onEdt(() -> {
            String all = "";
            for (int i = 0; i < tabs.getTabCount(); i++) {
                all += tabs.getTitleAt(i) + ";";
            }
            return all;
        });
        String expected = "";
        for (String tab : new String[] {"dashboard", "network", "phone", "messages", "phonebook", "memory", "expert"}) {
            expected += WindowDriver.BUNDLE.getString("Gui4Engine." + tab + ".TabConstraints.tabTitle") + ";";
        }
        assertEquals(expected, titles);
        // The await helper treats false like null, so this keeps polling for up to 10 s until the
        // toggle is selected.
        WindowDriver.await(() -> Gui4Engine.getActionToggle(window).isSelected(), 10);
    }

    @Test
    public void theConsoleSaysSoWhenNoModemIsThere() throws Exception {
        String log = WindowDriver.onEdt(() -> {
            // Setting the text, clicking and reading the log happen in one event-thread call, so
            // the log is read right after the click's listeners run.
            Gui4Engine.getAtCommandField(window).setText("AT");
            Gui4Engine.getSendCommandButton(window).doClick();
            return window.expertLog.getText();
        });
        // The command is echoed first, then the reply, each prefixed "> " and ended by a newline.
        assertEquals("> AT\n> " + WindowDriver.BUNDLE.getString("Gui4Engine.log.text.notavailableorbusy") + "\n", log);
    }

    @Test
    public void aboutShowsItsWindowCentredOnTheMainOneUntilClosed() throws Exception {
        WindowDriver.onEdt(() -> {
            for (int m = 0; m < window.getJMenuBar().getMenuCount(); m++) {
                for (int i = 0; i < window.getJMenuBar().getMenu(m).getItemCount(); i++) {
                    if (window.getJMenuBar().getMenu(m).getItem(i).getText().equals(WindowDriver.BUNDLE.getString("Gui4Engine.about.text"))) {
                        window.getJMenuBar().getMenu(m).getItem(i).doClick();
                    }
                }
            }
            return null;
        });
        // Returning null keeps the poll going until the frame is visible.
        JFrame about = WindowDriver.await(() -> Gui4Engine.getAboutFrame(window).isVisible() ? Gui4Engine.getAboutFrame(window) : null, 10);
        Rectangle main = window.getBounds();
        Rectangle shown = about.getBounds();
        // The 1-pixel tolerance absorbs rounding when the centres are computed.
        assertEquals(main.getCenterX(), shown.getCenterX(), 1);
        assertEquals(main.getCenterY(), shown.getCenterY(), 1);
        WindowDriver.onEdt(() -> {
            // Sending WINDOW_CLOSING makes the frame close the way the title-bar button would,
            // instead of being hidden directly.
            about.dispatchEvent(new java.awt.event.WindowEvent(about, java.awt.event.WindowEvent.WINDOW_CLOSING));
            return null;
        });
        WindowDriver.await(() -> !about.isVisible(), 10);
    }
}
