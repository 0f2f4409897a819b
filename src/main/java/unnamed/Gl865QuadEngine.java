/*
 * Drives a GL865-QUAD module over AT commands with longer timings than GenericGsmEngine.
 * isSimPresent is the bring-up path: it probes with AT, unlocks the SIM, sends module and standard
 * settings, selects SIM message memory, and then requires every detection step and every phonebook
 * read to succeed. Each reader sends one query, finds its reply line by prefix and writes the
 * parsed values into inherited fields such as batteryVoltage, temperatureStatus, servingCellInfo
 * and neighbourCells. When the reply is missing or does not parse, a reader stores a fallback
 * value, or for the cells keeps the earlier values.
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

/**
 * Engine for the GL865-QUAD module, which reads the battery voltage, the temperature class and the
 * serving and neighbour cells with the module's own commands.
 */
public class Gl865QuadEngine extends AtGsmEngine implements GSMEngine {

    private static final Logger logger = Logger.getLogger("it.taltazo.gui4engine");
    private ResourceBundle bundle;

    /**
     * Timings in milliseconds: 500 is the delay passed to sendCommand for setup and readings, 1000
     * is the timeout for sendSms calls and CPMS, and 3000 is the timeout for the cell queries.
     */
    public Gl865QuadEngine() {
        pollDelayMs  = 500;
        smsTimeoutMs = 1000;
        callTimeoutMs = 3000;

        bundle = ResourceBundle.getBundle("it/intesyn/gui4engine/Bundle");
    }

    @Override
    public final ImageIcon getDefaultIcon() {
        ImageIcon origIcon = new ImageIcon(
            getClass().getResource("/it/taltazo/gui4engine/resources/engines/pictures/GL865QUAD.png"), null);
        // Forced to 110 by 110, regardless of the picture's proportions.
        return new ImageIcon(origIcon.getImage().
                getScaledInstance(110, 110, Image.SCALE_SMOOTH));
    }

    @Override
    public final ImageIcon getOwnNumberIcon() {
        ImageIcon origIcon = new ImageIcon(
            getClass().getResource("/it/taltazo/gui4engine/resources/engines/pictures/GL865QUAD.png"), null);

        // Width is fixed at 15 and height follows the aspect ratio: a picture 300 wide and 450
        // high gives (450/300)*15 = 22.5, truncated to 22.
        int heightSpread = (int) (((float) origIcon.getIconHeight()
                / (float) origIcon.getIconWidth()) * 15);

        return new ImageIcon(origIcon.getImage().
                getScaledInstance(15, heightSpread, Image.SCALE_SMOOTH));
    }

