/*
 * Pairs a label with serial port settings; toString gives text such as "label: portName, 9600".
 */
package unnamed;

public final class ModuleEntry {

	String label;
	SerialPortSettings module;

	public ModuleEntry(String label, SerialPortSettings module) {
		this.label = label;
		this.module = module;
	}

	@Override
	public final String toString() {
		return new String(this.label + ": " + this.module.port.getName() + ", "
				+ this.module.baudRate);
	}
}
