package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;

/**
 * The console's Enter button: sends the console field as the Enter key does.
 */
public final class SendCommandAction extends AbstractAction {

    private Gui4Engine engine;

    public SendCommandAction(final Gui4Engine engine) {
        super();
        this.engine = engine;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        // A synthetic typed Enter on the console field, so the button and the Enter key share
        // CommandKeyListener's path.
        new CommandKeyListener(engine).keyTyped(new KeyEvent(Gui4Engine.getAtCommandField(engine),
                KeyEvent.KEY_TYPED, e.getWhen(), 0, KeyEvent.VK_UNDEFINED, '\n'));
    }
}