    @Override
    public final synchronized boolean isSimPresent() {
        try {
            // Counts setup attempts. Waiting while busy does not use one up, but every restart
            // below does.
            int checkCounter = 20;
            while (true) {
                if (busy) {
                    // The method is synchronized, so wait releases the engine's monitor and other
                    // synchronized calls can run during the pause.
                    wait(200);
                    continue;
                }
                if (checkCounter-- <= 0) {
                    return (false);
                }
                // Up to 10 AT probes, 350 ms apart; no reply retries, and any error text gives up.
                for (int retry = 0; true; retry++) {
                    if (retry == 10) {
                        return (false);
                    }
                    wait(350);
                    if (sendCommand("AT", pollDelayMs).contains("OK")) {
                        break;
                    }
                    if (!lastError.isEmpty()) {
                        return (false);
                    }
                }
                readPinStatus();
                // Without braces the inner if belongs to the PIN test. A failed unlock with empty
                // error text restarts the attempt; with error text the check ends.
                if (getPinStatus().equals("SIM PIN"))
                    if (!enterPin()) {
                        if (lastError.isEmpty())
                            continue;
                        return (false);
                    }
                if (getPinStatus().equals("SIM PUK"))
                    if (!enterPuk()) {
                        if (lastError.isEmpty())
                            continue;
                        return (false);
                    }
                // The module's own settings come before the standard ones. For each, a reply
                // without OK restarts the whole attempt, including the AT probe and PIN check,
                // when lastError is empty, and returns false otherwise.
                if (!sendCommand("AT#SELINT=2", pollDelayMs).contains("OK")) {
                    if (lastError.isEmpty())
                        continue;
                    return (false);
                }
                if (!sendCommand("AT#SMSMODE=1", pollDelayMs).contains("OK")) {
                    if (lastError.isEmpty())
                        continue;
                    return (false);
                }
                if (!sendCommand("AT#REGMODE=1", pollDelayMs).contains("OK")) {
                    if (lastError.isEmpty())
                        continue;
                    return (false);
                }
                if (!sendCommand("ATE0", pollDelayMs).contains("OK")) {
                    if (lastError.isEmpty())
                        continue;
                    return (false);
                }
                if (!sendCommand("AT+CMEE=2", pollDelayMs).contains("OK")) {
                    if (lastError.isEmpty())
                        continue;
                    return (false);
                }
                if (!sendCommand("ATX4", pollDelayMs).contains("OK")) {
                    if (lastError.isEmpty())
                        continue;
                    return (false);
                }
                if (!sendCommand("AT+CMGF=1", pollDelayMs).contains("OK")) {
                    if (lastError.isEmpty())
                        continue;
                    return (false);
                }
                if (!sendCommand("AT+CSCS=\"GSM\"", pollDelayMs).contains("OK")) {
                    if (lastError.isEmpty())
                        continue;
                    return (false);
                }
                // CSMP and CNMI each get their own loop of up to 20 tries, 350 ms apart. Unlike
                // the commands above, they also retry when the error mentions SIM busy; any other
                // error text ends the check.
                for (int retry = 0; true; retry++) {
                    if (retry == 20) {
                        return (false);
                    }
                    wait(350);
                    if (sendCommand("AT+CSMP=17,167,0,241", pollDelayMs).
                            contains("OK")) {
                        break;
                    }
                    if (!lastError.isEmpty() && !lastError.contains("SIM busy"))
                        return (false);
                }
                for (int retry = 0; true; retry++) {
                    if (retry == 20) {
                        return (false);
                    }
                    wait(350);
                    if (sendCommand("AT+CNMI=0,0,0,0,1", pollDelayMs).
                            contains("OK")) {
                        break;
                    }
                    if (!lastError.isEmpty() && !lastError.contains("SIM busy"))
                        return (false);
                }
                // The result is ignored; supportsSms reports on the memory that is selected.
                setCurrentFolderForMemory(StorageType.SIM);
                // Unlike the steps above, a false result here ends the check at once instead of
                // restarting.
                if (!supportsSms()) {
                    return (false);
                }

                // CSDH=1 is the only step whose success leaves the loop; failing with an empty
                // error repeats every step above, including the memory selection.
                if (sendCommand("AT+CSDH=1", pollDelayMs).contains("OK")) {
                    break;
                }
                if (!lastError.isEmpty()) {
                    return (false);
                }
            }
            // After the loop, each detection step and every phonebook read must return true,
            // otherwise the check reports false, whereas GenericGsmEngine ignores these results.
            if (!detectSmsStorages()) {
                return (false);
            }
            if (!detectPhonebookStorages()) {
                return (false);
            }

            if (!loadPhonebookCapacities()) {
                return (false);
            }

            if (!supportsUssd())
                return (false);

            for (PhonebookStorage store : PhonebookStorage.values()) {
                if (!readPhonebook(store)) {
                    return (false);
                }
            }
        } catch (InterruptedException ex) {
            logger.log(Level.SEVERE, null, ex);
            return (false);
        } catch (Exception ex) {
            logger.log(Level.SEVERE, null, ex);
            return false;
        }
        return (true);
    }

