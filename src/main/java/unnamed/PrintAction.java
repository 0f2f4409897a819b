package unnamed;

import it.taltazo.gui4engine.GSMEngine;
import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Prints a message.
 */
public final class PrintAction extends AbstractAction {

    /**
     * Shared engine; the fetch worker slot is shared with other tasks.
     */
    private Gui4Engine engine;

    public PrintAction(final Gui4Engine engine) {

        super();

        this.engine = engine;

    }

    /**
     * Invoked when an action occurs.
     */
    @Override
    public final void actionPerformed(final ActionEvent e) {

        // skips if another worker is running
        if ((null != Gui4Engine.getPrintWorker(engine))
                && !(Gui4Engine.getPrintWorker(engine).isDone())) {

            // One fetch worker at a time; a click while it runs is ignored without notice.
            return;

        }

        // Fails silently when no GSM holder or engine is present.
        if (null == Gui4Engine.getGsmHolder(engine)) {

            return;

        }

        // local reference to the gsm
        GSMEngine gsm = Gui4Engine.getGsmHolder(engine).getEngine();

        if (null == gsm) {

            return;

        }

        // creates the task
        Gui4Engine.setPrintWorker(engine, new MessagePrintTask(gsm,
                Gui4Engine.getCurrentTable(engine)));

        // retrieves an internationalized string
        String description = Gui4Engine.getBundle(engine).getString(
                "Gui4Engine.actionlab.task.print.description");

        // adds a busy message listener to the task
        Gui4Engine.getPrintWorker(engine).addPropertyChangeListener(
                new BusyIndicatorListener(
                Gui4Engine.getMessagePanel(engine),
                description,
                Gui4Engine.getStatusLabel(engine),
                Gui4Engine.getProgressBar(engine)));

        // shows the task's result text in the status line once it is over; added after the busy
        // listener, which clears the line at 100
        Gui4Engine.getPrintWorker(engine).addPropertyChangeListener(
                new PrintResultListener(Gui4Engine.getStatusLabel(engine)));

        // executes the worker
        Gui4Engine.getPrintWorker(engine).execute();

    }

}
