package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JTabbedPane;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Refreshes what the selected tab shows, when the tab is selected and again on each tick of the
 * refresh timer (Gui4Engine.refreshSelectedTab, which passes the window as the event's source). On a
 * tick the messages tab re-reads only the selected folder. While the expert tab is shown, the
 * console's replies are read every 100 ms.
 */
public final class TabChangeListener implements ChangeListener {

    private Gui4Engine engine;
    private ResourceBundle bundle;
    private RefreshDashboardAction dashboardAction;
    private RefreshNetworkTabAction networkAction;
    private ConnectionStatusAction phoneAction;
    private RefreshAllAction messagesAction;
    private ReadAction folderAction;
    private RefreshMemoryTabAction memoryAction;
    private ConsoleReadAction expertAction;

    public TabChangeListener(Gui4Engine engine) {
        this.engine = engine;
        // The bundle is read once; tab titles are compared against it on every event.
        this.bundle = Gui4Engine.getBundle(engine);
        this.dashboardAction = new RefreshDashboardAction(engine);
        this.networkAction = new RefreshNetworkTabAction(engine);
        this.phoneAction = new ConnectionStatusAction(engine);
        this.messagesAction = new RefreshAllAction(engine);
        this.folderAction = new ReadAction(engine);
        this.memoryAction = new RefreshMemoryTabAction(engine);
        this.expertAction = new ConsoleReadAction(engine);
        // polls the console's replies while the expert tab is shown
        Gui4Engine.setConsolePollTimer(engine, new Timer(100, expertAction));
    }

    private boolean selected(JTabbedPane pane, String tab) {
        // Tabs are found by localized title, not index; the title must equal the bundle key, e.g.
        // Gui4Engine.expert.TabConstraints.tabTitle.
        return pane.getTitleAt(pane.getSelectedIndex()).equals(bundle.getString("Gui4Engine." + tab + ".TabConstraints.tabTitle"));
    }

    @Override
    public final void stateChanged(ChangeEvent e) {
        JTabbedPane pane = Gui4Engine.getTabbedPane(engine);
        // With no tab selected, the index is -1 and getTitleAt would throw.
        if (pane.getSelectedIndex() < 0) {
            return;
        }
        // The original source is passed on, so actions see the same source as this event.
        ActionEvent event = new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, null);
        // A timer tick has the window as its source; any other source is a real tab change.
        boolean tick = e.getSource() == engine;
        // Only a real tab change starts or stops console polling; ticks leave the timer as it is.
        if (!tick) {
            if (selected(pane, "expert")) {
                Gui4Engine.getConsolePollTimer(engine).start();
            } else {
                Gui4Engine.getConsolePollTimer(engine).stop();
            }
        }
        // Titles are checked in this order and the first match wins.
        if (selected(pane, "dashboard")) {
            dashboardAction.actionPerformed(event);
        } else if (selected(pane, "network")) {
            networkAction.actionPerformed(event);
        } else if (selected(pane, "phone")) {
            // The phone tab refreshes status and display text before the connection status action.
            Gui4Engine.refreshPhoneStatus(engine);
            Gui4Engine.updateDisplayTextFor(engine);
            phoneAction.actionPerformed(event);
        } else if (selected(pane, "messages")) {
            // Memory views come first; then a tick re-reads only the folder and a tab change reads
            // everything.
            Gui4Engine.refreshMemoryViewsFor(engine);
            (tick ? folderAction : messagesAction).actionPerformed(event);
        } else if (selected(pane, "phonebook")) {
            Gui4Engine.refreshTreeViewsFor(engine);
        } else if (selected(pane, "memory")) {
            memoryAction.actionPerformed(event);
        } else if (selected(pane, "expert")) {
            expertAction.actionPerformed(event);
        }
    }
}
