/*
 * Shows the given popup menu at the mouse position when an event is the platform's popup trigger,
 * but only while a GSM engine is held and connected. Press and release both go through one check,
 * because platforms differ in which of the two reports isPopupTrigger.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * Shows the correct popup menu if the GSM is online.
 *
 */
public final class PopupMenuMouseAdapter extends MouseAdapter {

    private JPopupMenu popupMenu;
    private Gui4Engine engine;

    public PopupMenuMouseAdapter(final Gui4Engine engine,
            final JPopupMenu popup) {

        super();

        this.engine = engine;
        popupMenu = popup;

    }

    @Override
    public final void mousePressed(final MouseEvent e) {

        showPopupIfTriggered(e);

    }

    @Override
    public final void mouseReleased(final MouseEvent e) {

        showPopupIfTriggered(e);

    }

    /**
     * Holder, engine and connection are tested in that order, so getEngine is never called on a
     * null holder; any failed test leaves the menu hidden.
     */
    private void showPopupIfTriggered(final MouseEvent e) {

        if (Gui4Engine.getGsmHolder(engine) == null) {

            return;

        }

        if (Gui4Engine.getGsmHolder(engine).getEngine() == null) {

            return;

        }

        if (!Gui4Engine.getGsmHolder(engine).getEngine().isConnected()) {

            return;

        }

        // the only interesting event for us
        if (e.isPopupTrigger()) {

            popupMenu.show(e.getComponent(), e.getX(), e.getY());

        }

    }

}
