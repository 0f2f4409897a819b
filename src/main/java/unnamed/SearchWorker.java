/*
 * Runs the modem search off the event thread. It scans serial ports, probes a module or lets the
 * user pick one, builds the matching engine and takes the user through PIN or PUK entry. It then
 * starts the connector's connect and heartbeat threads and waits until the application's form is
 * complete. Progress moves from 1 to 90 across these steps, and done() sets 100. A failure, a user
 * cancel or a missing port calls cancel(true), and done() then disables the application's toggle.
 * The outer loop repeats the whole search until the engine is connected and the form is complete.
 */
package unnamed;

import it.taltazo.gui4engine.GSMEngine;
import it.taltazo.gui4engine.Gui4Engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public final class SearchWorker extends SwingWorker {

	private GSMEngine engine;
	private EngineConnector connector;
	private Gui4Engine app;
	private ResourceBundle bundle;
	/**
	 * Simple class names of the engines the search may build; a detected name not in this list
	 * falls back to the generic engine.
	 */
	private ArrayList compatibleClasses;
	private SerialPortDialog moduleSelector;

	public SearchWorker(EngineConnector connector, Gui4Engine app) {
		this.connector = connector;
		this.app = app;
		// get resources
		this.bundle = ResourceBundle
				.getBundle("it/intesyn/gui4engine/Bundle");
		// initialize known module list
		this.compatibleClasses = new ArrayList(Arrays.asList(
				AtGsmEngine.class.getSimpleName(),
				GsmEngineVariantTwo.class.getSimpleName(),
				GenericGsmEngine.class.getSimpleName(),
				Gl865QuadEngine.class.getSimpleName()));

		this.moduleSelector = new SerialPortDialog();
	}

	/*
	 * Main task. Executed in background thread.
	 */
	@Override
	protected final Object doInBackground() {
		ResourceBundle bundle;
		String memoryClassName;
		ModuleEntry selectedModule = null;

		HashSet ports = new HashSet();
		ArrayList configs = new ArrayList();

		// Initialize progress property.
		setProgress(1);

		String score;
		// A missing collaborator ends the task without cancelling it, so done() leaves the toggle
		// enabled.
		if (this.connector == null) {
			return null;
		}
		if (this.app == null) {
			return null;
		}
		if (this.bundle == null) {
			return null;
		}
		bundle = this.bundle;
		try {
			Thread.sleep(100);
			// A generic engine is used first, only to probe ports; below it is replaced by the
			// class matched to the module.
			this.engine = new GenericGsmEngine();
			this.connector.setEngine(this.engine);

			while (!isCancelled() && !isDone()) { // user interrupt check
				// This is the loop's normal exit: after a full pass has started the threads, a
				// connected engine with a complete form ends the task.
				if ((this.engine.isConnected())
						&& (this.app.isFormComplete())) {
					return null;
				}

				setProgress(5);
				// Each pass starts from a stopped connector and a disconnected engine, so a retry
				// does not overlap threads or leave a port open.
				this.connector.stopConnect();
				this.connector.stopHeartbeat();
				this.engine.disconnect();
				setProgress(10);

				// Scans up to ten times, three seconds apart, with progress from 10 to 19; an
				// absent modem costs about 30 seconds before the search cancels.
				for (int i = 0; i < 10; i++) { // find 10 times
					setProgress(i + 10);
					// clean possible previous runs
					ports.clear();
					if ((ports = SerialPortScanner.findPorts()).isEmpty()) {
					} else {
						break;
					}
					// wait before retrying
					Thread.sleep(3000);
				}
				// no port found
				if (ports.isEmpty()) {
					cancel(true);
					return null;
				}
				setProgress(20);

				configs.clear();
				// findConfigs supplies the ModuleEntry list used below; an empty result leads to
				// manual selection.
				configs = SerialPortScanner.findConfigs(ports);

				if (isCancelled()) { // interrupt check
					return null;
				}
				// With no automatic match the user picks a port and baud rate. The probe on that
				// choice must leave the engine ready. The entry is then labelled with what
				// getOwnNumber returns, and the port is released.
				if (configs.isEmpty()) {
					// get user to select port and baud manually
					OptionPaneTask.ports(this.moduleSelector, ports);
					SerialPortSettings config = this.moduleSelector
							.getConfig();
					this.moduleSelector.dispose();

					// check for cancellation
					if (config == null) {
						cancel(true);
						return null;
					}

					// do probe
					this.engine.sendEvent(config, false);
					if (!this.engine.isReady()) {
						cancel(true);
						return null;
					}

					this.engine.setBaudRate(config.baudRate);
					this.engine.readModelName();

					// store module found and reset port
					configs.add(new ModuleEntry(
							this.engine.getOwnNumber(), config));
					this.engine.disconnect();
				}
				setProgress(30);

				// With several modules the user chooses among strings of the form "label (port)",
				// and the choice is mapped back to its entry by position.
				if (configs.size() > 1) {
					score = bundle
							.getString("Gui4Engine.searchdialog.moduleselection.text");
					String title = bundle
							.getString("Gui4Engine.searchdialog.moduleselection.title");
					// get pretty print of objects
					Object[] modules = new Object[configs.size()];
					for (int i = 0; i < modules.length; i++) {
						modules[i] = ((ModuleEntry) configs.get(i)).label + " ("
								+ ((ModuleEntry) configs.get(i)).module.port.getName() + ")";
					}
					Object possibleValues = null;

					possibleValues = OptionPaneTask.input(score, title,
							JOptionPane.PLAIN_MESSAGE, modules);

					// sanity checks
					if (possibleValues == null) {
						cancel(true);
						return null;
					} else if (((String) possibleValues).isEmpty()) {
						cancel(true);
						return null;
					} else {
						// match again string gotten and code
						int i = 0;
						// Compares the returned string with each shown choice in turn; when none
						// matches, i ends equal to the length and the task cancels.
						for (i = 0; i < modules.length; i++) {
							if (modules[i].equals(possibleValues)) {
								break;
							}
						}
						if (i >= modules.length) {
							cancel(true);
							return null;
						}
						// valid selection gotten
						selectedModule = (ModuleEntry) configs.get(i);
					}
			}
				// use only module present
				if ((configs.size() == 1) && (selectedModule == null)) {
					selectedModule = (ModuleEntry) configs.get(0);
				}

				// sanity check
				if (selectedModule == null) {
				continue;
			}
				score = selectedModule.label;

				// Maps the module label to an engine class name by comparing it with encoded
				// strings. The first two tests look for a substring, the last two need an exact
				// match, and any other label leaves the name null.
				if (score
						.contains(new PackedText(new long[] {
								-1529392359027891075L,
								-6582057917065851347L })
								.toString())) {
					memoryClassName = AtGsmEngine.class.getSimpleName();
				} else if (score.contains(new PackedText(new long[] {
						-5973689474912793181L,
						-5351745063138390522L })
						.toString())) {
					memoryClassName = GsmEngineVariantTwo.class
							.getSimpleName();
				} else if (score
						.equals(new PackedText(new long[] {
								-5043051207268053961L,
								-2228769374734460944L,
								-2053160915482062070L }).toString())) {
					memoryClassName = GenericGsmEngine.class.getSimpleName();
				} else if (score
						.equals(new PackedText(
								new long[] { 107714696158915847L,
										2005420440559535356L,
										-9102765889262929137L })
								.toString())) {
					memoryClassName = Gl865QuadEngine.class.getSimpleName();
				} else {
					memoryClassName = null;
				}

				// Fails only when neither the matched name nor the generic name is in the
				// compatible list; otherwise an unmatched name falls back to the generic engine.
				if ((!this.compatibleClasses.contains(memoryClassName))
						&& (!this.compatibleClasses.contains(GenericGsmEngine.class
								.getSimpleName()))) { // no compatible or generic
					OptionPaneTask.message(bundle.getString("Gui4Engine.searchdialog.compatibility.text"), bundle.getString("Gui4Engine.searchdialog.compatibility.title"), JOptionPane.ERROR_MESSAGE);
					cancel(true);
					return null;
				}
				if (!this.compatibleClasses.contains(memoryClassName)) {
					memoryClassName = GenericGsmEngine.class.getSimpleName();
				}
				String memoryClassFinal = memoryClassName;

				// Only the four compatible names, the generic fallback among them, map to a class;
				// any other name gives null.
				Class engineClass = memoryClassFinal.equals(AtGsmEngine.class.getSimpleName()) ? AtGsmEngine.class : (
						memoryClassFinal.equals(GsmEngineVariantTwo.class.getSimpleName()) ? GsmEngineVariantTwo.class : (
						memoryClassFinal.equals(GenericGsmEngine.class.getSimpleName()) ? GenericGsmEngine.class : (
						memoryClassFinal.equals(Gl865QuadEngine.class.getSimpleName()) ? Gl865QuadEngine.class : null)));
				if (engineClass == null) { // no found class
					OptionPaneTask.message(bundle.getString("Gui4Engine.searchdialog.missingclass.text")+"\n"+engineClass.toString(), bundle.getString("Gui4Engine.searchdialog.compatibility.title"), JOptionPane.ERROR_MESSAGE);
					cancel(true);
					return null;
				}
				// Builds the chosen engine by reflection through its public no-argument
				// constructor, then rebinds the connector and passes the selected port settings to
				// the new engine.
				this.engine = (GSMEngine) engineClass.getConstructor().newInstance();
				// rebind to new engine
				this.connector.setEngine(this.engine);
				this.engine.sendEvent(selectedModule.module, false);
				setProgress(40);

				if (isCancelled()) {
					return null;
				}
				// Loops until the SIM is ready, prompting for PIN, or PUK then PIN, as reported; any
				// other error ends the search.
				while (!this.engine.isSimPresent()) { // pin / puk check
					if (isCancelled()) {
						return null;
					}

					// Each entry that setPin rejects shows the prompt again, with no limit on
					// attempts.
					if (this.engine.getPinStatus().equals("SIM PIN")) {
						String title = bundle.getString("Gui4Engine.searchdialog.simpin.title");
						String message = bundle.getString("Gui4Engine.searchdialog.simpin.message");
						String input;
						do {
							input = (String) OptionPaneTask.input(message, title, JOptionPane.QUESTION_MESSAGE, null);
						}	while (input != null && !this.engine.setPin(input));
						// a cancelled prompt cancels the search
						if (input == null) {
							cancel(true);
							return null;
						}
					} else if (this.engine.getPinStatus().equals("SIM PUK")) {
						String title = bundle.getString("Gui4Engine.searchdialog.simpuk.title");
						String message = bundle.getString("Gui4Engine.searchdialog.simpuk.message");
						String input;
						do {
							input = (String) OptionPaneTask.input(message, title, JOptionPane.QUESTION_MESSAGE, null);
						}	while (input != null && !this.engine.setPuk(input));
						if (input == null) {
							cancel(true);
							return null;
						}
						// After an accepted PUK, a new PIN is requested the same way before the
						// SIM check repeats.
						title = bundle.getString("Gui4Engine.searchdialog.simpin.title");
						message = bundle.getString("Gui4Engine.searchdialog.simpin.message");
						do {
							input = (String) OptionPaneTask.input(message, title, JOptionPane.QUESTION_MESSAGE, null);
						}	while (input != null && !this.engine.setPin(input));
						if (input == null) {
							cancel(true);
							return null;
						}
					} else if (!this.engine.getLastError().isEmpty()) {
						String title = bundle.getString("Gui4Engine.searchdialog.commanderror.title");
						String message;
						// A "+CPIN" error is shown as the localized missing-SIM message; any other
						// error text is shown as reported.
						if (this.engine.getLastError().contains("+CPIN")) {
							message = bundle.getString("Gui4Engine.searchdialog.missingsim.message");
						}	else {
							message = this.engine.getLastError();
						}
						// The error would recur on every pass, so the search ends with it.
						OptionPaneTask.message(message, title, JOptionPane.ERROR_MESSAGE);
						cancel(true);
						return null;
					}
				}
				setProgress(50);

				if (isCancelled()) {
					return null;
				}
				// The connect thread starts first. The worker then refreshes the application
				// status once a second until the form is complete, and only then starts the
				// heartbeat.
				this.connector.startConnect();
				setProgress(60);

				while (!this.app.isFormComplete()) {
					if (isCancelled()) {
						return null;
					}
					Gui4Engine.refreshStatus(this.app);
					Thread.sleep(1000);
				}
				setProgress(70);

				if (isCancelled()) {
					return null;
				}
				this.connector.startHeartbeat();
				setProgress(90);
			}
		} catch (Exception ex) {
			// Any exception, including an interrupt raised by cancel(true) during a sleep, shows
			// its message and cancels the task.
			OptionPaneTask.message(ex.getMessage(), bundle.getString("Gui4Engine.searchdialog.exception.title"), JOptionPane.ERROR_MESSAGE);
			cancel(true);
		}
		return null;
	}

	// do Done tasks. Executed in Event Dispatch Thread.
	@Override
	protected final void done() {
		// Runs on the event thread after any return or cancel; only a cancelled search disables
		// the application's toggle.
		setProgress(100);
		if (isCancelled()) {
			this.app.disableToggle();
		}
	}
}