    @Override
    public final void readFirmwareVersion() {
        StringList info = null;
        String firmware = "";
        // Uses the reply only when it is non-empty and contains OK; the version is the element
        // after the one equal to AT+CGMR. An unusable reply or an empty line gives ?.
        if (((info = sendCommand("AT+CGMR", pollDelayMs)).isEmpty())
                || !info.contains("OK"))
            firmware = "?";
        else {
            firmware = info.get(info.indexOf("AT+CGMR") + 1).toString();
            if (firmware.isEmpty())
                firmware = "?";
        }
        firmwareVersion = firmware;
    }

    @Override
    public final boolean isStorageAvailable(PhonebookStorage store) {
        // Only SIM returns true; the explicit false cases behave the same as default, so the order
        // of the cases has no effect.
        switch (store) {
            case SIM:
                return (true);
            default:
                return (false);
            case LAST_NUMBER_DIALED:
                return (false);
            case RICEIVED_CALLS:
                return (false);
            case MISSED_CALLS:
                return (false);
        }
    }

    @Override
    public final boolean isStorageWritable(PhonebookStorage store) {
        // Reports every store as writable, including those that isStorageAvailable rejects.
        return (true);
    }

    @Override
    public final void readBatteryVoltage() {
        // Stays -1 when no line contains #CBC: or its field does not parse as an integer.
        int batteryPercentage = -1;
        StringList temperatureRes = sendCommand("AT#CBC", pollDelayMs);
        try {
            int tempResIndexOf;
            if ((tempResIndexOf = temperatureRes.indexOfSubstring("#CBC: ")) >= 0) {
                // Field 2 of the #CBC line is multiplied by 10, so a field of 380 is stored as
                // 3800.
                batteryPercentage = Integer.valueOf(StringList.extractField(
                        ((String) temperatureRes.get(tempResIndexOf)).toString(), "#CBC", 2)) * 10;
            }
        } catch (NumberFormatException ex) {
            batteryPercentage = -1;
        }
        batteryVoltage = batteryPercentage;
    }

    @Override
    public final void readTemperatureStatus() {
        String temperature = bundle.
                getString("Gui4Engine.tempval.undef.text");

        StringList temperatureRes = sendCommand("AT#TEMPMON=1", pollDelayMs);
        try {
            int tempResIndexOf;
            if ((tempResIndexOf = temperatureRes.indexOfSubstring("#TEMPMEAS: ")) >= 0) {
                // Field 1 of the #TEMPMEAS line selects a text; values outside -2..2 match no case
                // and keep the undefined text, as do a missing line and a parse failure.
                switch (Integer.valueOf(StringList.extractField(
                        ((String) temperatureRes.get(tempResIndexOf)).toString(), "#TEMPMEAS", 1))) {
                    case -2:
                        temperature = bundle.
                                getString("Gui4Engine.tempval.lowest.text");
                        break;
                    case -1:
                        temperature = bundle.
                                getString("Gui4Engine.tempval.low.text");
                        break;
                    case 0:
                        temperature = bundle.
                                getString("Gui4Engine.tempval.regular.text");
                        break;
                    case 1:
                        temperature = bundle.
                                getString("Gui4Engine.tempval.upper.text");
                        break;
                    case 2:
                        temperature = bundle.
                                getString("Gui4Engine.tempval.uppermost.text");
                        break;
                }
            }
        } catch (NumberFormatException ex) {
            temperature = bundle.
                    getString("Gui4Engine.tempval.undef.text");
        }

        temperatureStatus = temperature;
    }

