package unnamed;

import it.taltazo.gui4engine.GSMEngine;
import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

/**
 * Appends what the module sent to the expert log.
 *
 */
public final class ConsoleReadAction extends AbstractAction {

    /**
     * Window whose expert log receives what the module sent.
     */
    private Gui4Engine engine;

    /**
     * Package-private, so only classes in this package create it.
     */
    ConsoleReadAction(final Gui4Engine engine) {

        super();

        this.engine = engine;

    }

    /**
     * Invoked when an action occurs.
     */
    @Override
    public final void actionPerformed(final ActionEvent e) {

        // null check
        if (null == Gui4Engine.getGsmHolder(engine)) {

            return;

        }

        // gets a local reference to the GSM engine
        GSMEngine gsm = Gui4Engine.getGsmHolder(engine).getEngine();

        // A holder without an engine is skipped the same way as no holder.
        if (null == gsm) {

            return;

        }

        // initializes an array list of items
        ArrayList items = new ArrayList();

        // clears the list
        items.clear();

        // The list created above is replaced here; readSerialPort must not return null or isEmpty
        // throws.
        items = gsm.readSerialPort();

        // nothing to dump
        if (items.isEmpty()) {

            // An empty read appends nothing; otherwise each item is logged by its toString, one
            // appendLog call each.
            return;

        }

        // print all objects
        for (Object obj : items) {

            // adds each reply to the expert log
            Gui4Engine.appendLog(obj.toString(), engine.expertLog);

        }

    }

}
