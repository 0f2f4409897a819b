/*
 * Drives a GSM module over a serial link with AT commands and caches what it reads in volatile
 * fields; the getters hand these back, with ? or -1 when the port is not connected or nothing was
 * read. Each read method sends one command through the inherited sendCommand or sendSms, checks
 * the shared lastError text, and picks values out of the reply lines with StringList.extractField.
 * isSimPresent is the setup path: it waits for the port, unlocks the SIM, configures the module,
 * then fills the SMS and phonebook bookkeeping in smsMemory and phonebookMemory that the count and
 * list getters read. IMSI and cell values are matched against an operator table built in the
 * constructor to name the country and operator.
 */
package unnamed;

import it.taltazo.gui4engine.GSMEngine;
import it.taltazo.gui4engine.PhonebookStorage;

import java.awt.Image;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;

/**
 * Timed pauses use this.wait inside synchronized methods; wait releases the object's monitor, so
 * another synchronized call on the same engine can run during a pause and change lastError or the
 * selected storage.
 */
public class AtGsmEngine extends GsmSerialEngine implements GSMEngine {

    private static final Logger logger = Logger.getLogger("it.taltazo.gui4engine");
    /**
     * Localized texts for the temperature states; only readTemperatureStatus reads from it.
     */
    private ResourceBundle resourceBundle;
    /**
     * Set from +CSQ field 1 and bitErrorRate from field 2; both read 0 before the first successful
     * read and -1 after a parse failure.
     */
    private volatile int signalStrength;
    private volatile int bitErrorRate;
    /**
     * Field 1 of the ^SBV line, or -1 when it does not parse.
     */
    volatile int batteryVoltage;
    private volatile String phoneStatus;
    volatile String temperatureStatus;
    private volatile String modelName;
    private volatile String manufacturerName;
    volatile String firmwareVersion;
    private volatile String imei;
    /**
     * Stored by setPin and setPuk and sent only later by enterPin and enterPuk.
     */
    private volatile String pin;
    private volatile String puk;
    private volatile String countryCode;
    private volatile String operatorCode;
    private volatile String imsi;
    private volatile String simStatus;
    private volatile String pinStatus;
    private volatile String countryName;
    private volatile String operatorName;
    private volatile String networkCountryName;
    private volatile String networkOperatorName;
    private volatile String registrationStatus;
    /**
     * True only after a +CREG reply with state 1 or 5; isRegistered returns it.
     */
    private volatile boolean registered = false;
    /**
     * Serving cell values from ^SMOND; each field is -1 until read, and fields 3 and 4 are parsed
     * as hex.
     */
    CellInfo servingCellInfo;
    /**
     * Six neighbour slots, filled by readNeighbourCells from successive seven-field blocks of the
     * same reply.
     */
    CellInfo[] neighbourCells;
    private SmsMemory smsMemory;
    /**
     * Phonebook bookkeeping per storage: the enabled set, level (used slots), position (slot
     * total), counters (free slots), ratios and states (number and text lengths from +CPBR=?), and
     * sizes (the entry lists that were read).
     */
    StorageSettings phonebookMemory;
    private NetworkCodesDatabase operatorTableLoader;
    /**
     * List of CountryNetworks, each a country key and name plus its operators; searched by IMSI
     * prefix.
     */
    private ArrayList operatorTable;

    /**
     * Sets the three inherited values passed as the second argument to every command (pollDelayMs
     * for quick queries, smsTimeoutMs for storage and phonebook commands, callTimeoutMs for long
     * replies such as ^SMOND and +CPBR), marks every cell field as unread, and loads the operator
     * table.
     */
    public AtGsmEngine() {
        pollDelayMs = 50;
        smsTimeoutMs = 500;
        callTimeoutMs = 3000;

        servingCellInfo = new CellInfo();
        neighbourCells = new CellInfo[6];

        smsMemory = new SmsMemory();
        // TRASH is given an empty list up front; loadMessages has no case for TRASH.
        smsMemory.entries.put(MessageFolder.TRASH, new ArrayList());

        phonebookMemory = new StorageSettings();

        // -1 marks a field as not yet read: getLocationAreaCode and getCellId answer ? for it, and
        // its text "-1" fails the three-digit check in readNetworkCountryName.
        servingCellInfo.firstIndex = -1;
        servingCellInfo.secondIndex = -1;
        servingCellInfo.thirdIndex = -1;
        servingCellInfo.fourthIndex = -1;
        servingCellInfo.fifthIndex = -1;
        servingCellInfo.sixthIndex = -1;
        servingCellInfo.seventhIndex = -1;
        servingCellInfo.eighthIndex = -1;
        servingCellInfo.ninthIndex = -1;
        // resetCellInfo walks neighbourCells, so it has to run after the array is allocated above.
        resetCellInfo();

        resourceBundle = ResourceBundle.getBundle("it/intesyn/gui4engine/Bundle");
        operatorTableLoader = new NetworkCodesDatabase();
        operatorTable = operatorTableLoader.getCountries();

        // the loader is only needed to build the operator table
        operatorTableLoader = null;
    }

    @Override
    public synchronized final boolean isInitialized() {
        // A bare AT is the cheapest probe; any reply without OK, including an empty one, counts as
        // not initialized.
        if (sendSms("AT", pollDelayMs).contains("OK"))
            return true;

        return false;
    }

    @Override
    public synchronized boolean isReady() {
        StringList response;

        try {
            response = null;

            // +CGSM in the capability list marks GSM command support; a reply without it, or any
            // exception, gives false.
            if (!(response = sendCommand("AT+GCAP", pollDelayMs)).contains("+CGSM"))
                return false;
        } catch (Exception ex) {
            logger.log(Level.SEVERE, null, ex);
            return false;
        }
        return true;
    }

