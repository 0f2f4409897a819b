package unnamed;

import it.taltazo.gui4engine.GSMEngine;

import javax.swing.DefaultListModel;
import javax.swing.SwingWorker;

/**
 * Stores, and for SEND sends, one copy of the text to each recipient through the engine. The
 * result is "" when every transfer succeeded, else the failed recipients with the engine's error.
 */
public final class SmsSendWorker extends SwingWorker {

    private final GSMEngine engine;
    private final SmsAction action;
    private final DefaultListModel recipients;
    private final String text;

    public SmsSendWorker(GSMEngine engine, SmsAction action, DefaultListModel recipients, String text) {
        this.engine = engine;
        this.action = action;
        this.recipients = recipients;
        this.text = text;
    }

    @Override
    protected final Object doInBackground() throws Exception {
        // Progress 1 marks the start; done() sets 100, which listeners waiting for completion
        // react to.
        setProgress(1);
        String errors = "";
        // An empty recipient list sends nothing and the result is "".
        for (int i = 0; i < recipients.getSize(); i++) {
            SmsMessage sms = new SmsMessage();
            sms.destination = recipients.getElementAt(i).toString();
            sms.data = text;
            // A negative result is a failure; one failure does not stop the remaining recipients.
            if (engine.transfer(sms, action, engine.getSmsTimeout()) < 0) {
                // One line per failed recipient, in list order: destination, colon, engine error.
                errors = errors + sms.destination + ": " + engine.getLastError() + "\n";
            }
        }
        return errors;
    }

    @Override
    protected final void done() {
        setProgress(100);
    }
}
