/*
 * Reaches ModemStandIn through a real serial port. Class setup checks that the port scanner lists
 * its port, probes it with one engine in the order SearchWorker's manual path uses, disconnects
 * that engine, and then connects a second engine that every test shares. The test order is not
 * fixed, so each test either leaves the modem's settings as it found them or resets them with "{}"
 * at its end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.taltazo.gui4engine.PhonebookStorage;

import java.util.ArrayList;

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
        // The port named in ModemStandIn's settings must be among those the scanner finds, or
        // setup stops before any engine opens it.
        assertTrue(SerialPortScanner.findPorts().contains(ModemStandIn.settings().port));
        GenericGsmEngine probe = new GenericGsmEngine();
        // The probe runs its steps in order: a readiness check, a switch to 115200 baud, then the
        // model read, whose value the assertion compares with getOwnNumber.
        probe.sendEvent(ModemStandIn.settings(), false);
        assertTrue(probe.isReady());
        assertTrue(probe.setBaudRate(115200));
        probe.readModelName();
        assertEquals(modem.query("s['model']"), probe.getOwnNumber());
        // The probe is disconnected before the second engine connects to the same port.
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
    public void theOperatorIsLookedUpFromTheImsi() throws Exception {
        // Each change of IMSI is followed by readImsi and then reloadSettings, so the lookup uses
        // the new value.
        engine.readImsi();
        engine.reloadSettings();
        assertEquals("Italy Vodafone", engine.getCountryName() + " " + engine.getOperatorName());
        modem.settings("{\"imsi\": \"208155551234567\"}");
        engine.readImsi();
        engine.reloadSettings();
        assertEquals("France Free Mobile", engine.getCountryName() + " " + engine.getOperatorName());
        // the lookup of the network tab, behind the serving cell's codes: network code 01 is read as 1
        modem.settings("{\"imsi\": \"222015551234567\", \"cell\": {\"mcc\": 222, \"mnc\": \"01\", \"lac\": \"3E9A\", \"cell\": \"1F2B\", \"bsic\": 32, \"arfcn\": 75}}");
        engine.readImsi();
        engine.readServingCell();
        engine.readNetworkOperatorName();
        engine.readNetworkCountryName();
        assertEquals("Italy TIM", engine.getNetworkCountryName() + " " + engine.getNetworkOperatorName());
        // with no SIM the IMSI is not known, and neither are the country and the operator
        modem.settings("{\"sim_inserted\": false}");
        // With no SIM the IMSI is not read, and both names come out empty, so the joined string is
        // only the separator.
        engine.readImsi();
        engine.readNetworkOperatorName();
        engine.readNetworkCountryName();
        assertEquals("|", engine.getNetworkCountryName() + "|" + engine.getNetworkOperatorName());
        modem.settings("{}");
    }

    @Test
    public void registrationStatesFromCreg() throws Exception {
        String states = "";
        // Four CREG values are set in turn; per the expected string, 1 and 5 count as registered
        // and 2 and 3 do not.
        for (int creg : new int[] {1, 5, 2, 3}) {
            modem.settings("{\"creg\": " + creg + "}");
            engine.readRegistrationStatus();
            states += engine.isRegistered() + " " + engine.getRegistrationStatus() + ";";
        }
        // Settings are reset before the assertion, so a mismatch does not leave the last CREG
        // value in place for other tests.
        modem.settings("{}");
        assertEquals("true Registered to home network;true Registered, roaming;"
                + "false Searching for an operator;false Registration denied;", states);
    }

    @Test
    public void anEmptyStorageReadsAsNoEntries() throws Exception {
        // This precondition pins the FD storage as empty in the modem, so the empty list cannot be
        // a leftover from earlier writes.
        assertEquals("0", modem.query("len(d['phonebooks']['FD'])"));
        assertTrue(engine.readPhonebook(PhonebookStorage.FIXED_DIALING));
        // An empty storage still reads successfully: readPhonebook returns true and the entries
        // equal an empty list.
        assertEquals(new ArrayList(), engine.readPhonebookEntries(PhonebookStorage.FIXED_DIALING));
    }

    @Test
    public void anErrorReplyIsReturnedAndNothingIsWritten() throws Exception {
        PhonebookEntry entry = new PhonebookEntry();
        entry.index = -1;
        entry.numberType = 129;
        entry.number = "112";
        entry.text = "Nope";
        entry.storage = PhonebookStorage.FIXED_DIALING;
        // formatEntry returns the modem's reply text; an ERROR reply is expected, and the count
        // check confirms that FD still holds no entries.
        String error = engine.formatEntry(entry);
        assertTrue(error, error.contains("ERROR"));
        assertEquals("0", modem.query("len(d['phonebooks']['FD'])"));
        // A raw AT+CMGD for index 99 is sent through sendSms; it must not reply OK, and its
        // failure must be kept as the last error.
        assertFalse(engine.sendSms("AT+CMGD=99", engine.getSmsTimeout()).contains("OK"));
        assertTrue(engine.getLastError().contains("ERROR"));
    }
}
