/*
 * Plain holder for one serial line setup: port, baud rate and gnu.io constants for data bits, stop
 * bits, parity and flow control.
 */
package unnamed;

import gnu.io.CommPortIdentifier;

public final class SerialPortSettings
{
	CommPortIdentifier port;
	int baudRate;
	int dataBits;
	int stopBits;
	int parity;
	int flowControl;

	public SerialPortSettings(){}

	public SerialPortSettings(CommPortIdentifier port, int baudRate, int dataBits, int stopBits, int parity, int flowControl)
	{
		this.port = port;
		this.baudRate = baudRate;
		this.dataBits = dataBits;
		this.stopBits = stopBits;
		this.parity = parity;
		this.flowControl = flowControl;
	}
}
