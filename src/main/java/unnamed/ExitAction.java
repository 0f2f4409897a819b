/*
 * Prints a farewell line to standard output and ends the JVM with status 0. Beyond registered
 * shutdown hooks, no closing step runs here.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class ExitAction extends AbstractAction {
    private ExitAction(byte ignored) {
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        System.out.println("Bye bye.");
        System.exit(0);
    }

    public ExitAction() {
        this((byte) 0);
    }
}
