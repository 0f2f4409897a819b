/*
 * Drives a GSM modem over a serial port with AT commands, as an abstract GSMEngine. sendEvent
 * opens and configures the port and keeps its two streams. sendCommand, dial and transfer write to
 * the output stream, and getModuleAnswer reads the reply line by line until it sees a final result
 * or runs out of 10 ms polls. A shared busy flag lets one exchange own the port at a time, while
 * lastError, timedOut and elapsedNanos describe the latest exchange. Changes in connection state
 * reach listeners as a "connection" property change, driven by answers, timeouts and I/O failures,
 * and disconnect closes the port, the streams and the log file handler.
 */
package unnamed;

import gnu.io.CommPort;
import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

import it.taltazo.gui4engine.GSMEngine;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public abstract class GsmSerialEngine implements GSMEngine {

    volatile int pollDelayMs = 50;
    /**
     * Returned by getSmsTimeout; the shown exchange methods take their timeouts as arguments
     * instead of reading this field.
     */
    volatile int smsTimeoutMs = 500;
    volatile int callTimeoutMs = 1000;
    private volatile InputStream inputStream;
    private volatile OutputStream outputStream;
    private volatile CommPort commPort;
    /**
     * Kept by recordResult: it returns to 0 on a success, goes down by one per failure, and is
     * held at -2 at the lowest.
     */
    private int failureCount = 0;
    /**
     * Set by the call that owns the port for one exchange and cleared when that exchange ends;
     * other calls that find it set do nothing or return -1.
     */
    volatile boolean busy = false;
    /**
     * Empty after an answer with no ERROR line; otherwise holds that line, prefixed by the command
     * text or a method label.
     */
    volatile String lastError = new String();
    private static final Logger logger;

    static {
      logger = Logger.getLogger("it.taltazo.gui4engine");
    }

    private Handler fileHandler;
    private Level logLevel;
    volatile boolean connected = false;
    private volatile boolean timedOut = false;
    /**
     * Holds the start time while sendCommand waits, then the nanoseconds from the flushed write to
     * the end of the answer.
     */
    private volatile long elapsedNanos;
    private volatile Map extraData = null;
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    /**
     * 0 means disconnected and 1 connected; setConnectionState accepts no other value.
     */
    private int connectionState = 0;

    public GsmSerialEngine() {
        // While the level is OFF, sendEvent skips creating the daily log file handler.
        this.logLevel = Level.OFF;
    }

    @Override
    public final void addPropertyChangeListener(PropertyChangeListener listener) {
        this.changeSupport.addPropertyChangeListener(listener);
    }

    /**
     * Any value other than 0 or 1 is ignored and fires no event. firePropertyChange sends nothing
     * when the old and new values are equal, so listeners hear only real changes.
     */
    private void setConnectionState(int newState) {
            switch (newState) {
            case 0:
                this.connected = false;
                break;
            case 1:
                this.connected = true;
                break;
            default:
                return;
            }

        int oldState = this.connectionState;
        this.connectionState = newState;

        this.changeSupport.firePropertyChange("connection", oldState, newState);
    }

    @Override
    public final int getSmsTimeout() {
        return this.smsTimeoutMs;
    }

    @Override
    public final int getCallTimeout() {
        return this.callTimeoutMs;
    }

    @Override
    public final void send(SerialPortSettings settings) {
        // Opens the port and insists on CTS from the modem before the streams are taken.
        sendEvent(settings, true);
    }

    @Override
    public final void sendEvent(SerialPortSettings settings, boolean waitCTS) {
        try {
            // Looks the port up by the name in the settings and opens it with the runtime class
            // name as owner, waiting up to 2000 ms if another owner holds it.
            CommPortIdentifier idPortName = CommPortIdentifier.getPortIdentifier(settings.port.getName());
            this.commPort = idPortName.open(getClass().getName(), 2000);
           SerialPort serialPort = (SerialPort) this.commPort;


            serialPort.setSerialPortParams(settings.baudRate,
                    settings.dataBits, settings.stopBits, settings.parity);
            serialPort.setFlowControlMode(settings.flowControl);

            // Raising DTR and RTS tells the modem the host is ready, which a modem on hardware
            // flow control needs before it raises CTS.
            serialPort.setDTR(true);
            serialPort.setRTS(true);

            int CTSretries = 0;
            // With waitCTS the loop polls CTS every 100 ms; if it is still low on the eleventh
            // check, after about one second of waiting, the open fails with an exception.
            while (waitCTS && (CTSretries <= 10) && (!serialPort.isCTS())) {
                if (CTSretries == 10) {
                    throw new Exception("SerialConnectionException");
                }
                Thread.sleep(100L);
                CTSretries++;
            }
            this.inputStream = serialPort.getInputStream();
            this.outputStream = serialPort.getOutputStream();


            if (!this.logLevel.equals(Level.OFF))
            try {
                DateFormat format = new SimpleDateFormat("yyMMdd");
                Date dateTime = new Date();
                // The name is built from a two-digit year, month and day, so each day gets its own
                // file, and reopening on the same day appends to it.
                String fileName = format.format(dateTime) + "_enginescript.log";
                this.fileHandler = new FileHandler(fileName, true);
                this.fileHandler.setFormatter(new SimpleFormatter());
                logger.addHandler(this.fileHandler);
                logger.setLevel(this.logLevel);
            } catch (IOException ex) {
                logger.log(Level.SEVERE, null, ex);
            } catch (SecurityException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the port library leave this method undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void disconnect() {
        // The state is set to disconnected before anything is closed, so listeners are told even
        // if a close fails.
        setConnectionState(0);
        try {
            if (this.commPort != null) {
                this.commPort.close();
            }
            if (this.inputStream != null) {
                this.inputStream.close();
            }
            if (this.outputStream != null) {
                this.outputStream.close();
            }
        } catch (IOException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        if (this.fileHandler != null) {
            this.fileHandler.close();
        }
    }

    @Override
    public final boolean isConnected() {
        return this.connected;
    }

    @Override
    public final boolean isTimedOut() {
        return this.timedOut;
    }

    @Override
    public final boolean isBusy() {
        return this.busy;
    }

    @Override
    public final String getLastError() {
        return this.lastError;
    }

    /**
     * Tries up to 10 times until the last answer line is OK or an error was recorded. When busy is
     * set, it waits up to 5 s on this object's monitor, which releases the lock to other callers.
     * The lines of the last attempt are returned, or an empty list if every try found the port
     * busy.
     */
    @Override
    public synchronized StringList sendSms(String command, Integer timeout) {
        try {
            StringList list = new StringList();

            for (int i = 0; i < 10; i++) {
                if (!this.busy) {
                    list.clear();
                    // The timeout counts 10 ms units.
                    list.addAll(sendCommand(command, timeout.intValue()));

                    // A timeout leaves lastError empty and gives no OK line, so it leads to
                    // another try.
                    if (((list.size() > 0) && list.get(list.size() - 1).equals("OK")) || (!this.lastError.isEmpty())) {
                        break;
                    }
                } 
                else {
                    synchronized (this) {
                        super.wait(5000L);
                    }

                }
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears pending input, writes the command followed by a carriage return, and collects the
     * answer; if the port is busy it returns an empty list.
     */
    public final synchronized StringList sendCommand(String sms, int timeout) {
        try {
            StringList list = new StringList();
            list.clear();
            // Only the call that set busy clears it again.
            boolean owner = false;
            try {
                if (!this.busy) {
                    this.busy = owner = true;
                    // Discards unsolicited bytes left in the input, so they do not mix into this
                    // command's answer lines.
                    drainInput(this.inputStream);

                    sms = sms.concat("\r");

                    // All the bytes of the text are written; a character outside ASCII takes more
                    // than one.
                    this.outputStream.write(sms.getBytes());
                    this.outputStream.flush();
                    this.elapsedNanos = System.nanoTime();

                    logger.log(Level.INFO, "w > {0}", sms);

                    list = getModuleAnswer(timeout);
                    // elapsedNanos first held the start time; it now becomes the duration.
                    this.elapsedNanos = (System.nanoTime() - this.elapsedNanos);

                    list.trimToSize();
                } else {
                    logger.log(Level.WARNING, "sendCommand ({0}): BUSY", sms);
                }
            } catch (NullPointerException ex) {
                logger.log(Level.SEVERE, null, ex);
                this.lastError = ("NullPointerException");
                // A null stream, as before sendEvent has run, is recorded in lastError and then
                // rethrown.
                throw ex;
            } catch (IOException ex) {
                // An I/O failure marks the link disconnected and propagates unchecked through
                // sneakyThrow.
                setConnectionState(0);
                throw ex;
            } catch (Exception ex) {
                // Other exceptions are only logged and recorded, and the list as assigned so far
                // is returned.
                logger.log(Level.SEVERE, null, ex);
                this.lastError = ("Exception");
            } finally {
                if (!this.lastError.isEmpty()) {
                    // Prefixing gives a message such as the command text, a carriage return, a
                    // newline, then the ERROR line.
                    this.lastError = (sms + "\n" + this.lastError);
                }
                if (owner) {
                    this.busy = false;
                }
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public synchronized void dial(String sms) throws IOException {
        boolean owner = false;
        try {
            if (!this.busy) {
                this.busy = owner = true;
                // An error of an earlier command is not this one's.
                this.lastError = "";

                this.outputStream.write(sms.getBytes());
                this.outputStream.flush();

                logger.log(Level.INFO, "w > {0}", sms);
            } else {
                logger.log(Level.WARNING, "sendString ({0}): BUSY", sms);
            }
        } catch (IOException ex) {
            setConnectionState(0);
            throw ex;
        } catch (NullPointerException ex) {
            logger.log(Level.SEVERE, null, ex);
            this.lastError = ("NullPointerException");
        } finally {
            if (owner) {
                this.busy = false;
            }
            if (!this.lastError.isEmpty()) {
                this.lastError = (sms + "\n" + this.lastError);
            }
        }
    }

    @Override
    public final synchronized ArrayList readSerialPort() {
        ArrayList list = new ArrayList();
        byte[] data = new byte[256];

        int n = 0;
        if (this.inputStream == null) {
            return list;
        }
        try {
            list.clear();
            int available = this.inputStream.available();
            if ((available > 0) && (!this.busy)) {
                for (n = 0; (n < available) && (n < data.length); n++) {
                    data[n] = ((byte) this.inputStream.read());
                }
                if (n > 0) {
                    String sms = new String(data, 0, n);

                    logger.log(Level.INFO, "{0}", sms);

                    if (!list.add(sms)) {
                        logger.severe("readSerialPort: Error while trying to do list.add");
                    }
                }
            }
        } catch (IndexOutOfBoundsException ex) {
            logger.log(Level.SEVERE, null, ex);
        } finally {
            // Returning from finally also swallows any IOException from the stream, so callers
            // always get a list.
            return list;
        }
    }

    /**
     * Stores the message with AT+CMGW and, for SEND, sends it with AT+CMSS.
     * Returns the storage index, or -1 on failure.
     */
    @Override
    public final synchronized int transfer(SmsMessage sms, SmsAction action, int timeout) throws IOException {
        StringList list = new StringList();

        String destination = null;
        int n = 0;
        list.clear();
        try {
            // The text must hold 1 to 160 characters; anything else returns -1 before the port is
            // touched.
            if ((sms == null) || (sms.data == null) || (sms.data.length() <= 0) || (sms.data.length() > 160)) {
                return -1;
            }

            if ((sms.destination == null) || (sms.destination.length() <= 0)) {
                return -1;
            }

            if ((this.outputStream == null) || (this.inputStream == null)) {
                return -1;
            }

            if (this.busy) {
                logger.warning("processSms: BUSY");
                return -1;
            }

            // From here on, the finally block clears busy on every exit path.
            this.busy = true;

            drainInput(this.inputStream);
            String command;
            switch (action) {
                case SAVE:
                case SEND:
                    // AT+CMGW asks the modem to store a message for this destination; the modem
                    // answers with a prompt before taking the text.
                    command = "AT+CMGW=\"" + sms.destination + "\"\r";

                    this.outputStream.write(command.getBytes());
                    this.outputStream.flush();

                    logger.log(Level.INFO, "w > {0}", command);

                    int i = 0;
                    for (;;) {
                        i++;
                        // Each pass waits 10 ms on this monitor, so timeout counts 10 ms steps
                        // here as well; a timeout of 100 gives up after about one second.
                        wait(10L);
                        if (i > timeout) {
                            this.busy = false;

                            logger.warning("processSms: timeout");
                            return -1;
                        }
                        // wait for the '>' prompt
                        if ((this.inputStream.available() <= 0) || (this.inputStream.read() != 62)) {
                            continue;
                        }

                        // The octal escape is Ctrl-Z, which ends the message text for the modem.
                        command = sms.data + "\032";

                        // All the bytes, Ctrl-Z last, whatever the characters of the text.
                        this.outputStream.write(command.getBytes());
                        this.outputStream.flush();

                        logger.log(Level.INFO, "w > {0}", sms.data.concat("<ctrl-z>\n"));

                        list = getModuleAnswer(timeout);

                        // busy must be cleared before sendSms below, because sendCommand refuses
                        // to run while it is set.
                        this.busy = false;

                        if (list.contains("OK")) {
                            int idx = 0;
                            if ((idx = list.indexOfSubstring("+CMGW: ")) < 0) {
                                return -1;
                            }
                            destination = (String) list.get(idx);
                            destination = destination.toString();

                            // The field taken from the +CMGW line is the storage index. If it is
                            // not a number, Integer.valueOf throws, the exception is logged and -1
                            // is returned.
                            destination = StringList.extractField(destination, "+CMGW", 1);
                            if (destination.isEmpty()) {
                                return -1;
                            }

                            if (action.equals(SmsAction.SAVE)) {
                                return Integer.valueOf(destination).intValue();
                            }

                            n = 0;
                            // Up to 10 AT+CMSS attempts, each with sendSms's own retries; an
                            // answer containing busy adds a 1 s pause before the next attempt.
                            while (n < 10) {
                                list.clear();
                                list.addAll(sendSms("AT+CMSS=" + destination, Integer.valueOf(timeout)));
                                if (list.contains("OK")) {
                                    return Integer.valueOf(destination).intValue();

                                }
                                if ((list.contains("busy")) || (list.contains("BUSY"))) {
                                    wait(1000L);
                                }
                                n++;
                            }
                        } else {
                            return -1;
                        }
                        // Reached when all send attempts failed, and leads to the final return of
                        // -1.
                        break;
                    }
                default:
            }
        } catch (IOException ex) {
            setConnectionState(0);
            throw ex;
        } catch (Exception ex) {
            logger.log(Level.SEVERE, null, ex);
            this.lastError = ("Exception");
        } finally {
            if (!this.lastError.isEmpty()) {
                // Failures here get a fixed label prefixed, not the command text.
                this.lastError = ("processSms:" + "\n" + this.lastError);
            }
            this.busy = false;
        }

        return -1;
    }

    /**
     * Two failures in a row from a clean state mark the link disconnected: 0 goes to -1 with no
     * change, then to -2, which sets the state to 0; later failures stay at -2.
     */
    private void recordResult(boolean success) {
        if (success) {
            this.failureCount = 0;
            setConnectionState(1);
        } else {
            this.failureCount -= 1;
            if (this.failureCount <= -2) {
                this.failureCount = -2;
                setConnectionState(0);
            }
        }
    }

    /**
     * Splits the reply into lines at LF, skipping CR bytes and an LF that starts a line. It stops
     * on a final result, on a line containing ERROR, or after timeout polls of 10 ms with no data.
     * Because nWait resets at each completed line, the timeout counts quiet time and not total
     * time. For example, the bytes CR LF O K CR LF skip the first CR and LF, buffer O and K, skip
     * the CR, and close the line "OK" at the last LF.
     */
    private synchronized StringList getModuleAnswer(int timeout) {
        StringList list = new StringList();
        byte[] data = new byte[512];

        int n = 0;
        int nWait = 0;
        String sms = "";
        list.clear();
        this.lastError = "";
        this.timedOut = false;
        try {
            for (;;) {
                if (nWait >= timeout) {
                    recordResult(false);
                    this.timedOut = true;
                    logger.warning("getModuleAnswer: timeout");

                    break;
                }

                // Only the most recently completed line is checked, at the top of each pass, so
                // the loop ends one pass after that line arrives.
                if ((sms.equals("OK")) || (sms.equals("NO CARRIER")) || (sms.equals("NO DIALTONE")) || (sms.contains("CONNECT")) || (sms.equals("BUSY"))) {
                    recordResult(true);

                    break;
                }

                if (sms.contains("ERROR")) {
                    this.lastError = sms;
                    // An ERROR answer still counts as a success for the connection, since the
                    // modem replied.
                    recordResult(true);

                    break;
                }

                if (this.inputStream.available() <= 0) {
                    nWait++;
                    wait(10L);
                } else {
                    int datum;
                    if (((datum = this.inputStream.read()) != 13) && ((datum != 10) || (n != 0))) {
                        if ((datum == 10) && (n > 0)) {
                            sms = new String(data, 0, n);
                            if (!list.add(sms)) {
                                logger.severe("getModuleAnswer: Error while trying to do list.add");
                            }
                            logger.log(Level.INFO, "r > {0}", sms);
                            n = 0;
                            nWait = 0;
                            continue;
                        }
                        // A line longer than 512 bytes ends the read, and the lines gathered so
                        // far are returned.
                        if ((n >= data.length)) {
                            logger.warning("getModuleAnswer: Data lost");
                            throw new IndexOutOfBoundsException();
                        }
                        data[(n++)] = ((byte) datum);
                    }
                }
            }
        } catch (IndexOutOfBoundsException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (NullPointerException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (Throwable ex) {
            // any other failure ends the answer with what was read so far
        } finally {
            list.trimToSize();
        }
        return list;
    }

    /**
     * Discards pending input in up to 10 reads of at most 255 bytes each. If data is still
     * available after that, the link is marked disconnected and an IOException is thrown.
     */
    private void drainInput(InputStream input) throws IOException {
        byte[] buffer = new byte[256];

        if (input == null) {
            return;
        }
        for (int i = 0; i < 10; i++) {
            if (input.available() > 0) {
                input.read(buffer, 0, buffer.length - 1);
                continue;
            }

            return;
        }
        setConnectionState(0);
        throw new IOException();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure means the cast checks nothing at run time, so checked throwables leave
        // as they are, and the RuntimeException return type lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
