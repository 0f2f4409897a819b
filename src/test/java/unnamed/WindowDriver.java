package unnamed;

import static org.junit.Assert.assertTrue;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Starts the program as its main method does and drives its windows for a test, on the event
 * thread.
 */
final class WindowDriver {

    static final ResourceBundle BUNDLE = ResourceBundle.getBundle("it/intesyn/gui4engine/Bundle");

    private WindowDriver() {
    }

    /** Gui4Engine.main, then OK on the startup notice; returns the main window. */
    static Gui4Engine start() throws Exception {
        Gui4Engine.main(new String[0]);
        click(await(() -> visibleDialogWith(JOptionPane.class), 30), BUNDLE.getString("Gui4Engine.button.ok.text"), "OK");
        return await(() -> {
            for (Frame frame : Frame.getFrames()) {
                if (frame instanceof Gui4Engine && frame.isVisible()) {
                    return (Gui4Engine) frame;
                }
            }
            return null;
        }, 10);
    }

    /** start(), then the port dialog's OK on the stand-in's port; returns once the module is read. */
    static Gui4Engine startConnected() throws Exception {
        Gui4Engine window = start();
        JDialog ports = await(() -> visibleDialogWith(null, SerialPortDialog.class), 40);
        onEdt(() -> {
            ((SerialPortDialog) ports).portCombo.setSelectedItem(ModemStandIn.PORT);
            return null;
        });
        click(ports, BUNDLE.getString("Gui4Engine.button.ok.text"));
        // The task must be done and must also have reported progress 100. The window is returned
        // only so await sees a non-null value.
        await(() -> Gui4Engine.getTaskWorker(window).isDone() && Gui4Engine.getTaskWorker(window).getProgress() == 100 ? window : null, 60);
        // the last progress event, which SwingWorker fires from a short timer and which shows the
        // dashboard, is handled before this returns
        Thread.sleep(500);
        // This empty task runs only after everything queued before it, so those events have been
        // handled.
        onEdt(() -> null);
        assertTrue(Gui4Engine.getGsmHolder(window).getEngine().isConnected());
        // the engine's poller, every 30 s, reads the module's identity that the views show
        await(() -> !Gui4Engine.getGsmHolder(window).getEngine().getOwnNumber().equals("?"), 45);
        return window;
    }

    /** Switches the window's connection off, which closes the port and removes its lock file before the next class opens it. */
    static void switchOff(Gui4Engine window) throws Exception {
        onEdt(() -> {
            // The toggle is clicked only while the holder has an engine.
            if (Gui4Engine.getGsmHolder(window).getEngine() != null) {
                Gui4Engine.getActionToggle(window).doClick();
            }
            return null;
        });
    }

    /** Selects the window's tab named by the bundle key Gui4Engine.KEY.TabConstraints.tabTitle. */
    static Container tab(Gui4Engine window, String key) throws Exception {
        JTabbedPane tabs = Gui4Engine.getTabbedPane(window);
        return onEdt(() -> {
            tabs.setSelectedIndex(tabs.indexOfTab(BUNDLE.getString("Gui4Engine." + key + ".TabConstraints.tabTitle")));
            return (Container) tabs.getSelectedComponent();
        });
    }

    /** The input dialog with this title, once it shows. */
    static JDialog prompt(String title) throws Exception {
        return await(() -> {
            JDialog d = visibleDialogWith(JTextField.class);
            return d != null && title.equals(d.getTitle()) ? d : null;
        }, 60);
    }

    /** Types the text into the input dialog with this title and presses its OK. */
    static void answer(String title, String text) throws Exception {
        JDialog dialog = prompt(title);
        onEdt(() -> {
            find(dialog, JTextField.class).setText(text);
            return null;
        });
        // The input dialog labels its button from the look and feel, not from the program's
        // bundle.
        click(dialog, UIManager.getString("OptionPane.okButtonText"));
        // The click was only queued, so this waits until the dialog has actually closed.
        await(() -> !dialog.isVisible(), 10);
    }

    /** The texts of every label and text field inside the component, separated by new lines. */
    static String texts(Container root) throws Exception {
        return onEdt(() -> {
            StringBuilder all = new StringBuilder();
            collect(root, all);
            return all.toString();
        });
    }

    private static void collect(Container root, StringBuilder all) {
        for (Component c : root.getComponents()) {
            if (c instanceof JLabel) {
                // A label without text adds the word null, since StringBuilder appends null that
                // way.
                all.append(((JLabel) c).getText()).append('\n');
            } else if (c instanceof JTextField) {
                all.append(((JTextField) c).getText()).append('\n');
            }
            if (c instanceof Container) {
                collect((Container) c, all);
            }
        }
    }

    /**
     * Only the first dialog class is checked and any further ones are ignored. A null content
     * accepts any visible dialog.
     */
    static JDialog visibleDialogWith(Class<? extends Component> content, Class<?>... dialogClass) {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isVisible()
                    && (content == null || find(w, content) != null)
                    && (dialogClass.length == 0 || dialogClass[0].isInstance(w))) {
                return (JDialog) w;
            }
        }
        return null;
    }

    /**
     * The root itself is never tested, only the components below it.
     */
    static <T extends Component> T find(Container root, Class<T> type) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Any one of the texts may match, which covers labels that differ between bundle and
     * look-and-feel. The search is depth first and returns the first match.
     */
    static AbstractButton button(Container root, String... texts) {
        for (Component c : root.getComponents()) {
            if (c instanceof AbstractButton) {
                for (String text : texts) {
                    if (text.equals(((AbstractButton) c).getText())) {
                        return (AbstractButton) c;
                    }
                }
            }
            if (c instanceof Container) {
                AbstractButton found = button((Container) c, texts);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(Container root, String... texts) throws Exception {
        AbstractButton button = button(root, texts);
        assertTrue("no button " + String.join("/", texts), button != null);
        // The click is queued rather than waited for, so a handler that opens a modal dialog does
        // not hold the test thread. Callers wait for its effect with await.
        EventQueue.invokeLater(button::doClick);
    }

    static <T> T onEdt(Callable<T> call) throws Exception {
        // invokeAndWait cannot be called from the event thread, so a call made there runs
        // directly.
        if (EventQueue.isDispatchThread()) {
            return call.call();
        }
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        // Exceptions thrown by the callable are caught here and rethrown on the calling thread as
        // they are. Errors such as failed assertions still arrive through invokeAndWait.
        EventQueue.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    /** Polls the condition on the event thread until it gives non-null, or fails after the seconds. */
    static <T> T await(Callable<T> condition, int seconds) throws Exception {
        // The deadline is computed in long milliseconds, so a large seconds value cannot overflow
        // int. The condition is retried every 100 ms, and with zero seconds it is never tried at
        // all.
        for (long end = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < end; Thread.sleep(100)) {
            T value = onEdt(condition);
            // A Boolean condition counts as met only when true: false, like null, keeps the poll
            // going.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
        }
        throw new AssertionError("not reached in " + seconds + " s");
    }
}
