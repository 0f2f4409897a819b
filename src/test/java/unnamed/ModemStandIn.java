package unnamed;

import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * Runs the modem stand-in (stubs/modem.py) on a pseudo-terminal for a test, and answers questions
 * about what it holds with a Python expression over its state (d), settings (s) and module (m).
 */
final class ModemStandIn implements AutoCloseable {

    /**
     * One fixed path in the temp directory, so only one ModemStandIn can use it at a time.
     */
    static final String PORT = new File(System.getProperty("java.io.tmpdir"), "ttyGSM-test").getPath();

    static {
        // RXTX lists only the ports named in this property, and a pseudo-terminal would not be
        // found otherwise; the static block sets it before any port lookup.
        System.setProperty("gnu.io.rxtx.SerialPorts", PORT);
    }

    private final Process process;
    private final File state;
    private final File settings;

    ModemStandIn(String... options) throws Exception {
        state = File.createTempFile("modem-state", ".json");
        // Deleted so that the script creating it again shows that it is running.
        state.delete();
        settings = File.createTempFile("modem-settings", ".json");
        Files.writeString(settings.toPath(), "{}");
        String[] command = new String[5 + options.length];
        command[0] = "python3";
        command[1] = "stubs/modem.py";
        command[2] = PORT;
        command[3] = "--state=" + state.getPath();
        command[4] = "--settings=" + settings.getPath();
        System.arraycopy(options, 0, command, 5, options.length);
        process = new ProcessBuilder(command).inheritIO().start();
        // Waits at most 100 × 50 ms = 5 s, and returns even if the file never appears.
        for (int i = 0; i < 100 && !state.exists(); i++) {
            Thread.sleep(50);
        }
    }

    /** The serial settings that a user picks in SerialPortDialog for the stand-in. */
    static SerialPortSettings settings() throws Exception {
        return new SerialPortSettings(CommPortIdentifier.getPortIdentifier(PORT), 115200,
                SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE, SerialPort.FLOWCONTROL_NONE);
    }

    String query(String expression) throws IOException, InterruptedException {
        // A separate Python process reads the state file, so it sees only what the script last
        // wrote, not its live memory. Errors are merged into the output, so a failing expression
        // becomes the answer and fails the comparison.
        Process python = new ProcessBuilder("python3", "-c",
                "import json, sys; sys.path.insert(0, 'stubs'); import modem as m; s = m.SETTINGS; d = json.load(open(sys.argv[1])); print(" + expression + ")",
                state.getPath()).redirectErrorStream(true).start();
        // Output is read before waiting, so a full pipe cannot block the child.
        String answer = new String(python.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        python.waitFor();
        return answer;
    }

    /** Replaces the stand-in's settings with these (a JSON object) while it runs. */
    void settings(String json) throws Exception {
        Files.writeString(settings.toPath(), json);
        // The script rereads the settings on USR2. The 500 ms wait is a fixed delay, not a
        // confirmation.
        signal("USR2");
        Thread.sleep(500);
    }

    void signal(String name) throws IOException, InterruptedException {
        new ProcessBuilder("kill", "-" + name, Long.toString(process.pid())).start().waitFor();
    }

    @Override
    public void close() throws InterruptedException {
        process.destroy();
        // Waits at most 5 s; the files are deleted even if the script is still running.
        process.waitFor(5, TimeUnit.SECONDS);
        state.delete();
        settings.delete();
    }
}
