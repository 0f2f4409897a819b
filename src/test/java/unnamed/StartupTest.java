package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.taltazo.gui4engine.Gui4Engine;

import javax.swing.JTabbedPane;

import org.junit.Test;

public class StartupTest {

    @Test
    public void startsThroughTheSplashToTheMainWindowWithItsTabs() throws Exception {
        Gui4Engine window = WindowDriver.start();
        assertEquals(100, Gui4Engine.getAppSettings().getProgressBar().getValue());
        assertTrue(!Gui4Engine.getAppSettings().isVisible());
        JTabbedPane tabs = Gui4Engine.getTabbedPane(window);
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
        WindowDriver.await(() -> Gui4Engine.getActionToggle(window).isSelected(), 10);
    }
}
