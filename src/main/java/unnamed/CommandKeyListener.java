/*
 * Sends the text of the AT command field when Enter, Ctrl-Z or Escape is typed, and echoes the
 * text to the expert log. A command is built and passed to Gui4Engine.dialNumber only when the
 * holder and engine exist and the engine is connected and not busy. Otherwise the field text and a
 * localized not-available message go to the log and the field is cleared.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public final class CommandKeyListener implements KeyListener {
    private Gui4Engine engine;

    private CommandKeyListener(Gui4Engine engine, byte ignored) {
        this.engine = engine;
    }

    @Override
    public final void keyTyped(KeyEvent event) {
        if (event.getID() == KeyEvent.KEY_TYPED) {
            if (Gui4Engine.getGsmHolder(this.engine) != null && Gui4Engine.getGsmHolder(this.engine).getEngine() != null && Gui4Engine.getGsmHolder(this.engine).getEngine().isConnected() && !Gui4Engine.getGsmHolder(this.engine).getEngine().isBusy()) {
                String command;
                switch (event.getKeyChar()) {
                    // Enter adds a carriage return, the terminator of an AT command line. For
                    // example, AT+CSQ then Enter sends AT+CSQ followed by character 13.
                    case '\n':
                        command = String.format("%s\r", Gui4Engine.getAtCommandField(this.engine).getText());
                        break;
                    case '\u001a':
                        // Code 26 is Ctrl-Z, which ends the field text, such as a message body
                        // after the prompt of AT+CMGS or AT+CMGW.
                        command = String.format("%s%c", Gui4Engine.getAtCommandField(this.engine).getText(), 26);
                        break;
                    // Escape sends character 27 on its own, leaving the field text out of the
                    // command, although that text is still logged and cleared below.
                    case '\u001b':
                        command = String.format("%c", 27);
                        break;
                    // Any other character is left to the field, so ordinary typing is not
                    // intercepted.
                    default:
                        return;
                }

                // The log line is written after dispatch, and the field is cleared last because
                // the log reads its text.
                Gui4Engine.dialNumber(this.engine, command);
                Gui4Engine.appendLog(Gui4Engine.getAtCommandField(this.engine).getText() + "\n", this.engine.expertLog);
                Gui4Engine.getAtCommandField(this.engine).setText("");
            } else {
                Gui4Engine.appendLog("> " + Gui4Engine.getAtCommandField(this.engine).getText() + "\n", this.engine.expertLog);
                Gui4Engine.getAtCommandField(this.engine).setText("");
                String message = Gui4Engine.getBundle(this.engine).getString("Gui4Engine.log.text.notavailableorbusy");
                Gui4Engine.appendLog("> " + message + "\n", this.engine.expertLog);
            }
        }

    }

    @Override
    public final void keyPressed(KeyEvent event) {
    }

    @Override
    public final void keyReleased(KeyEvent event) {
    }

    public CommandKeyListener(Gui4Engine engine) {
        this(engine, (byte) 0);
    }
}
