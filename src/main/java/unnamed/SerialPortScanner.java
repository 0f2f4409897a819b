package unnamed;

import gnu.io.CommPort;
import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;

import it.taltazo.gui4engine.GSMEngine;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Finds serial ports that can be opened and probes them for a module that answers.
 */
public final class SerialPortScanner
{
	private static int[] baudRates = {115200, 57600, 38400, 28800, 19200, 14400, 9600};
	private static int[] flowControlSettings = {
		SerialPort.FLOWCONTROL_NONE,
		SerialPort.FLOWCONTROL_RTSCTS_IN, 
		SerialPort.FLOWCONTROL_RTSCTS_OUT,
		SerialPort.FLOWCONTROL_XONXOFF_IN,
		SerialPort.FLOWCONTROL_XONXOFF_OUT
	};

	public static HashSet findPorts()
	{
		HashSet candidates = new HashSet();

		Enumeration serial = CommPortIdentifier.getPortIdentifiers();
		CommPortIdentifier cpi;
		CommPort testport;

		while(serial.hasMoreElements())
		{
			cpi = (CommPortIdentifier)serial.nextElement();
			// On Mac OS each device appears as both /dev/cu.* and /dev/tty.*; only the tty entry
			// is kept so a device is listed once.
			if(cpi.getName().startsWith("/dev/cu."))
			{	// skip call-out ports

				continue;
			}

			switch(cpi.getPortType())
			{
				case CommPortIdentifier.PORT_SERIAL:
					try
					{
						// Opens and closes at once with a 50 ms wait only to see whether the port
						// is free; ports in use or failing to open are left out.
						testport = cpi.open("CommUtil", 50);
						testport.close();

						candidates.add(cpi);
					}
					catch(PortInUseException piue)
					{
						System.out.println("Port, "+cpi.getName()+", is in use.");
					}
					catch(Exception e)
					{
						System.err.println("Failed to open port " + cpi.getName());
					}
				break;
			}
		}

		return candidates;
	}

	public static ArrayList findConfigs(HashSet ports)
	{
		// Null or empty input gives null, while an unsupported OS gives an empty list.
		if(ports == null || ports.isEmpty())
		{
			return null;
		}

		Iterator portsit;
		CommPortIdentifier cpi;
		GSMEngine engine;
		SerialPortSettings current;
		ArrayList detected;
		boolean slotfound;
		String osname;

		detected = new ArrayList();
		current = null;
		// A single engine is reused for every port; the finally block disconnects it after each
		// one.
		engine = new GenericGsmEngine();

		portsit = ports.iterator();
		slotfound = false;

		osname = System.getProperty("os.name");
		if(!(osname.startsWith("Mac OS") || osname.startsWith("Windows")))
		{	// if operative system is neither Mac OS nor Windows, simply return with no results

			return detected;
		}

		// Baud rates are tried from highest to lowest, and a port stops at the first rate where
		// the module is ready.
		while(portsit.hasNext())
		{
			cpi = (CommPortIdentifier)portsit.next();
			if(cpi.isCurrentlyOwned())
			{	// if port is currently owned skip to next

				continue;
			}
			else
			{
				System.out.println(cpi.getName());
			}

			try
			{
				for(int baudrate : baudRates)
				{
					System.out.println(baudrate);

					// test this first as flow none
					if(osname.startsWith("Windows")) current = new SerialPortSettings(cpi, baudrate, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE, SerialPort.FLOWCONTROL_NONE);

					// test this first as flow rtscts
					if(osname.startsWith("Mac OS")) current = new SerialPortSettings(cpi, baudrate, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE, SerialPort.FLOWCONTROL_RTSCTS_IN | SerialPort.FLOWCONTROL_RTSCTS_OUT);
					
					// current is only set on Windows or Mac OS, which the check above guarantees.
					engine.send(current);
					slotfound = engine.isReady();
					if(slotfound)
					{	// continue testing if mobile module replied to a command

						engine.setBaudRate(baudrate);
						break;
					}
					else if(engine.isTimedOut())
					{	// no reply before the timeout: disconnect and try the next baud rate

						engine.disconnect();
						continue;
					}
					else
					{	// a reply without GSM support: stop testing this port

						break;
					}
				}

				// The port counts only if the engine is still connected and a ready reply was
				// seen.
				if(engine.isConnected() && slotfound)
				{
					engine.readModelName();
					
					detected.add(new ModuleEntry(engine.getOwnNumber(), current));
				}
			}
			catch(Exception e)
			{	// skip this port
			}
			finally
			{	// disconnect once finished checking one port

				engine.disconnect();
			}
		}

		return detected;
	}
}
