package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.taltazo.gui4engine.PhonebookStorage;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The engine as the program uses it, through gnu.io on the stand-in's pseudo-terminal: the probe
 * of SearchWorker's manual path, then the engine it picks for an unknown model.
 */
public class EngineSerialTest {

    private static ModemStandIn modem;
    private static GenericGsmEngine engine;

    @BeforeClass
    public static void connect() throws Exception {
        modem = new ModemStandIn();
        assertTrue(SerialPortScanner.findPorts().contains(ModemStandIn.settings().port));
        GenericGsmEngine probe = new GenericGsmEngine();
        probe.sendEvent(ModemStandIn.settings(), false);
        assertTrue(probe.isReady());
        assertTrue(probe.isSlotUsed(115200));
        probe.connect();
        assertEquals(modem.query("s['model']"), probe.getOwnNumber());
        probe.disconnect();
        engine = new GenericGsmEngine();
        engine.sendEvent(ModemStandIn.settings(), false);
        assertTrue(engine.isSimPresent());
    }

    @AfterClass
    public static void disconnect() throws Exception {
        engine.disconnect();
        modem.close();
    }

    @Test
    public void readsTheIdentity() throws Exception {
        engine.register();
        engine.refresh();
        engine.powerOff();
        assertEquals(modem.query("s['manufacturer']"), engine.getSoftwareVersion());
        assertEquals(modem.query("s['imei']"), engine.getProductModel());
        assertEquals(modem.query("s['imsi']"), engine.getSerialNumber());
    }

    @Test
    public void listsEveryFolderOfBothStorages() throws Exception {
        engine.loadMessages(MessageFolder.ALL);
        String[][] folders = {{"SM_INBOX", "SM", "REC"}, {"SM_DRAFT", "SM", "STO UNSENT"}, {"SM_SENT", "SM", "STO SENT"},
            {"ME_INBOX", "ME", "REC"}, {"ME_DRAFT", "ME", "STO UNSENT"}, {"ME_SENT", "ME", "STO SENT"}};
        for (String[] folder : folders) {
            ArrayList<String> listed = new ArrayList<String>();
            for (Object o : engine.listMessages(MessageFolder.valueOf(folder[0]))) {
                SmsMessage m = (SmsMessage) o;
                listed.add(m.index + " " + m.originatingAddress + m.destination + " " + m.data + ";");
            }
            Collections.sort(listed);
            assertEquals(folder[0], modem.query("''.join(sorted('%d %s %s;' % (m['index'], m['address'], m['text']) for m in d['sms']['"
                    + folder[1] + "'] if m['status'].startswith('" + folder[2] + "')))"), String.join("", listed));
        }
    }

    @Test
    public void readsThePhonebookOfTheSim() throws Exception {
        assertTrue(engine.readPhonebook(PhonebookStorage.SIM));
        String read = "";
        for (Object o : engine.readPhonebookEntries(PhonebookStorage.SIM)) {
            PhonebookEntry e = (PhonebookEntry) o;
            read += e.index + " " + e.number + " " + e.position + " " + e.text + ";";
        }
        assertEquals(modem.query("''.join('%d %s %d %s;' % (e['index'], e['number'], e['type'], e['text']) for e in d['phonebooks']['SM'])"),
                read);
    }

    @Test
    public void sendsThenDeletesAMessage() throws Exception {
        SmsMessage sms = new SmsMessage();
        sms.destination = "+393401234567";
        sms.data = "Sent by the test";
        int index = engine.transfer(sms, SmsAction.SEND, engine.getMaxMessageLength());
        assertTrue(index > 0);
        assertEquals("+393401234567 Sent by the test", modem.query("d['outbox'][-1]['to'] + ' ' + d['outbox'][-1]['text']"));
        String stored = "[m['status'] for m in d['sms'][d['sms_memories'][1]] if m['index'] == " + index + "]";
        assertEquals("['STO SENT']", modem.query(stored));
        assertTrue(engine.sendSms("AT+CMGD=" + index, engine.getMaxMessageLength()).contains("OK"));
        assertEquals("[]", modem.query(stored));
    }

    @Test
    public void theOperatorIsLookedUpFromTheImsi() throws Exception {
        engine.powerOff();
        engine.reloadSettings();
        assertEquals("Italy Vodafone", engine.getLanguage() + " " + engine.getFirmwareVersion());
        modem.settings("{\"imsi\": \"208155551234567\"}");
        engine.powerOff();
        engine.reloadSettings();
        assertEquals("France Free Mobile", engine.getLanguage() + " " + engine.getFirmwareVersion());
        modem.settings("{}");
    }

    @Test
    public void registrationStatesFromCreg() throws Exception {
        String states = "";
        for (int creg : new int[] {1, 5, 2, 3}) {
            modem.settings("{\"creg\": " + creg + "}");
            engine.hangUp();
            states += engine.isRegistered() + " " + engine.getDateTime() + ";";
        }
        modem.settings("{}");
        assertEquals("true Registered to home network;true Registered, roaming;"
                + "false Searching for an operator;false Registration denied;", states);
    }

    @Test
    public void anEmptyStorageReadsAsNoEntries() throws Exception {
        assertEquals("0", modem.query("len(d['phonebooks']['FD'])"));
        assertTrue(engine.readPhonebook(PhonebookStorage.FIXED_DIALING));
        assertEquals(new ArrayList(), engine.readPhonebookEntries(PhonebookStorage.FIXED_DIALING));
    }

    @Test
    public void anErrorReplyIsReturnedAndNothingIsWritten() throws Exception {
        PhonebookEntry entry = new PhonebookEntry();
        entry.index = -1;
        entry.position = 129;
        entry.number = "112";
        entry.text = "Nope";
        entry.storage = PhonebookStorage.FIXED_DIALING;
        String error = engine.formatEntry(entry);
        assertTrue(error, error.contains("ERROR"));
        assertEquals("0", modem.query("len(d['phonebooks']['FD'])"));
        assertFalse(engine.sendSms("AT+CMGD=99", engine.getMaxMessageLength()).contains("OK"));
        assertTrue(engine.getImei().contains("ERROR"));
    }
}
