package unnamed;

import it.taltazo.gui4engine.GSMEngine;
import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Sends a message.
 *
 */
public final class SendAction extends AbstractAction {

    private Gui4Engine engine;

    public SendAction(final Gui4Engine engine,
            final String text,
            final ImageIcon icon) {

        super(text, icon);

        this.engine = engine;

        // sets the description
        putValue(SHORT_DESCRIPTION, null);

        // sets the key release action command
        putValue(ACTION_COMMAND_KEY, null);

    }

    /**
     * Invoked when an action occurs.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {

        // doesn't run if one worker of this type is running
        if (null != Gui4Engine.getMessageWorker(engine)) {

            if (!(Gui4Engine.getMessageWorker(engine).isDone())) {

                JOptionPane.showMessageDialog(null,
                        Gui4Engine.getBundle(engine).getString(
                        "Gui4Engine.taskdialog.running.message"),
                        Gui4Engine.getBundle(engine).getString(
                        "Gui4Engine.taskdialog.running.title"), JOptionPane.INFORMATION_MESSAGE);

                return;

            }

        }

        // first, hides the dialog box
        Gui4Engine.getSendDialog(engine).setVisible(false);

        // message text
        String str;
        str = "";

        // creates new elements
        DefaultListModel sendlist = Gui4Engine.getSendDialog(engine).getRecipientList();
        String header = Gui4Engine.getSendDialog(engine).getRecipientField();
        String message = Gui4Engine.getSendDialog(engine).getSubjectField();
        String footer = Gui4Engine.getSendDialog(engine).getMessageField();

        if (null != header && !header.isEmpty()) {

            // Inserts into the dialog's own recipient list, not a copy, and that list then goes to
            // the worker.
            sendlist.insertElementAt(header, 0);

        }

        // message
        if (null != message && !message.isEmpty()) {

            str = message;

        }

        // footer
        if (null != footer && !footer.isEmpty()) {

            if (str.isEmpty()) {

                str = footer;

            } else {

                // For example body "Hi" and footer "Bye" give "Hi\nBye".
                str = str + "\n" + footer;

            }

        }

        // ...and eventually disposes the dialog
        Gui4Engine.getSendDialog(engine).dispose();

        // skips if the holder is null
        if (null == Gui4Engine.getGsmHolder(engine)) {

            // Returns silently, with no message, when there is no GSM engine.
            return;

        }

        // gets a local reference to the GSM engine
        GSMEngine gsm = Gui4Engine.getGsmHolder(engine).getEngine();

        if (null == gsm) {

            return;

        }

        // creates a worker for the task
        Gui4Engine.setMessageWorker(engine, new SmsSendWorker(gsm, SmsAction.SEND, sendlist, str));

        // retrieves an internationalized string
        String description = Gui4Engine.getBundle(engine).getString(
                "Gui4Engine.actionlab.task.send.msg.action");

        // adds a busy message listener to the task
        Gui4Engine.getMessageWorker(engine).addPropertyChangeListener(
                new BusyIndicatorListener(
                Gui4Engine.getMessagePanel(engine),
                description,
                Gui4Engine.getStatusLabel(engine),
                Gui4Engine.getProgressBar(engine)));

        // adds an error listener to the task
        Gui4Engine.getMessageWorker(engine).addPropertyChangeListener(
                new WorkerErrorListener());

        // adds a progress listener that reloads the table at the end of
        // the task
        Gui4Engine.getMessageWorker(engine).addPropertyChangeListener(
                new ProgressRefreshListener(engine));

        // executes the worker
        Gui4Engine.getMessageWorker(engine).execute();

    }

}
