package unnamed;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;

import javax.swing.JOptionPane;

/**
 * Shows one dialog of the background search on the event thread, where Swing components belong,
 * and keeps the user's answer; the search waits until the dialog is closed.
 */
final class OptionPaneTask implements Runnable {

    /**
     * Message, title and JOptionPane message type of an option pane.
     */
    private Object message;
    private String title;
    private int messageType;

    /**
     * Values to pick from, the first one preselected, or null to type a text; a message box has
     * none.
     */
    private Object[] values;

    /**
     * Whether the option pane asks for an input rather than showing a message.
     */
    private boolean input;

    /**
     * Port dialog shown with these ports instead of an option pane, or null.
     */
    private SerialPortDialog portDialog;
    /**
     * ports is passed to the dialog as given; this class never reads it.
     */
    private HashSet ports;

    /**
     * The value picked or typed; null when the input was cancelled.
     */
    private Object answer;

    private OptionPaneTask(Object message, String title, int messageType, Object[] values, boolean input) {
        this.message = message;
        this.title = title;
        this.messageType = messageType;
        this.values = values;
        this.input = input;
    }

    /**
     * Leaves input false, so showAndWait returns null for this task.
     */
    private OptionPaneTask(SerialPortDialog portDialog, HashSet ports) {
        this.portDialog = portDialog;
        this.ports = ports;
    }

    @Override
    public final void run() {
        // A port dialog takes precedence; input is read only when none was given.
        if (portDialog != null) {
            portDialog.showWithPorts(ports);
        } else if (input) {
            // With values null the pane offers a text field; otherwise values must be non-empty,
            // since values[0] is preselected.
            answer = JOptionPane.showInputDialog(null, message, title, messageType, null, values,
                    values == null ? null : values[0]);
        } else {
            JOptionPane.showMessageDialog(null, message, title, messageType);
        }
    }

    private Object showAndWait() throws InterruptedException, InvocationTargetException {
        // invokeAndWait blocks until run returns and throws Error if called on the event thread;
        // answer is read only after run set it.
        EventQueue.invokeAndWait(this);
        return answer;
    }

    /**
     * Asks for a value, picked from the values or typed when they are null; null if cancelled.
     */
    static Object input(Object message, String title, int messageType, Object[] values)
            throws InterruptedException, InvocationTargetException {
        // A fresh task per call, so no answer carries over between dialogs.
        return new OptionPaneTask(message, title, messageType, values, true).showAndWait();
    }

    /**
     * Shows a message box; the search ends after each of its message boxes, so an interrupt while
     * waiting leaves nothing to wait for.
     */
    static void message(Object message, String title, int messageType) {
        try {
            new OptionPaneTask(message, title, messageType, null, false).showAndWait();
        } catch (InterruptedException | InvocationTargetException ex) {
        }
    }

    /**
     * Shows the modal port dialog with these ports; its choice is read from the dialog afterwards.
     */
    static void ports(SerialPortDialog portDialog, HashSet ports)
            throws InterruptedException, InvocationTargetException {
        new OptionPaneTask(portDialog, ports).showAndWait();
    }
}