    @Override
    public final void readServingCell() {
        StringList queue = new StringList();

        int queueIndexOf;

        // Does nothing until servingCellInfo exists; its fields are updated in place.
        if (servingCellInfo == null) {
            return;
        }
        try {
            queue.clear();
            // Finds the serving-cell line by the prefix #MONI:  S, which has two spaces; if no
            // line matches, nothing changes.
            if ((queueIndexOf = (queue = sendCommand("AT#MONI=7;#MONI", callTimeoutMs)).indexOfSubstring("#MONI:  S")) < 0) {
                return;
            }
            // Splits on runs of whitespace. Tokens 5 and 2 are decimal and tokens 3 and 4 are
            // hexadecimal, so 1A2B becomes 6699. Token 6 loses its dbm suffix and is negated, so
            // 75dbm becomes -75. The fields are written one by one, so a parse failure partway
            // keeps the earlier ones.
            String[] parameters = ((String) queue.get(queueIndexOf)).split("\\s+");
            servingCellInfo.fifthIndex = Integer.valueOf(parameters[5]);
            servingCellInfo.sixthIndex = Integer.valueOf(parameters[2]);
            servingCellInfo.thirdIndex = Integer.valueOf(parameters[3], 16);
            servingCellInfo.fourthIndex = Integer.valueOf(parameters[4], 16);
            servingCellInfo.seventhIndex = -1 * Integer.valueOf(parameters[6].
                    replaceFirst("dbm", ""));

            queue.clear();
            // Without a #SERVINFO: line, the cell fields set above stay and the network fields are
            // not touched.
            if ((queueIndexOf = (queue = sendCommand("AT#SERVINFO", callTimeoutMs)).
                    indexOfSubstring("#SERVINFO:")) < 0) {
                return;
            }
            String plmn = StringList.extractField((String) queue.
                    get(queueIndexOf), "#SERVINFO", 4);
            // the first three digits are the country code, the rest the network code
            if (!plmn.isEmpty() && plmn.length() == 5) {
                // Five digits split 3+2, so 22201 gives firstIndex 222 and secondIndex 1; leading
                // zeros are lost as integers.
                char mcc3GPP[] = new char[]{plmn.charAt(0), plmn.charAt(1), plmn.charAt(2)};
                String mncStr = String.valueOf(mcc3GPP);
                servingCellInfo.firstIndex = Integer.valueOf(mncStr);
                char mnc3GPP[] = new char[]{plmn.charAt(3), plmn.charAt(4)};
                mncStr = String.valueOf(mnc3GPP);
                servingCellInfo.secondIndex = Integer.valueOf(mncStr);
            }
            // Six digits split 3+3, so 310410 gives 310 and 410. Any other length leaves both
            // fields as they were.
            if (!plmn.isEmpty() && plmn.length() == 6) {
                char mcc3GPP[] = new char[]{plmn.charAt(0), plmn.charAt(1), plmn.charAt(2)};
                String mncStr = String.valueOf(mcc3GPP);
                servingCellInfo.firstIndex = Integer.valueOf(mncStr);
                char mnc3GPP[] = new char[]{plmn.charAt(3), plmn.charAt(4), plmn.charAt(5)};
                mncStr = String.valueOf(mnc3GPP);
                servingCellInfo.secondIndex = Integer.valueOf(mncStr);
            }
        } catch (NumberFormatException ex) {
            return;

        }
    }

    @Override
    public final void readNeighbourCells() {
        StringList list = new StringList();

        int idx;

        // Does nothing until the neighbourCells array exists; its entries are updated in place.
        if (neighbourCells == null) {
            return;
        }
        try {
            list.clear();
            // Sends the same command as readServingCell; the first neighbour line is the one
            // containing #MONI: N1.
            if ((idx = (list = sendCommand("AT#MONI=7;#MONI", callTimeoutMs)).
                    indexOfSubstring("#MONI: N1")) < 0) {
                return;
            }
            // Expects one reply line per array slot, in order, starting at N1. A shorter reply
            // ends the update at its last neighbour line.
            for (int i = 0; i < neighbourCells.length; i++) {
                // Maps the tokens to the same fields as for the serving cell, with the same
                // hexadecimal and dbm handling.
                String[] parameters = ((String) list.get(i + idx)).split("\\s+");
                neighbourCells[i].fifthIndex = Integer.valueOf(parameters[5]);
                neighbourCells[i].sixthIndex = Integer.valueOf(parameters[2]);
                neighbourCells[i].thirdIndex = Integer.valueOf(parameters[3], 16);
                neighbourCells[i].fourthIndex = Integer.valueOf(parameters[4], 16);
                neighbourCells[i].seventhIndex = -1 * Integer.valueOf(parameters[6].
                        replaceFirst("dbm", ""));
            }
        } catch (NumberFormatException | IndexOutOfBoundsException ex) {
            return;
        }
    }