    @Override
    public boolean isStorageAvailable(PhonebookStorage storage) {
        // A fixed table: SIM, MSISDN, MOBILE_EQUIPMENT, VOICE_MAILBOX and EMERGENCY_NUMBER are
        // available, FIXED_DIALING and the call lists are not, and any other constant falls to
        // false.
        switch (storage) {
            case FIXED_DIALING:
                return false;
            case SIM:
                return true;
            case MSISDN:
                return true;
            case MOBILE_EQUIPMENT:
                return true;
            case LAST_NUMBER_DIALED:
                return false;
            case MISSED_CALLS:
                return false;
            case RICEIVED_CALLS:
                return false;
            case VOICE_MAILBOX:
                return true;
            case DIALED_CALLS:
                return false;
            case EMERGENCY_NUMBER:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isStorageWritable(PhonebookStorage storage) {
        // Only FIXED_DIALING is read-only here; the call-list storages count as writable although
        // isStorageAvailable reports them unavailable.
        if (storage.equals(PhonebookStorage.FIXED_DIALING))
            return false;
        return true;
    }

    @Override
    public final void readModelName() {
        StringList response;

        // The value line is found relative to the echoed command: with echo on it is the line
        // after AT+CGMM. After isSimPresent sends ATE0 there is no echo; if indexOf then reports
        // -1, the +1 lands on index 0, the first reply line. readManufacturerName,
        // readFirmwareVersion, readImei and readImsi use the same rule.
        if (!(response = sendCommand("AT+CGMM", pollDelayMs)).isEmpty() &&
                response.contains("OK")) {
            modelName = StringList.extractField(response.get(response.indexOf("AT+CGMM") + 1).toString(),
                    null, 1);
        } else {
            modelName = "?";
        }
    }

    @Override
    public final void readManufacturerName() {
        StringList response;

        // Same lookup as readModelName; any failure stores ? so the getter shows a placeholder
        // rather than a stale name.
        if (!(response = sendCommand("AT+CGMI", pollDelayMs)).isEmpty() &&
                response.contains("OK")) {
            manufacturerName = StringList.extractField(response.get(response.indexOf("AT+CGMI") + 1).toString(),
                    null, 1);
        } else {
            manufacturerName = "?";
        }
    }

    @Override
    public void readFirmwareVersion() {
        StringList response;

        if (!(response = sendCommand("AT+CGMR", pollDelayMs)).isEmpty() &&
                response.contains("OK")) {
            firmwareVersion = StringList.extractField(response.get(response.indexOf("AT+CGMR") + 1).toString(),
                    null, 1);

            // A null or empty field returns early and leaves that value in firmwareVersion;
            // getFirmwareVersion turns only null into ?.
            if (firmwareVersion == null || firmwareVersion.isEmpty())
                return;

            // Keeps the second whitespace-separated word, so a line of the form "label value"
            // yields value; a line of a single word gives ?.
            if (firmwareVersion.split("\\s").length > 1) {
                firmwareVersion = firmwareVersion.split("\\s")[1];
            } else {
                firmwareVersion = "?";
            }
        } else {
            firmwareVersion = "?";
        }
    }

    @Override
    public final void readImei() {
        StringList response;

        if (!(response = sendCommand("AT+CGSN", pollDelayMs)).isEmpty() &&
                response.contains("OK")) {
            imei = StringList.extractField(response.get(response.indexOf("AT+CGSN") + 1).toString(),
                    null, 1);
        } else {
            imei = "?";
        }
    }

    @Override
    public final void readSignalQuality() {
        StringList response;
        int index;

        // A missing +CSQ line returns early and keeps the previous readings; if either field fails
        // to parse, both become -1, even when the first had already been stored.
        response = sendCommand("AT+CSQ", pollDelayMs);

        try {
            if ((index = response.indexOfSubstring("+CSQ: ")) < 0)
                return;

            signalStrength = Integer.valueOf(StringList.extractField(response.get(index).toString(),
                    "+CSQ", 1));
            bitErrorRate = Integer.valueOf(StringList.extractField(response.get(index).toString(),
                    "+CSQ", 2));
        } catch (NumberFormatException ex) {
            signalStrength = -1;
            bitErrorRate = -1;
        }
    }

    @Override
    public void readBatteryVoltage() {
        StringList response;
        int index;

        // Same pattern as readSignalQuality, with the single ^SBV field.
        response = sendCommand("AT^SBV", pollDelayMs);

        try {
            if ((index = response.indexOfSubstring("^SBV: ")) < 0)
                return;

            batteryVoltage = Integer.valueOf(StringList.extractField(response.get(index).toString(),
                    "^SBV", 1));
        } catch (NumberFormatException ex) {
            batteryVoltage = -1;
        }
    }

    @Override
    public void readTemperatureStatus() {
        StringList response;
        int index;
        int temp;

        response = sendCommand("AT^SCTM?", pollDelayMs);

        try {
            if ((index = response.indexOfSubstring("^SCTM: ")) < 0)
                return;

            // Field 2 of the ^SCTM line is matched against the values -2 to 2, each picking one
            // bundle text; any other number or a parse failure gives the undefined text, and a
            // missing ^SCTM line leaves the old status.
            temp = Integer.valueOf(StringList.extractField(response.get(index).toString(),
                    "SCTM", 2));

            switch (temp) {
                case 0:
                    temperatureStatus = resourceBundle.getString("Gui4Engine.tempval.regular.text");
                    break;
                case -1:
                    temperatureStatus = resourceBundle.getString("Gui4Engine.tempval.low.text");
                    break;
                case -2:
                    temperatureStatus = resourceBundle.getString("Gui4Engine.tempval.lowest.text");
                    break;
                case 1:
                    temperatureStatus = resourceBundle.getString("Gui4Engine.tempval.upper.text");
                    break;
                case 2:
                    temperatureStatus = resourceBundle.getString("Gui4Engine.tempval.uppermost.text");
                    break;
                default:
                    temperatureStatus = resourceBundle.getString("Gui4Engine.tempval.undef.text");
                    break;
            }
        } catch (NumberFormatException ex) {
            temperatureStatus = resourceBundle.getString("Gui4Engine.tempval.undef.text");
        }
    }

    @Override
    public final void readPhoneStatus() {
        StringList response;
        int index;

        response = sendCommand("AT+CPAS", pollDelayMs);

        try {
            if ((index = response.indexOfSubstring("+CPAS: ")) < 0)
                return;

            // Field 1 codes 0, 3 and 4 get texts; every other code, or a value that is not a
            // number, becomes ?.
            switch (Integer.valueOf(StringList.extractField(response.get(index).toString(),
                    "+CPAS", 1))) {
                case 0:
                    phoneStatus = "Ready";
                    break;
                case 3:
                    phoneStatus = "Incoming call (ringing)";
                    break;
                case 4:
                    phoneStatus = "Call in progress or call hold";
                    break;
                default:
                    phoneStatus = "?";
                    break;
            }
        } catch (NumberFormatException ex) {
            phoneStatus = "?";
        }
    }

    @Override
    public final void readImsi() {
        StringList response;

        response = sendCommand("AT+CIMI", pollDelayMs);
        // Success is judged by lastError, not by OK: with no error and a non-empty reply the IMSI
        // is read by the readModelName rule and the SIM is reported inserted; an error clears imsi
        // and puts the error text in simStatus. An empty reply without error changes nothing.
        if (lastError.isEmpty()) {
            if (!response.isEmpty()) {
                imsi = StringList.extractField(response.get(response.indexOf("AT+CIMI") + 1).toString(),
                    null, 1);
                simStatus = "SIM inserted";
            }
        } else {
            imsi = null;
            simStatus = lastError;
        }
    }

    @Override
    public final void readPinStatus() {
        StringList response;
        int index;

        response = sendCommand("AT+CPIN?", pollDelayMs);

        if ((index = response.indexOfSubstring("+CPIN: ")) < 0) {
            pinStatus = "?";
            return;
        }

        // Field 1 is kept as text, for example READY, SIM PIN or SIM PUK; isSimPresent compares it
        // against the last two.
        pinStatus = StringList.extractField(response.get(index).toString(),
                "+CPIN", 1);
    }

    @Override
    public final void readRegistrationStatus() {
        StringList response;
        int index;

        response = sendCommand("AT+CREG?", pollDelayMs);

        try {
            if ((index = response.indexOfSubstring("+CREG: ")) < 0)
                return;

            // Cleared before parsing so only states 1 (home) and 5 (roaming) leave it true; a
            // state that fails to parse also leaves it false, while a missing +CREG line keeps the
            // previous value.
            registered = false;

            switch (Integer.valueOf(StringList.extractField(response.get(index).toString(),
                    "+CREG", 2))) {
                case 0:
                    registrationStatus = "Not registered";
                    break;
                case 1:
                    registrationStatus = "Registered to home network";
                    registered = true;
                    break;
                case 2:
                    registrationStatus = "Searching for an operator";
                    break;
                case 3:
                    registrationStatus = "Registration denied";
                    break;
                case 4:
                    registrationStatus = "Unknown";
                    break;
                case 5:
                    registrationStatus = "Registered, roaming";
                    registered = true;
                    break;
                default:
                    registrationStatus = "?";
                    break;
            }
        } catch (NumberFormatException ex) {
            registrationStatus = "?";
        }
    }

    @Override
    public final boolean supportsSms() {
        StringList response;
        StorageType storage;
        String tmp;
        int index;

        try {
            response = null;
            // Reads the SMS memory counters of the current +CPMS selection. The +CPMS? line holds
            // name, used and total for the first memory in fields 1 to 3 and the same for the
            // second memory in fields 4 to 6.
            response = sendSms("AT+CPMS?", pollDelayMs);

            if (!lastError.isEmpty())
                return false;

            if ((index = response.indexOfSubstring("+CPMS:")) >= 0) {
                // An unknown memory name ends the call with false before any counter of that
                // memory changes.
                if ((storage = SmsMemory.parseStorage(StringList.extractField(response.get(index).toString(),
                        "+CPMS", 1))) == null)
                    return false;

                tmp = StringList.extractField(response.get(index).toString(),
                        "+CPMS", 2);

                try {
                    // Example: for +CPMS: "SM",3,20,... SIM gets total 20 and used 3, and free 17
                    // below. A count that is not a number zeroes both, so free becomes 0.
                    smsMemory.setTotal(storage, Integer.valueOf(StringList.extractField(response.get(index).toString(),
                            "+CPMS", 3)));
                    smsMemory.setUsed(storage, Integer.valueOf(tmp));
                } catch (NumberFormatException ex) {
                    smsMemory.setTotal(storage, 0);
                    smsMemory.setUsed(storage, 0);
                }

                smsMemory.setFree(storage, smsMemory.getTotal(storage) -
                        smsMemory.getUsed(storage));

                // The second memory may name the same storage as the first; this block then
                // overwrites the counters just stored for it.
                if ((storage = SmsMemory.parseStorage(StringList.extractField(response.get(index).toString(),
                        "+CPMS", 4))) == null)
                    return false;

                tmp = StringList.extractField(response.get(index).toString(),
                        "+CPMS", 5);

                try {
                    smsMemory.setTotal(storage, Integer.valueOf(StringList.extractField(response.get(index).toString(),
                            "+CPMS", 6)));
                    smsMemory.setUsed(storage, Integer.valueOf(tmp));
                } catch (NumberFormatException ex) {
                    smsMemory.setTotal(storage, 0);
                    smsMemory.setUsed(storage, 0);
                }

                smsMemory.setFree(storage, smsMemory.getTotal(storage) -
                        smsMemory.getUsed(storage));

                tmp = null;
            }

            // ALL is the sum of the ME and SIM counters and is recomputed even when no +CPMS line
            // was found, from whatever was stored before. isSimPresent calls this once with SIM
            // selected and once with ME so both halves are current.
            smsMemory.setTotal(StorageType.ALL, smsMemory.getTotal(StorageType.MOBILE_EQUIPMENT) +
                    smsMemory.getTotal(StorageType.SIM));
            smsMemory.setUsed(StorageType.ALL, smsMemory.getUsed(StorageType.MOBILE_EQUIPMENT) +
                    smsMemory.getUsed(StorageType.SIM));
            smsMemory.setFree(StorageType.ALL, smsMemory.getTotal(StorageType.ALL) -
                    smsMemory.getUsed(StorageType.ALL));
        } catch (Exception ex) {
            logger.log(Level.SEVERE, null, ex);
            return false;
        }
        return true;
    }

    @Override
    public final boolean supportsUssd() {
        StringList temp;
        Integer tmpStrInt;
        int index;

        // Walks every enabled phonebook storage, selecting it and querying +CPBS? in one command
        // line, and records used slots (field 2) as level and total slots (field 3) as position.
        // Example: +CPBS: "SM",12,250 gives level 12, position 250 and 238 free in counters.
        for (PhonebookStorage storage : PhonebookStorage.values()) {
            try {
                if (phonebookMemory.isEnabled(storage)) {
                    temp = null;
                    temp = sendSms("AT+CPBS=\"" + StorageSettings.storageCode(storage) + "\";+CPBS?",
                            pollDelayMs);

                    // A storage whose query sets lastError is skipped without failing the call;
                    // only an exception ends the loop with false.
                    if (lastError.isEmpty()) {
                        if ((index = temp.indexOfSubstring(StorageSettings.storageCode(storage))) >= 0) {
                            tmpStrInt = null;

                            try {
                                phonebookMemory.setLevel(storage, Integer.valueOf(StringList.extractField(temp.get(index).toString(),
                                        "+CPBS", 2)));
                                phonebookMemory.setPosition(storage, Integer.valueOf(StringList.extractField(temp.get(index).toString(),
                                        "+CPBS", 3)));
                            } catch (NumberFormatException ex) {
                                // A count that is not a number zeroes both values; if field 2
                                // parsed but field 3 did not, the level already stored is reset as
                                // well.
                                phonebookMemory.setPosition(storage, 0);
                                phonebookMemory.setLevel(storage, 0);
                            }

                            tmpStrInt = phonebookMemory.getPosition(storage) - phonebookMemory.getLevel(storage);
                            // Clamped at 0, so a reply with used above total never gives a
                            // negative free count.
                            phonebookMemory.counters.put(storage, (tmpStrInt.intValue() < 0 ? 0 : tmpStrInt.intValue()));
                        }

                        temp.clear();
                        temp = null;
                    }
                }
            } catch (Exception ex) {
                logger.log(Level.SEVERE, null, ex);
                return false;
            }
        }

        return true;
    }

    @Override
    public void loadMessages(MessageFolder folder) {
        StringList temp = new StringList();
        StringList smsList = new StringList();

        // A null folder does nothing, as does any folder without a case below, such as TRASH.
        if (folder == null)
            return;

        smsList.clear();
        temp.clear();

        switch (folder) {
            case ALL:
                // ALL does the ME folders first and then the SIM folders, switching storage
                // between them; each inbox joins the REC READ and REC UNREAD listings, read
                // messages first, before one parseSmsList pass.
                setCurrentFolderForMemory(StorageType.MOBILE_EQUIPMENT);

                smsList.addAll(sendSms("AT+CMGL=\"REC READ\"", pollDelayMs));
                temp.addAll(smsList);
                // smsList is emptied between the two listings so temp receives each reply only
                // once.
                smsList.clear();
                smsList.addAll(sendSms("AT+CMGL=\"REC UNREAD\"", pollDelayMs));
                temp.addAll(smsList);
                smsMemory.setMessages(MessageFolder.ME_INBOX, parseSmsList(temp));

                smsMemory.setMessages(MessageFolder.ME_DRAFT, parseSmsList(sendSms("AT+CMGL=\"STO UNSENT\"",
                        pollDelayMs)));
                smsMemory.setMessages(MessageFolder.ME_SENT, parseSmsList(sendSms("AT+CMGL=\"STO SENT\"",
                        pollDelayMs)));

                // Both buffers are emptied before the SIM pass; otherwise the SIM inbox would also
                // contain the ME lines.
                temp.clear();
                smsList.clear();

                setCurrentFolderForMemory(StorageType.SIM);

                smsList.addAll(sendSms("AT+CMGL=\"REC READ\"", pollDelayMs));
                temp.addAll(smsList);
                smsList.clear();
                smsList.addAll(sendSms("AT+CMGL=\"REC UNREAD\"", pollDelayMs));
                temp.addAll(smsList);
                smsMemory.setMessages(MessageFolder.SM_INBOX, parseSmsList(temp));

                smsMemory.setMessages(MessageFolder.SM_DRAFT, parseSmsList(sendSms("AT+CMGL=\"STO UNSENT\"",
                        pollDelayMs)));
                smsMemory.setMessages(MessageFolder.SM_SENT, parseSmsList(sendSms("AT+CMGL=\"STO SENT\"",
                        pollDelayMs)));
                return;

            case SM_INBOX:
                setCurrentFolderForMemory(StorageType.SIM);

                smsList.addAll(sendSms("AT+CMGL=\"REC READ\"", pollDelayMs));
                temp.addAll(smsList);
                smsList.clear();
                smsList.addAll(sendSms("AT+CMGL=\"REC UNREAD\"", pollDelayMs));
                temp.addAll(smsList);
                smsMemory.setMessages(MessageFolder.SM_INBOX, parseSmsList(temp));
                return;

            case SM_DRAFT:
                setCurrentFolderForMemory(StorageType.SIM);
                smsMemory.setMessages(MessageFolder.SM_DRAFT, parseSmsList(sendSms("AT+CMGL=\"STO UNSENT\"",
                        pollDelayMs)));
                return;

            case SM_SENT:
                setCurrentFolderForMemory(StorageType.SIM);
                smsMemory.setMessages(MessageFolder.SM_SENT, parseSmsList(sendSms("AT+CMGL=\"STO SENT\"",
                        pollDelayMs)));
                return;

            case ME_INBOX:
                setCurrentFolderForMemory(StorageType.MOBILE_EQUIPMENT);

                smsList.addAll(sendSms("AT+CMGL=\"REC READ\"", pollDelayMs));
                temp.addAll(smsList);
                smsList.clear();
                smsList.addAll(sendSms("AT+CMGL=\"REC UNREAD\"", pollDelayMs));
                temp.addAll(smsList);
                smsMemory.setMessages(MessageFolder.ME_INBOX, parseSmsList(temp));
                return;

            case ME_DRAFT:
                setCurrentFolderForMemory(StorageType.MOBILE_EQUIPMENT);
                smsMemory.setMessages(MessageFolder.ME_DRAFT, parseSmsList(sendSms("AT+CMGL=\"STO UNSENT\"",
                        pollDelayMs)));
                return;

            case ME_SENT:
                setCurrentFolderForMemory(StorageType.MOBILE_EQUIPMENT);
                smsMemory.setMessages(MessageFolder.ME_SENT, parseSmsList(sendSms("AT+CMGL=\"STO SENT\"",
                        pollDelayMs)));
                break;
        }
    }

    @Override
    public boolean readPhonebook(PhonebookStorage storage) {
        ArrayList phbkList;

        try {
            // Every call re-detects storages and refreshes all counters through supportsUssd, so
            // reading all storages in a row repeats that work once per storage.
            if (!detectPhonebookStorages())
                return false;

            // A storage the module did not report is not an error: it simply has nothing to read.
            if (!phonebookMemory.isEnabled(storage))
                return true;

            if (!supportsUssd())
                return false;

            if (!sendSms("AT+CPBS=\"" + StorageSettings.storageCode(storage) + "\"",
                    pollDelayMs).contains("OK"))
                return false;

            if (!lastError.isEmpty())
                return false;

            // position is the slot total; 0 or less means nothing to read. Example: position 250
            // gives AT+CPBR=1,250, sent with callTimeoutMs, the longest of the three values, since
            // the reply can list every entry.
            if (phonebookMemory.getPosition(storage) <= 0)
                return true;

            String atCommand = "AT+CPBR=1," + phonebookMemory.getPosition(storage);

            phbkList = parseContacts(storage, sendSms(atCommand, callTimeoutMs));

            // parseContacts returns null for an empty reply, which keeps the previous list in
            // sizes.
            if (phbkList != null)
                phonebookMemory.sizes.put(storage, phbkList);

            if (lastError.isEmpty())
                return true;

            // an empty storage answers "not found", which is still a successful read
            if (lastError.contains("not found") ||
                    lastError.contains("NOT FOUND"))
                return true;

            return false;
        } catch (Exception ex) {
            logger.log(Level.SEVERE, null, ex);
            return false;
        }
    }

    @Override
    public boolean isListening() {
        // Reads each phonebook storage in enum order and reports false at the first failure;
        // storages that are not enabled count as read.
        for (PhonebookStorage s : PhonebookStorage.values()) {
            if (!readPhonebook(s))
                return false;
        }
        return true;
    }

    @Override
    public String formatEntry(PhonebookEntry contact) {
        String writeIndex;

        try {
            // A negative index leaves the index empty, so the command reads +CPBW=,"number",...
            // and under the standard phonebook commands the module picks a free slot. Example:
            // index 5, number 123, type 129, text Home, storage code SM gives
            // AT+CPBS="SM";+CPBW=5,"123",129,"Home".
            writeIndex = (contact.index < 0 ? "" : contact.index.toString());

            if (sendSms("AT+CPBS=\"" + StorageSettings.storageCode(contact.storage) +
                    "\";+CPBW=" + writeIndex +
                    ",\"" + contact.number + "\"," +
                    contact.numberType + ",\"" + contact.text + "\"",
                    smsTimeoutMs).contains("OK")) {
                // After a write the storage is re-read and the counters refreshed, so
                // readPhonebookEntries and the slot counts include the new entry; the storage is
                // also marked enabled.
                readPhonebook(contact.storage);
                supportsUssd();
                phonebookMemory.enable(contact.storage);
                return "";
            }
        } catch (Exception ex) {
            return ex.getMessage();
        }
        // Returns empty text on success, the module's error text when the reply lacks OK, or the
        // exception message.
        return lastError;
    }

    @Override
    public int getPendingCount() {
        try {
            // Refreshes the SMS and phonebook counters; their boolean results are not used, and
            // only an exception escaping them gives -2.
            supportsSms();
            supportsUssd();
        } catch (Exception ex) {
            return -2;
        }
        return 0;
    }

    @Override
    public String formatMessage(PhonebookEntryList contacts) {
        String writeIndex;

        try {
            if (contacts.isEmpty())
                return "";

            for (PhonebookEntry contact : (Iterable<PhonebookEntry>) contacts) {
                writeIndex = (contact.index < 0 ? "" : contact.index.toString());

                // A +CPBW carrying only an index clears that slot under the standard phonebook
                // commands, so each listed contact is deleted in turn; the first failure returns
                // its error text and leaves later contacts untouched.
                if (sendSms("AT+CPBS=\"" + StorageSettings.storageCode(contact.storage) +
                        "\";+CPBW=" + writeIndex,
                        smsTimeoutMs).contains("OK")) {
                    readPhonebook(contact.storage);
                    supportsUssd();
                    phonebookMemory.enable(contact.storage);
                } else {
                    return lastError;
                }
            }
        } catch (Exception ex) {
            return ex.getMessage();
        }
        return "";
    }

    @Override
    public String purgePhbStorage(PhonebookStorage storage) {
        try {
            // Only the three call-list storages are cleared, with the module-specific ^SPBD
            // command; any other storage is a no-op that still returns empty text.
            switch (storage) {
                case LAST_NUMBER_DIALED:
                case MISSED_CALLS:
                case RICEIVED_CALLS:
                    if (sendSms("AT^SPBD=\"" + StorageSettings.storageCode(storage) + "\"",
                            smsTimeoutMs).contains("OK")) {
                        readPhonebook(storage);
                        supportsUssd();
                    } else {
                        return lastError;
                    }
                    phonebookMemory.enable(storage);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            return ex.getMessage();
        }

        return "";
    }

    private static ArrayList parseSmsList(StringList response) {
        Iterator mgsList;
        ArrayList list;
        String data;
        String record;
        String tmp;
        int index;

        // An empty reply gives null, not an empty list; a reply without +CMGL headers gives an
        // empty list.
        if (response.isEmpty())
            return null;

        mgsList = response.iterator();
        list = new ArrayList();
        tmp = null;

        while (mgsList.hasNext()) {
            // a header read while collecting the previous body starts the next record
            if (tmp == null || !tmp.contains("+CMGL: ")) {
                record = mgsList.next().toString();
            } else {
                record = tmp;
            }

            if (record.contains("+CMGL: ")) {
                SmsMessage sms = new SmsMessage();
                data = null;

                while (true) {
                    // Body lines run until OK or the next header. If the lines run out first, the
                    // record being built is dropped and the messages parsed so far are returned.
                    tmp = mgsList.hasNext() ? (String) mgsList.next() : null;
                    if (tmp == null) {
                        logger.warning("handleSmsList: Error in list format");
                        return list;
                    }
                    if (tmp.equals("OK") || tmp.contains("+CMGL: "))
                        break;

                    if (data == null) {
                        data = tmp;
                    } else {
                        data = data.concat("\n").concat(tmp);
                    }
                }

                if (data != null) {
                    sms.data = data;
                } else {
                    sms.data = "";
                }

                // length counts the characters of the joined body, including the newline
                // separators.
                sms.length = sms.data.length();

                try {
                    sms.index = Integer.valueOf(StringList.extractField(record,
                            "+CMGL", 1));
                } catch (NumberFormatException ex) {
                    sms.index = -1;
                }
                // Header fields as read here: 1 index, 2 status, 3 address, 4 alphanumeric name, 5
                // date, 6 time. An index that does not parse is stored as -1.
                sms.status = StringList.extractField(record, "+CMGL", 2);
                sms.alphanumericAddress = StringList.extractField(record,
                        "+CMGL", 4);

                sms.date = StringList.extractField(record, "+CMGL", 5);
                if (sms.date.isEmpty()) {
                    sms.time = "";
                } else {
                    // reverse the three date parts
                    if ((index = (sms.date.split("/")).length) == 3) {
                        // Example: aa/bb/cc becomes cc/bb/aa; a date with any other number of
                        // parts is kept as it came.
                        sms.date = sms.date.split("/")[2] + "/" +
                                sms.date.split("/")[1] + "/" + sms.date.split("/")[0];
                    }
                    sms.time = StringList.extractField(record, "+CMGL", 6);
                }

                // Field 3 is the sender for received messages and the recipient for stored ones,
                // so one of the two address fields is filled and the other empty; any other status
                // leaves both empty.
                if (sms.status.equals("REC UNREAD") ||
                        sms.status.equals("REC READ")) {
                    sms.originatingAddress = StringList.extractField(record,
                            "+CMGL", 3);
                } else {
                    sms.originatingAddress = "";
                }

                if (sms.status.equals("STO SENT") ||
                        sms.status.equals("STO UNSENT")) {
                    sms.destination = StringList.extractField(record, "+CMGL", 3);
                } else {
                    sms.destination = "";
                }

                list.add(sms);
            }
        }
        return list;
    }

    private static ArrayList parseContacts(PhonebookStorage storage,
            StringList response) {
        Iterator result;
        ArrayList list;
        String line;

        // A null storage or empty reply yields null, which readPhonebook does not store.
        if (response.isEmpty() || storage == null)
            return null;

        result = response.iterator();
        list = new ArrayList();

        while (result.hasNext()) {
            line = result.next().toString();
            if (line.contains("+CPBR: ")) {
                PhonebookEntry contact = new PhonebookEntry();

                try {
                    // Fields are 1 index, 2 number, 3 number type, 4 text; a line whose index or
                    // type is not a number is skipped entirely rather than added with defaults.
                    contact.index = Integer.valueOf(StringList.extractField(line,
                            "+CPBR", 1));
                    contact.numberType = Integer.valueOf(StringList.extractField(line,
                            "+CPBR", 3));
                } catch (NumberFormatException ex) {
                    continue;
                }
                contact.number = StringList.extractField(line, "+CPBR", 2);
                contact.text = StringList.extractField(line, "+CPBR", 4);
                contact.storage = storage;

                list.add(contact);
            }
        }
        return list;
    }

    @Override
    public void readServingCell() {
        StringList response;
        int index;

        response = new StringList();

        if (servingCellInfo == null)
            return;

        // A field that is not a number stops parsing there: earlier fields are already updated,
        // later ones keep their old values, and nothing is reported.
        try {
            response.clear();

            // Sent with callTimeoutMs. Fields 1, 2, 5 to 7, 10 and 13 are decimal; fields 3 and 4
            // are hex, so 1A2B is stored as 6699 and getLocationAreaCode and getCellId show that
            // decimal form.
            if ((index = (response = sendCommand("AT^SMOND", callTimeoutMs)).indexOfSubstring("^SMOND:")) >= 0) {
                String temp;

                // An empty field keeps the previous value, so a field missing from one reply does
                // not reset it to -1.
                if (!(temp = StringList.extractField(response.get(index).toString(),
                        "^SMOND", 1)).isEmpty())
                    servingCellInfo.firstIndex = Integer.valueOf(temp);

                if (!(temp = StringList.extractField(response.get(index).toString(),
                        "^SMOND", 2)).isEmpty())
                    servingCellInfo.secondIndex = Integer.valueOf(temp);

                if (!(temp = StringList.extractField(response.get(index).toString(),
                        "^SMOND", 3)).isEmpty())
                    servingCellInfo.thirdIndex = Integer.valueOf(temp, 16);

                if (!(temp = StringList.extractField(response.get(index).toString(),
                        "^SMOND", 4)).isEmpty())
                    servingCellInfo.fourthIndex = Integer.valueOf(temp, 16);

                if (!(temp = StringList.extractField(response.get(index).toString(),
                        "^SMOND", 5)).isEmpty())
                    servingCellInfo.fifthIndex = Integer.valueOf(temp);

                if (!(temp = StringList.extractField(response.get(index).toString(),
                        "^SMOND", 6)).isEmpty())
                    servingCellInfo.sixthIndex = Integer.valueOf(temp);

                if (!(temp = StringList.extractField(response.get(index).toString(),
                        "^SMOND", 7)).isEmpty())
                    servingCellInfo.seventhIndex = Integer.valueOf(temp);

                if (!(temp = StringList.extractField(response.get(index).toString(),
                        "^SMOND", 10)).isEmpty())
                    servingCellInfo.eighthIndex = Integer.valueOf(temp);

                if (!(temp = StringList.extractField(response.get(index).toString(),
                        "^SMOND", 13)).isEmpty())
                    servingCellInfo.ninthIndex = Integer.valueOf(temp);
            }
        } catch (NumberFormatException ex) {
        }
        return;
    }

    @Override
    public void readNeighbourCells() {
        StringList response;
        int i, index;

        response = new StringList();

        if (neighbourCells == null)
            return;

        try {
            response.clear();

            // Sends its own ^SMOND rather than reusing readServingCell's reply. Neighbour i reads
            // fields 14+7i to 20+7i, so slot 0 uses 14 to 20 and slot 5 uses 49 to 55; within each
            // block the third and fourth fields are hex, and eighthIndex and ninthIndex are not
            // set.
            if ((index = (response = sendCommand("AT^SMOND", callTimeoutMs)).indexOfSubstring("^SMOND:")) >= 0) {
                // each neighbour cell occupies seven fields after the serving cell data
                for (i = 0; i < neighbourCells.length; i++) {
                    String temp;

                    if (neighbourCells[i] == null)
                        neighbourCells[i] = new CellInfo();

                    if (!(temp = StringList.extractField(response.get(index).toString(),
                            "^SMOND", 14 + i * 7)).isEmpty())
                        neighbourCells[i].firstIndex = Integer.valueOf(temp);

                    if (!(temp = StringList.extractField(response.get(index).toString(),
                            "^SMOND", 15 + i * 7)).isEmpty())
                        neighbourCells[i].secondIndex = Integer.valueOf(temp);

                    if (!(temp = StringList.extractField(response.get(index).toString(),
                            "^SMOND", 16 + i * 7)).isEmpty())
                        neighbourCells[i].thirdIndex = Integer.valueOf(temp, 16);

                    if (!(temp = StringList.extractField(response.get(index).toString(),
                            "^SMOND", 17 + i * 7)).isEmpty())
                        neighbourCells[i].fourthIndex = Integer.valueOf(temp, 16);

                    if (!(temp = StringList.extractField(response.get(index).toString(),
                            "^SMOND", 18 + i * 7)).isEmpty())
                        neighbourCells[i].fifthIndex = Integer.valueOf(temp);

                    if (!(temp = StringList.extractField(response.get(index).toString(),
                            "^SMOND", 19 + i * 7)).isEmpty())
                        neighbourCells[i].sixthIndex = Integer.valueOf(temp);

                    if (!(temp = StringList.extractField(response.get(index).toString(),
                            "^SMOND", 20 + i * 7)).isEmpty())
                        neighbourCells[i].seventhIndex = Integer.valueOf(temp);
                }
            }
        } catch (NumberFormatException ex) {
        }
        return;
    }

    public final synchronized boolean detectSmsStorages() {
        List mes, pos, del;
        StringList response;

        mes = null;
        pos = null;
        del = null;

        try {
            response = new StringList();
            while (true) {
                response.clear();
                // Retried once a second for as long as the error text mentions busy, with no
                // attempt limit; any other error gives false.
                response.addAll(sendSms("AT+CPMS=?", smsTimeoutMs));

                if (!lastError.isEmpty()) {
                    if (lastError.contains("busy")) {
                        this.wait(1000);
                        continue;
                    }
                    return false;
                }
                break;
            }

            int index;

            if ((index = response.indexOfSubstring("+CPMS: ")) >= 0) {
                List reference;

                // Quotes are stripped and the line split on parentheses: +CPMS:
                // (SM,ME),(SM,ME),(SM) becomes "+CPMS: ", "SM,ME", ",", "SM,ME", ",", "SM", so
                // pieces 1, 3 and 5 are the three memory lists.
                reference = Arrays.asList(response.get(index).toString().replace("\"", "").split("[()]"));
                mes = Arrays.asList(reference.get(1).toString().split(","));
                pos = Arrays.asList(reference.get(3).toString().split(","));
                del = Arrays.asList(reference.get(5).toString().split(","));
            }

            // A storage is marked supported only when it is in both the first and second lists.
            // With no +CPMS line mes is still null, the contains call throws, and the catch
            // returns false.
            if (mes.contains("SM") && pos.contains("SM")) {
                markStorageSupported(SmsMemory.parseStorage("SM"));
            }

            if (mes.contains("ME") && pos.contains("ME")) {
                markStorageSupported(SmsMemory.parseStorage("ME"));
            }
        } catch (Exception ex) {
            logger.log(Level.SEVERE, null, ex);
            return false;
        }
        return true;
    }

    public synchronized boolean detectPhonebookStorages() {
        StringList response;
        try {
            response = new StringList();

            while (true) {
                response.clear();
                // Retried every second while the error text mentions busy, with no attempt limit.
                response.addAll(sendSms("AT+CPBS=?", smsTimeoutMs));

                if (lastError.isEmpty()) {
                    for (PhonebookStorage storage : PhonebookStorage.values()) {
                        // Each storage whose code occurs anywhere in the reply is enabled;
                        // storages already enabled are never disabled here.
                        if (response.indexOfSubstring(StorageSettings.storageCode(storage)) >= 0) {
                            phonebookMemory.enable(storage);
                        }
                    }
                    break;
                } else if (lastError.contains("busy")) {
                    this.wait(1000);
                } else {
                    return false;
                }
            }
        } catch (Exception ex) {
            logger.log(Level.SEVERE, null, ex);
            return false;
        }
        return true;
    }

    public final synchronized boolean loadPhonebookCapacities() {
        StringList response = new StringList();

        for (PhonebookStorage storage : PhonebookStorage.values()) {
            try {
                if (!phonebookMemory.isEnabled(storage))
                    continue;

                // response is cleared once per storage but appended to on every attempt, so
                // replies from earlier attempts stay in it and indexOfSubstring takes the first
                // +CPBR line found.
                response.clear();

                // Up to 20 attempts, each after a 350 ms pause, about 7 s in all; only a SIM busy
                // error is retried, a SIM PIN2 error is accepted and parsing goes on, and any
                // other error gives false for the whole call.
                for (int i = 0;; i++) {
                    if (i == 20) {
                        return false;
                    }

                    this.wait(350);

                    response.addAll(sendSms("AT+CPBS=\"" + StorageSettings.storageCode(storage) +
                            "\";+CPBR=?",
                            smsTimeoutMs));

                    if (lastError.isEmpty() || lastError.contains("SIM PIN2")) {
                        break;
                    } else if (!lastError.contains("SIM busy")) {
                        return false;
                    }
                }

                int index;

                if ((index = response.indexOfSubstring("+CPBR:")) >= 0) {
                    String[] reference;
                    String temp;

                    // For +CPBR: (1-250),40,18 the range piece loses its ) and splits on - into
                    // two parts; the upper bound 250 becomes position, 40 goes to ratios
                    // (getMaxNumberLength) and 18 to states (getMaxTextLength), negatives clamped
                    // to 0. A range that does not split into exactly two parts leaves all three
                    // unchanged.
                    if ((reference = (temp = StringList.extractField(response.get(index).toString(),
                            "+CPBR", 1).replace(")", "")).split("-")).length == 2) {
                        temp = reference[1];

                        try {
                            phonebookMemory.setPosition(storage, Integer.valueOf(temp));
                            int tmp = Integer.valueOf(StringList.extractField(response.get(index).toString(), "+CPBR", 2));
                            phonebookMemory.ratios.put(storage, (tmp < 0 ? 0 : tmp));
                            tmp = Integer.valueOf(StringList.extractField(response.get(index).toString(), "+CPBR", 3));
                            phonebookMemory.states.put(storage, (tmp < 0 ? 0 : tmp));
                        } catch (NumberFormatException ex) {
                        }
                    }
                }
            } catch (Exception ex) {
                logger.log(Level.SEVERE, null, ex);
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isRegistered() {
        return registered;
    }

    @Override
    public final String getOwnNumber() {
        // Returns the model name cached by readModelName, or ? when disconnected or never read.
        if (!connected)
            return "?";

        if (modelName == null)
            return "?";
        return modelName;
    }

    @Override
    public final String getManufacturerName() {
        if (!connected)
            return "?";

        if (manufacturerName == null)
            return "?";
        return manufacturerName;
    }

    @Override
    public final String getFirmwareVersion() {
        if (!connected)
            return "?";

        if (firmwareVersion == null)
            return "?";
        return firmwareVersion;
    }

    @Override
    public final String getImei() {
        if (!connected)
            return "?";

        if (imei == null)
            return "?";
        return imei;
    }

    @Override
    public final String getImsi() {
        if (!connected)
            return "?";

        if (imsi == null)
            return "?";
        return imsi;
    }

    @Override
    public final String getSimStatus() {
        if (!connected)
            return "?";

        if (simStatus == null)
            return "?";
        return simStatus;
    }

    @Override
    public final String getPinStatus() {
        if (!connected)
            return "?";

        if (pinStatus == null)
            return "?";
        return pinStatus;
    }

    /**
     * The numeric getters give -1 while disconnected; otherwise the last stored value, which is 0
     * before any read and -1 after a parse failure.
     */
    @Override
    public final Integer getSignalStrength() {
        if (!connected)
            return -1;

        return signalStrength;
    }

    @Override
    public final Integer getBitErrorRate() {
        if (!connected)
            return -1;

        return bitErrorRate;
    }

    @Override
    public final Integer getBatteryVoltage() {
        if (!connected)
            return -1;

        return batteryVoltage;
    }

    @Override
    public final String getTemperatureStatus() {
        if (!connected)
            return "?";

        if (temperatureStatus == null)
            return "?";
        return temperatureStatus;
    }

    @Override
    public final String getPhoneStatus() {
        if (!connected)
            return "?";

        if (phoneStatus == null)
            return "?";
        return phoneStatus;
    }

    @Override
    public final String getCountryName() {
        if (!connected)
            return "?";

        if (countryName == null)
            return "?";
        return countryName;
    }

    @Override
    public final String getOperatorName() {
        if (!connected)
            return "?";

        if (operatorName == null)
            return "?";
        return operatorName;
    }

    @Override
    public final String getRegistrationStatus() {
        if (!connected)
            return "?";

        if (registrationStatus == null)
            return "?";
        return registrationStatus;
    }

    @Override
    public final String getNetworkCountryName() {
        if (!connected)
            return "?";

        if (networkCountryName == null)
            return "?";
        return networkCountryName;
    }

    @Override
    public final String getNetworkOperatorName() {
        if (!connected)
            return "?";

        if (networkOperatorName == null)
            return "?";
        return networkOperatorName;
    }

    @Override
    public final String getLocationAreaCode() {
        if (!connected)
            return "?";

        // thirdIndex holds the hex field 3 of ^SMOND as a number, so the text is decimal; -1 means
        // never read.
        if (servingCellInfo.thirdIndex < 0)
            return "?";

        return servingCellInfo.thirdIndex.toString();
    }

    @Override
    public final String getCellId() {
        if (!connected)
            return "?";

        if (servingCellInfo.fourthIndex < 0)
            return "?";

        return servingCellInfo.fourthIndex.toString();
    }

    @Override
    public final CellInfo getServingCell() {
        return servingCellInfo;
    }

    @Override
    public final CellInfo[] getNeighbourCells() {
        return neighbourCells;
    }

    @Override
    public final ArrayList listMessages(MessageFolder folder) {
        // null for any folder without an entry; TRASH has one from the constructor.
        return (ArrayList) smsMemory.entries.get(folder);
    }

    @Override
    public final boolean isSmsMemorySupported(StorageType type) {
        if (smsMemory.supported.containsKey(type))
            return (Boolean) smsMemory.supported.get(type);
        return false;
    }

    @Override
    public final int getSupportedSmsMemoryCount() {
        return smsMemory.supported.size();
    }

    @Override
    public final StorageType getCurrentFolder() {
        return smsMemory.currentFolder;
    }

    @Override
    public final int countMessages(StorageType storage) {
        return smsMemory.getUsed(storage);
    }

    @Override
    public final int getFreeSmsCount(StorageType storage) {
        if (!smsMemory.limits.containsKey(storage))
            return 0;
        return (Integer) smsMemory.limits.get(storage);
    }

    private void markStorageSupported(StorageType storage) {
        smsMemory.supported.put(storage, true);
    }

    @Override
    public final ArrayList readPhonebookEntries(PhonebookStorage storage) {
        return (ArrayList) phonebookMemory.sizes.get(storage);
    }

    @Override
    public final boolean isStorageSupported(PhonebookStorage storage) {
        return phonebookMemory.isEnabled(storage);
    }

    @Override
    public final int getSupportedStorageCount() {
        return phonebookMemory.enabled.size();
    }

    @Override
    public final int getMaxTextLength(PhonebookStorage storage) {
        // states holds the text length from +CPBR=? field 3, stored by loadPhonebookCapacities.
        if (!phonebookMemory.states.containsKey(storage))
            return 0;
        return (Integer) phonebookMemory.states.get(storage);
    }

    @Override
    public final int getMaxNumberLength(PhonebookStorage storage) {
        // ratios holds the number length from +CPBR=? field 2.
        if (!phonebookMemory.ratios.containsKey(storage))
            return 0;
        return (Integer) phonebookMemory.ratios.get(storage);
    }

    @Override
    public final int getLastSlot(PhonebookStorage storage) {
        // position is the highest index from +CPBR=? or, once supportsUssd has run, the slot total
        // from +CPBS?.
        return phonebookMemory.getPosition(storage);
    }

    @Override
    public final int getUsedSlotCount(PhonebookStorage storage) {
        // level is the used-slot count from +CPBS? field 2.
        return phonebookMemory.getLevel(storage);
    }

    @Override
    public final int getFreeSlotCount(PhonebookStorage storage) {
        if (!phonebookMemory.counters.containsKey(storage))
            return 0;
        return (Integer) phonebookMemory.counters.get(storage);
    }

    @Override
    public final Map getSupportedStorages() {
        return phonebookMemory.enabled;
    }

    @Override
    public final boolean setPin(String code) {
        // Accepts codes of 4 to 8 characters; the value is only sent later, by enterPin or
        // enterPuk.
        if (code.length() < 4 || code.length() > 8)
            return false;

        pin = code;
        return true;
    }

    @Override
    public final boolean setPuk(String code) {
        // A PUK must be exactly 8 characters.
        if (code.length() != 8)
            return false;

        puk = code;
        return true;
    }

    @Override
    public final void setCurrentFolder(StorageType type) {
        smsMemory.currentFolder = type;
    }

    public final void enableStorage(PhonebookStorage storage) {
        phonebookMemory.enable(storage);
    }

    @Override
    public final void reloadSettings() {
        // reloadSettings and flush both only re-derive the country and operator names from the
        // cached IMSI; neither sends a command.
        updateOperatorFromImsi();
    }

    @Override
    public final void flush() {
        updateOperatorFromImsi();
    }

    @Override
    public final void readNetworkOperatorName() {
        try {
            // The cell values only gate the lookup; the name comes from the IMSI, whose leading
            // country key and the network code at its fourth character select the operator, and
            // the first match in the table wins.
            String temp = servingCellInfo.firstIndex.toString(),
                    temp2 = servingCellInfo.secondIndex.toString();

            // A -1 cell value fails the three-digit check, so unread cell data leaves the name
            // empty, as does an IMSI that could not be read.
            if (imsi == null ||
                    temp == null ||
                    temp2 == null ||
                    temp.isEmpty() ||
                    temp2.isEmpty()) {
                networkOperatorName = "";
                return;
            }

            if (temp.length() != 3) {
                networkOperatorName = "";
                return;
            }

            // The network code is held as a number, so 01 reads as 1.
            if (temp2.length() > 3) {
                networkOperatorName = "";
                return;
            }

            if (operatorTable == null) {
                networkOperatorName = "";
                return;
            }

            for (int i = 0; i < operatorTable.size(); i++) {
                CountryNetworks cntr = (CountryNetworks) operatorTable.get(i);
                NamedValue ntry = cntr.countryCode;

                if (imsi.startsWith(ntry.key.toString())) {
                    int j = cntr.operators.size();

                    for (int k = 0; k < j; k++) {
                        NetworkOperator op = (NetworkOperator) cntr.operators.get(k);

                        if (imsi.startsWith(op.mnc.toString(), 3)) {
                            networkOperatorName = op.operatorName;
                            return;
                        }
                    }
                }
            }
            // No matching country and operator gives ?, while a failed precondition above gives
            // empty text.
            networkOperatorName = "?";
        } catch (NumberFormatException ex) {
            networkOperatorName = "?";
        }
        return;
    }

    @Override
    public final void readNetworkCountryName() {
        try {
            // Only the length of the serving cell's first field is checked; the name comes from
            // the first table country whose key prefixes the IMSI.
            String temp = servingCellInfo.firstIndex.toString();

            if (imsi == null ||
                    temp == null ||
                    temp.length() != 3) {
                networkCountryName = "";
                return;
            }

            if (operatorTable == null) {
                networkCountryName = "";
                return;
            }

            for (int i = 0; i < operatorTable.size(); i++) {
                NamedValue ntry = ((CountryNetworks) operatorTable.get(i)).countryCode;

                if (imsi.startsWith(ntry.key.toString())) {
                    networkCountryName = ntry.value;
                    return;
                }
            }
            networkCountryName = "?";
        } catch (NumberFormatException ex) {
            networkCountryName = "?";
        }
        return;
    }

    @Override
    public synchronized boolean isSimPresent() {
        int retries;

        try {
            // At most 20 passes through the setup: retries is tested before decrementing, so
            // passes run with values 20 down to 1 and the 21st check returns false. A step that
            // fails with empty lastError restarts the pass; a step that fails with error text ends
            // the method with false.
            retries = 20;
            while (true) {
                // Waits in 200 ms steps while the inherited busy flag is set, with no limit on
                // this wait.
                while (busy) {
                    this.wait(200);
                }

                if (retries-- <= 0)
                    return false;

                // Up to 10 pings with a 350 ms pause before each; a reply without OK but with
                // error text ends the method.
                for (int i = 0;; i++) {
                    if (i == 10) {
                        return false;
                    }

                    this.wait(350);

                    if (sendCommand("AT", pollDelayMs).contains("OK")) {
                        break;
                    } else if (!lastError.isEmpty()) {
                        return false;
                    }
                }

                // Refreshes pinStatus, which getPinStatus returns, so the two checks below see
                // the current SIM lock state.
                readPinStatus();

                if (getPinStatus().equals("SIM PIN")) {
                    // A failed entry with no error text restarts the pass, which re-reads the PIN
                    // status and tries again.
                    if (!enterPin()) {
                        if (lastError.isEmpty()) {
                            continue;
                        } else {
                            return false;
                        }
                    }
                }

                if (getPinStatus().equals("SIM PUK")) {
                    if (!enterPuk()) {
                        if (lastError.isEmpty()) {
                            continue;
                        } else {
                            return false;
                        }
                    }
                }

                // Configuration follows unlocking: ATE0 turns command echo off and AT+CMEE=2
                // selects verbose error results in the standard command set.
                if (!sendCommand("ATE0", pollDelayMs).contains("OK")) {
                    if (lastError.isEmpty()) {
                        continue;
                    } else {
                        return false;
                    }
                }

                if (!sendCommand("AT+CMEE=2", pollDelayMs).contains("OK")) {
                    if (lastError.isEmpty()) {
                        continue;
                    } else {
                        return false;
                    }
                }

                if (!sendCommand("ATX4", pollDelayMs).contains("OK")) {
                    if (lastError.isEmpty()) {
                        continue;
                    } else {
                        return false;
                    }
                }

                if (!sendCommand("AT^SCTM=0", pollDelayMs).contains("OK")) {
                    if (lastError.isEmpty()) {
                        continue;
                    } else {
                        return false;
                    }
                }

                if (!sendCommand("AT^SM20=0,0", pollDelayMs).contains("OK")) {
                    if (lastError.isEmpty()) {
                        continue;
                    } else {
                        return false;
                    }
                }

                // AT+CMGF=1 selects SMS text mode, the format whose +CMGL header lines
                // parseSmsList splits into fields; AT+CSCS then selects the GSM character set.
                if (!sendCommand("AT+CMGF=1", pollDelayMs).contains("OK")) {
                    if (lastError.isEmpty()) {
                        continue;
                    } else {
                        return false;
                    }
                }

                if (!sendCommand("AT+CSCS=\"GSM\"", pollDelayMs).contains("OK")) {
                    if (lastError.isEmpty()) {
                        continue;
                    } else {
                        return false;
                    }
                }

                // These two settings get up to 20 tries each, with a 350 ms pause before each try,
                // retrying when there is no error text or the error is SIM busy.
                for (int i = 0;; i++) {
                    if (i == 20) {
                        return false;
                    }
                    this.wait(350);
                    if (sendCommand("AT+CSMP=17,167,0,241", pollDelayMs).contains("OK")) {
                        break;
                    } else if (lastError.isEmpty() || lastError.contains("SIM busy")) {
                        continue;
                    } else {
                        return false;
                    }
                }

                for (int i = 0;; i++) {
                    if (i == 20) {
                        return false;
                    }
                    this.wait(350);
                    if (sendCommand("AT+CNMI=0,0,0,0,1", pollDelayMs).contains("OK")) {
                        break;
                    } else if (lastError.isEmpty() || lastError.contains("SIM busy")) {
                        continue;
                    } else {
                        return false;
                    }
                }

                // Selecting SIM and then ME before each supportsSms call fills both halves of the
                // counters that ALL sums.
                setCurrentFolderForMemory(StorageType.SIM);
                if (!supportsSms())
                    return false;

                setCurrentFolderForMemory(StorageType.MOBILE_EQUIPMENT);
                if (!supportsSms())
                    return false;

                // AT+CSDH=1 asks for full header values in text mode; only its OK ends the setup
                // loop, and an answer with neither OK nor error text starts another pass.
                if (sendCommand("AT+CSDH=1", pollDelayMs).contains("OK")) {
                    break;
                } else if (!lastError.isEmpty()) {
                    return false;
                }
            }

            // The order matters: storages are detected and enabled before loadPhonebookCapacities
            // and supportsUssd walk the enabled ones, and readPhonebook relies on the slot totals
            // they store.
            if (!detectSmsStorages())
                return false;

            if (!detectPhonebookStorages())
                return false;

            if (!loadPhonebookCapacities())
                return false;

            if (!supportsUssd())
                return false;

            for (PhonebookStorage s : PhonebookStorage.values()) {
                if (!readPhonebook(s))
                    return false;
            }
        } catch (InterruptedException ex) {
            logger.log(Level.SEVERE, null, ex);
            return false;
        } catch (Exception ex) {
            logger.log(Level.SEVERE, null, ex);
            return false;
        }
        return true;
    }

    /**
     * Maps SIM to SM and MOBILE_EQUIPMENT to ME; any other type, including ALL, returns false
     * without sending anything.
     */
    public synchronized boolean setCurrentFolderForMemory(StorageType mem) {
        String memAbbr;
        int tries;

        switch (mem) {
            case SIM:
                memAbbr = "SM";
                break;
            case MOBILE_EQUIPMENT:
                memAbbr = "ME";
                break;
            default:
                return false;
        }

        // Up to 20 tries with a 500 ms pause before each, so a storage that never switches costs
        // about 10 s. The command selects the storage for the first two memories and MT for the
        // third; only an OK updates currentFolder.
        for (tries = 0;; tries++) {
            if (tries == 20) {
                return false;
            }

            try {
                this.wait(500);

                if (sendCommand("AT+CPMS=\"" + memAbbr + "\",\"" + memAbbr + "\",\"MT\"",
                        smsTimeoutMs).contains("OK")) {
                    setCurrentFolder(mem);
                    return true;
                } else if (lastError.isEmpty() || lastError.contains("SIM busy")) {
                    continue;
                } else if (lastError.contains("ERROR")) {
                    continue;
                } else {
                    return false;
                }
            } catch (InterruptedException ex) {
                logger.log(Level.SEVERE, null, ex);
                return false;
            } catch (Exception ex) {
                logger.log(Level.SEVERE, null, ex);
                return false;
            } catch (Throwable ex) {
                return false;
            }
        }
    }

    public final synchronized boolean enterPin() {
        try {
            // With no stored PIN nothing is sent and false is returned.
            if (pin == null || pin.isEmpty())
                return false;

            if (sendCommand("AT+CPIN=\"" + pin + "\"", pollDelayMs).contains("OK"))
                return true;

        } catch (Exception ex) {
            Logger.getLogger(AtGsmEngine.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    public final synchronized boolean enterPuk() {
        try {
            if (pin == null || pin.isEmpty() ||
                    puk == null || puk.isEmpty())
                return false;

            // The standard unblock form sends the PUK followed by the new PIN, so both must be
            // stored.
            if (sendCommand("AT+CPIN=\"" + puk + "\",\"" + pin + "\"", pollDelayMs).contains("OK"))
                return true;

        } catch (Exception ex) {
            Logger.getLogger(AtGsmEngine.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }

    @Override
    public final synchronized boolean setBaudRate(int baudRate) {
        try {
            // Only the module's acknowledgement is checked; this method does not change the local
            // port speed.
            String atCommand = "AT+IPR=" + baudRate;

            if (!sendCommand(atCommand, pollDelayMs).contains("OK"))
                return false;
        } catch (Exception ex) {
            Logger.getLogger(AtGsmEngine.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
        return true;
    }

    @Override
    public ImageIcon getDefaultIcon() {
        final int defaultIconMaxWidth = 110;

        // Scaled to a fixed 110 by 110 square whatever the image's aspect ratio.
        ImageIcon icn = new ImageIcon(getClass().getResource(
                "/it/taltazo/gui4engine/resources/engines/pictures/MC55.png"), null);
        return new ImageIcon(icn.getImage().getScaledInstance(defaultIconMaxWidth,
                defaultIconMaxWidth,
                Image.SCALE_SMOOTH));
    }

    @Override
    public ImageIcon getOwnNumberIcon() {
        final int ownSize = 15;

        ImageIcon icn = new ImageIcon(getClass().getResource(
                "/it/taltazo/gui4engine/resources/engines/pictures/MC55.png"), null);
        // Width 15 with the height from the aspect ratio, truncated: a 200 by 100 image gives 15
        // by 7, since 15 x 0.5 = 7.5.
        return new ImageIcon(icn.getImage().getScaledInstance(ownSize,
                (int) (ownSize * ((float) icn.getIconHeight() / icn.getIconWidth())),
                Image.SCALE_SMOOTH));
    }

    /**
     * Creates any missing neighbour slot and marks all nine fields -1, the unread marker the cell
     * getters test.
     */
    private void resetCellInfo() {
        for (int k = 0; k < neighbourCells.length; k++) {
            if (neighbourCells[k] == null)
                neighbourCells[k] = new CellInfo();

            neighbourCells[k].firstIndex = -1;
            neighbourCells[k].secondIndex = -1;
            neighbourCells[k].thirdIndex = -1;
            neighbourCells[k].fourthIndex = -1;
            neighbourCells[k].fifthIndex = -1;
            neighbourCells[k].sixthIndex = -1;
            neighbourCells[k].seventhIndex = -1;
            neighbourCells[k].eighthIndex = -1;
            neighbourCells[k].ninthIndex = -1;
        }
    }

    private void updateOperatorFromImsi() {
        if (imsi == null || imsi.isEmpty()) {
            countryCode = null;
            operatorCode = null;
            countryName = null;
            operatorName = null;
            return;
        }

        // An IMSI that is not 15 characters, or a missing table, keeps the previous names instead
        // of clearing them.
        if (imsi.length() != 15)
            return;

        if (operatorTable == null)
            return;

        // Only the first country whose key prefixes the IMSI is examined; inside it every matching
        // operator overwrites the one before, so the last match wins, unlike
        // readNetworkOperatorName. If no operator matches, the four values keep their earlier
        // contents.
        for (int i = 0; i < operatorTable.size(); i++) {
            CountryNetworks cntr = (CountryNetworks) operatorTable.get(i);
            NamedValue ntry = cntr.countryCode;

            if (imsi.startsWith(ntry.key.toString())) {
                int j = cntr.operators.size();

                // the network code follows the three-digit country code
                for (int k = 0; k < j; k++) {
                    NetworkOperator op = (NetworkOperator) cntr.operators.get(k);

                    if (imsi.startsWith(op.mnc.toString(), 3)) {
                        countryCode = ntry.key;
                        operatorCode = op.mnc;
                        countryName = ntry.value;
                        operatorName = op.operatorName;
                    }
                }
                break;
            }
        }
    }
}
