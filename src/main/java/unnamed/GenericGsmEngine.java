/*
 * Drives a GSM module through the AT command layer inherited from AtGsmEngine, using shorter
 * timings than Gl865QuadEngine and a generic picture. isReady repeats the base readiness check and
 * asks the user for a PIN or PUK through Swing dialogs when the module reports an error and the
 * SIM asks for one. isSimPresent probes the module with AT, unlocks the SIM, sends a fixed list of
 * setup commands and then loads storage, capacity, USSD, phonebook and SMS information. Both
 * methods are synchronized on the engine.
 */
package unnamed;

import it.taltazo.gui4engine.GSMEngine;
import it.taltazo.gui4engine.PhonebookStorage;

import java.awt.Image;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class GenericGsmEngine extends AtGsmEngine implements GSMEngine {

    private ResourceBundle bundle;

    /**
     * Sets the inherited timing values in milliseconds; 100 is the delay isSimPresent passes to
     * every sendCommand call.
     */
    public GenericGsmEngine() {
        pollDelayMs = 100;
        smsTimeoutMs = 500;
        callTimeoutMs = 1000;

        bundle = ResourceBundle.getBundle("it/intesyn/gui4engine/Bundle");

    }

    @Override
    public final ImageIcon getDefaultIcon() {
        ImageIcon origIcon = new ImageIcon(
                getClass().getResource("/it/taltazo/gui4engine/resources/orange_question_mark.png"), null);
        // Forced to a 110 by 110 square, whatever the picture's proportions.
        return new ImageIcon(origIcon.getImage().getScaledInstance(110, 110, Image.SCALE_SMOOTH));
    }

    @Override
    public final ImageIcon getOwnNumberIcon() {
        ImageIcon origIcon = new ImageIcon(
                getClass().getResource("/it/taltazo/gui4engine/resources/orange_question_mark.png"), null);
        // Keeps the aspect ratio at a width of 15: a picture 200 wide and 100 high gives
        // (100/200)*15 = 7.5, truncated to 7.
        int heightSpread = (int) (((float) origIcon.getIconHeight() / origIcon.getIconWidth()) * 15);
        return new ImageIcon(origIcon.getImage().getScaledInstance(15, heightSpread, Image.SCALE_SMOOTH));
    }

    @Override
    public final synchronized boolean isReady() {
        try {
            // Loops until the base check succeeds. A PIN or PUK prompt keeps reopening the dialog
            // until the input passes validation; cancelling it gives no input, which ends the check
            // as not ready.
            while (!super.isReady()) {
                // Only an error containing ERROR leads to the PIN check; any other non-empty error
                // just repeats the base check, and an empty one ends it as not ready.
                if (lastError.contains("ERROR")) {
                    readPinStatus();
                    // After the PIN is entered the outer loop runs the base check again, so if it
                    // still fails with ERROR and the SIM still asks for a PIN, the prompt returns.
                    if (getPinStatus().equals("SIM PIN")) {
                        while (!setPin(
                                JOptionPane.showInputDialog(null, bundle.getString("Gui4Engine.searchdialog.simpin.message"),
                                        bundle.getString("Gui4Engine.searchdialog.simpin.title"),
                                        JOptionPane.QUESTION_MESSAGE))) {
                        }
                        enterPin();
                    } else if (getPinStatus().equals("SIM PUK")) {
                        // The PUK and then a new PIN are both collected before enterPuk is called.
                        while (!setPuk(
                                JOptionPane.showInputDialog(null, bundle.getString("Gui4Engine.searchdialog.simpuk.message"),
                                        bundle.getString("Gui4Engine.searchdialog.simpuk.title"),
                                        JOptionPane.QUESTION_MESSAGE))) {
                        }
                        while (!setPin(
                                JOptionPane.showInputDialog(null, bundle.getString("Gui4Engine.searchdialog.simpin.message"),
                                        bundle.getString("Gui4Engine.searchdialog.simpin.title"),
                                        JOptionPane.QUESTION_MESSAGE))) {
                        }
                        enterPuk();
                    } else {
                        JOptionPane.showMessageDialog(null, lastError, "AT Command error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                } else if (lastError.isEmpty()) {
                    return false;
                }
            }
            return true;
        } catch (Exception ex) {
            Logger.getLogger("it.taltazo.gui4engine").log(Level.SEVERE, null, ex);
            // Any exception, such as a failed read from the port, is reported as not ready.
            return false;
        }
    }

    @Override
    public final synchronized boolean isSimPresent() {
        try {
            // Allows up to 20 setup attempts. An attempt is only counted when the engine is not
            // busy, so the 200 ms waits while busy do not use up the limit.
            for (int i = 20; true;) {
                if (busy) {
                    // Because the method is synchronized, wait releases this object's monitor, so
                    // other synchronized calls on the engine can run during the pause; a notify
                    // can end it early.
                    wait(200);
                } else {
                    if (i-- <= 0) {
                        return false;
                    }
                    // Sends AT up to 10 times, 350 ms apart, until a reply contains OK. An empty
                    // error just retries, and any error text ends the whole check.
                    for (int j = 0; true; j++) {
                        if (j == 10) {
                            return false;
                        }
                        wait(350L);
                        if (sendCommand("AT", pollDelayMs).contains("OK")) {
                            break;
                        }
                        if (!lastError.isEmpty()) {
                            return false;
                        }
                    }
                    readPinStatus();
                    // If the unlock fails and lastError is empty, the outer loop starts a new
                    // attempt from the AT probe; if there is error text, the check gives up.
                    if (getPinStatus().equals("SIM PIN")) {
                        if (!enterPin()) {
                            if (lastError.isEmpty()) {
                                continue;
                            }
                            return false;
                        }
                    }
                    if (getPinStatus().equals("SIM PUK")) {
                        if (!enterPuk()) {
                            if (lastError.isEmpty()) {
                                continue;
                            }
                            return false;
                        }
                    }
                    // Every setup command follows the same rule: a reply without OK restarts the
                    // attempt when lastError is empty and returns false otherwise, so early
                    // commands can be sent up to 20 times.
                    if (!sendCommand("ATE0", pollDelayMs).contains("OK")) {
                        if (lastError.isEmpty()) {
                            continue;
                        }
                        return false;
                    }
                    if (!sendCommand("AT+CMEE=1", pollDelayMs).contains("OK")) {
                        if (lastError.isEmpty()) {
                            continue;
                        }
                        return false;
                    }
                    if (!sendCommand("ATX4", pollDelayMs).contains("OK")) {
                        if (lastError.isEmpty()) {
                            continue;
                        }
                        return false;
                    }
                    if (!sendCommand("AT+CMGF=1", pollDelayMs).contains("OK")) {
                        if (lastError.isEmpty()) {
                            continue;
                        }
                        return false;
                    }
                    if (!sendCommand("AT+CSCS=\"GSM\"", pollDelayMs).contains("OK")) {
                        if (lastError.isEmpty()) {
                            continue;
                        }
                        return false;
                    }
                    if (!sendCommand("AT+CSDH=1", pollDelayMs).contains("OK")) {
                        if (lastError.isEmpty()) {
                            continue;
                        }
                        return false;
                    }
                    // The results of these calls are not checked; once the setup commands pass,
                    // the method reports true.
                    detectSmsStorages();
                    detectPhonebookStorages();
                    loadPhonebookCapacities();
                    supportsUssd();
                    // Calls readPhonebook for every PhonebookStorage constant, not only the stores
                    // found by detection.
                    for (PhonebookStorage store : PhonebookStorage.values()) {
                        readPhonebook(store);
                    }

                    supportsSms();
                    return true;
                }
            }

        } catch (InterruptedException ex) {
            Logger.getLogger("it.taltazo.gui4engine").log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger("it.taltazo.gui4engine").log(Level.SEVERE, null, ex);
        }
        // Reached only after an exception, because every other path returns from inside the loop.
        return false;
    }
}