    @Override
    public final synchronized boolean detectPhonebookStorages() {
        try {
            StringList res = new StringList();

            while (true) {
                // Each try first waits one second. The query is repeated with no limit while the
                // error mentions busy; any other outcome goes on with the reply it got.
                wait(1000);
                res.clear();
                res.addAll(sendSms("AT+CPBS=?",
                        smsTimeoutMs));
                if (!lastError.isEmpty()) {
                    if (lastError.contains("busy")) {
                        continue;
                    }
                }
                break;
            }
            // A store is enabled when its StorageSettings code appears as a substring anywhere in
            // the reply.
            for (PhonebookStorage store : PhonebookStorage.values()) {
                // Enables every advertised store except fixed dialing.
                if ((!store.equals(PhonebookStorage.FIXED_DIALING))
                        && (res.indexOfSubstring(StorageSettings.storageCode(store))
                        >= 0)) {
                    enableStorage(store);
                }
            }
            // Returns true even when the reply was empty; only an exception gives false.
            return (true);
        } catch (Exception ex) {
            logger.log(Level.SEVERE, null, ex);
        }

        return (false);
    }

    @Override
    public final synchronized boolean setCurrentFolderForMemory(StorageType type) {
        // Only SIM is handled. MOBILE_EQUIPMENT and every other type, such as ALL, return false
        // without sending anything.
        switch (type) {
            case MOBILE_EQUIPMENT:
                return (false);
            case SIM:
                String memoryCode = "";

                switch (type) {
                    case SIM:
                        // The same code fills all three CPMS memories, so the command is
                        // AT+CPMS="SM","SM","SM".
                        memoryCode = "SM";
                        break;
                }

                // Up to 20 tries, 350 ms apart. An empty error, SIM busy or ERROR retries, and
                // other error text returns false. The loop only ends by returning, so it never
                // falls through to default.
                for (int retry = 0; true; retry++) {
                    if (retry == 20) {
                        return (false);
                    }
                    try {
                        wait(350);
                        StringList result = sendCommand("AT+CPMS=\""
                                + memoryCode + "\",\""
                                + memoryCode + "\",\""
                                + memoryCode + "\"", smsTimeoutMs);
                        if (result.contains("OK")) {
                            // The current folder is recorded only after the module accepts the
                            // selection.
                            setCurrentFolder(type);
                            return (true);
                        }
                        if (lastError.isEmpty()
                                || lastError.contains("SIM busy")
                                || lastError.contains("ERROR")) {
                            continue;
                        }
                        return (false);
                    } catch (InterruptedException ex) {
                        logger.log(Level.SEVERE, null, ex);
                        return (false);
                    } catch (Exception ex) {
                        logger.log(Level.SEVERE, null, ex);
                        return (false);
                    } catch (Throwable ex) {
                        return (false);
                    }
                }
            default:
                return (false);
        }
    }

    @Override
    public String purgePhbStorage(PhonebookStorage store) {
        try {
            // With a last slot of 0 or less, no write is sent, but the store is still reread and
            // an empty string returned.
            int availableSlots = getLastSlot(store);
            // Sends an empty write to each location up to the last one of the store, stopping at
            // the first reply without OK and returning that error text. An empty string means
            // success.
            for (int count = 1; count <= availableSlots; count++) {
                // Each write sends the store selection again, so a last slot of 3 gives three
                // commands ending in +CPBW=1, =2 and =3.
                if (!sendSms("AT+CPBS=\"" + StorageSettings.storageCode(store)
                        + "\";+CPBW=" + count, smsTimeoutMs).contains("OK")) {
                    return lastError;
                }
            }
            // Rereads the cleared store; the results of both calls are not checked.
            readPhonebook(store);
            supportsUssd();
        } catch (Exception ex) {
            // Any exception returns its message, which can be null, instead of lastError.
            return ex.getMessage();
        }
        return "";
    }
}
