/*
 * Prints the SMS selected in a message table on a worker thread and returns a status text as the
 * worker's result. The printed text is a block of subject, sender, date, time and recipient, with
 * ? for missing values, followed by the message body. Progress goes to 1 just before printing and
 * to 100 when the worker finishes.
 */
package unnamed;

import it.taltazo.gui4engine.GSMEngine;

import java.awt.print.PrinterException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingWorker;

public final class MessagePrintTask extends SwingWorker
{
	private ResourceBundle bundle = ResourceBundle.getBundle("it/intesyn/gui4engine/Bundle");

	private final GSMEngine engine;
	private final JTable table;

	/**
	 * Holds the formatted heading, then the status text; inside printMessage the local SmsMessage
	 * shadows it, hence the this prefix.
	 */
	private String message;

	public MessagePrintTask(GSMEngine engine, JTable table)
	{
		this.engine = engine;
		this.table = table;
	}

	@Override
	protected final Object doInBackground()
	{
		return printMessage();
	}

	@Override
	protected final void done()
	{
		setProgress(100);
	}

	private String printMessage()
	{
		// With no selection or a missing object, nothing is printed and a fixed English text is
		// returned instead of a bundle text.
		if(engine == null || table == null || 
			table.getSelectedRow() < 0 || bundle == null)
		{
			return "Sorry, execution error occurred";
		}

		int selectedIndex = table.getSelectedRow();
		// The subject is read through getValueAt with the view row, but the model needs the
		// converted index, which differs once the table is sorted or filtered.
		int index = table.convertRowIndexToModel(selectedIndex);

		String ownNumber = engine.getOwnNumber();
		String mobileRev = engine.getFirmwareVersion();

		MessageFormat header = new MessageFormat("Module: "+ownNumber+" - Revision: "+mobileRev);
		SmsMessage message = ((SmsTableModel)table.getModel()).getMessage(index);

		String subject = (table.getValueAt(selectedIndex, 0) == null) ? "?": table.getValueAt(selectedIndex, 0).toString();
		String sender = (message.originatingAddress == null) ? "?": message.originatingAddress;
		String date = (message.date == null) ? "?": message.date;
		String time = (message.time == null) ? "?": message.time;
		String recipient = (message.destination == null) ? "?": message.destination;

		Object[] args = {subject, sender, date, time, recipient};

		MessageFormat msgform = new MessageFormat("Subject: {0}\nFrom: {1}\nDate: {2}\nTime: {3}\nTo: {4}\n\n");

		JTextArea textarea = new JTextArea();
		textarea.setLineWrap(true);
		textarea.setWrapStyleWord(true);
		this.message = msgform.format(args);
		textarea.insert(this.message, 0);
		textarea.append(message.data);

		setProgress(1);

		try
		{
			// The first argument is the header format, so the module line built above prints as
			// the page footer; a false result means the user cancelled in the print dialog.
			if(textarea.print(null, header, true, null, null, true))
			{
				this.message = bundle.getString("Gui4Engine.printmessage.result.text.done");
			}
			else
			{
				this.message = bundle.getString("Gui4Engine.printmessage.result.text.cancelled");
			}
		}
		catch(PrinterException pe)
		{
			this.message = bundle.getString("Gui4Engine.printmessage.result.text.printererror");
		}
		catch(SecurityException se)
		{
			this.message = bundle.getString("Gui4Engine.printmessage.result.text.accesserror");
		}

		return this.message;
	}
}
