package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Refreshes what the selected tab shows, when the tab is selected and again on each tick of the
 * refresh timer (Gui4Engine.executeAction); on a tick the messages tab re-reads only the selected
 * folder.
 */
public final class TabChangeListener implements ChangeListener {

    private Gui4Engine engine;
    private Map<String, Action> actions = new HashMap<String, Action>();
    private Action readAction;

    public TabChangeListener(Gui4Engine engine) {
        this.engine = engine;
        ResourceBundle bundle = Gui4Engine.getBundle(engine);
        actions.put(bundle.getString("Gui4Engine.dashboard.TabConstraints.tabTitle"), new ClearStateAction(engine));
        actions.put(bundle.getString("Gui4Engine.network.TabConstraints.tabTitle"), new ResetAction3(engine));
        actions.put(bundle.getString("Gui4Engine.phone.TabConstraints.tabTitle"), new ConnectionStatusAction(engine));
        actions.put(bundle.getString("Gui4Engine.messages.TabConstraints.tabTitle"), new RefreshAllAction(engine));
        actions.put(bundle.getString("Gui4Engine.memory.TabConstraints.tabTitle"), new ResetAction(engine));
        actions.put(bundle.getString("Gui4Engine.expert.TabConstraints.tabTitle"), new ProcessItemsAction(engine));
        readAction = new ReadAction(engine);
    }

    /**
     * The event's source is the tabbed pane when a tab is selected, and the window on a timer
     * tick.
     */
    @Override
    public final void stateChanged(ChangeEvent e) {
        JTabbedPane pane = Gui4Engine.getTabbedPane(engine);
        if (pane.getSelectedIndex() < 0) {
            return;
        }
        Action action = actions.get(pane.getTitleAt(pane.getSelectedIndex()));
        if (action instanceof RefreshAllAction && e.getSource() == engine) {
            action = readAction;
        }
        if (action != null) {
            action.actionPerformed(new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, null));
        }
    }
}
