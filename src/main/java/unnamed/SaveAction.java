package unnamed;

import it.taltazo.gui4engine.GSMEngine;
import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Save the current message.
 *
 */
public final class SaveAction extends AbstractAction {

    private Gui4Engine engine;

    public SaveAction(final Gui4Engine engine,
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

            // The running check comes before the dialog is read, so the user can retry.
            if (!(Gui4Engine.getMessageWorker(engine).isDone())) {

                JOptionPane.showMessageDialog(null,
                        Gui4Engine.getBundle(engine).getString(
                        "Gui4Engine.taskdialog.running.message"),
                        Gui4Engine.getBundle(engine).getString(
                        "Gui4Engine.taskdialog.running.title"), JOptionPane.INFORMATION_MESSAGE);

                return;

            }

        }

        // message text
        String str;
        str = "";

        // creates new elements
        DefaultListModel sendlist = Gui4Engine.getSendDialog(engine).getRecipientList();
        // A copy of the recipients, so inserting the header never changes the dialog's own list.
        DefaultListModel oldlist = new DefaultListModel();

        for (int i = 0; i < sendlist.getSize(); i++) {

            oldlist.add(i, sendlist.get(i));

        }

        String header = Gui4Engine.getSendDialog(engine).getRecipientField();
        String message = Gui4Engine.getSendDialog(engine).getSubjectField();
        String footer = Gui4Engine.getSendDialog(engine).getMessageField();

        if (null != header && !header.isEmpty()) {

            // The header goes in as the first list element, not into the message text.
            oldlist.insertElementAt(header, 0);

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
        Gui4Engine.setMessageWorker(engine, new SmsSendWorker(gsm, SmsAction.SAVE, oldlist, str));

        // retrieves an internationalized string
        String description = Gui4Engine.getBundle(engine).getString(
                "Gui4Engine.actionlab.task.save.msg.action");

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

        // adds a listener to re-enable ui buttons
        Gui4Engine.getMessageWorker(engine).addPropertyChangeListener(
                new ButtonStateListener(engine));

        // executes the worker
        Gui4Engine.getMessageWorker(engine).execute();

    }

}
