/*
 * Names the columns of the message table; each constant's toString renders a localized header text
 * from a resource bundle.
 */
package unnamed;

import java.util.ResourceBundle;

public enum SmsColumn
{
	INDEX, STATUS, 
	ORIGINATING_ADDRESS, ALPHANUMERIC, DATE, TIME, ORIGINATING_ADDR_TYPE, 
	FIRST_OCTET, PROTOCOL_ID, DATA_CODING_SCHEME, SERVICE_CENTER_ADDR, SERVICE_CENTER_ADDR_TYPE, 
	DESTINATION, DESTINATION_TYPE, VALIDITY_PERIOD, LENGTH, DATA, SUBJECT;

	/**
	 * An instance field, so it is set once per constant when the enum class loads; ResourceBundle
	 * caches bundles, so the constants share the loaded data.
	 */
	private ResourceBundle bundle = ResourceBundle.getBundle("it/intesyn/gui4engine/Bundle");

	@Override
	public final String toString()
	{
		// Each constant maps to one bundle key; a key missing from the bundle makes getString
		// throw MissingResourceException, so asking for that header fails.
		switch(this)
		{
			case INDEX: 
				return bundle.getString("Gui4Engine.message.table.columnname.index");
			case STATUS: 
				return bundle.getString("Gui4Engine.message.table.columnname.status");
			case ORIGINATING_ADDRESS: 
				// ORIGINATING_ADDRESS uses the sender key and DESTINATION the recipient key, so
				// key names do not always follow constant names.
				return bundle.getString("Gui4Engine.message.table.columnname.sender");
			case ALPHANUMERIC: 
				return bundle.getString("Gui4Engine.message.table.columnname.alphanumeric");
			case DATE: 
				return bundle.getString("Gui4Engine.message.table.columnname.date");
			case TIME: 
				return bundle.getString("Gui4Engine.message.table.columnname.time");
			case ORIGINATING_ADDR_TYPE: 
				return bundle.getString("Gui4Engine.message.table.columnname.origaddrtype");
			case FIRST_OCTET: 
				return bundle.getString("Gui4Engine.message.table.columnname.firstoctet");
			case PROTOCOL_ID: 
				return bundle.getString("Gui4Engine.message.table.columnname.protocolid");
			case DATA_CODING_SCHEME: 
				return bundle.getString("Gui4Engine.message.table.columnname.datacodingscheme");
			case SERVICE_CENTER_ADDR: 
				return bundle.getString("Gui4Engine.message.table.columnname.servicecenteraddr");
			case SERVICE_CENTER_ADDR_TYPE: 
				return bundle.getString("Gui4Engine.message.table.columnname.servaddrtype");
			case DESTINATION: 
				return bundle.getString("Gui4Engine.message.table.columnname.recipient");
			case DESTINATION_TYPE: 
				return bundle.getString("Gui4Engine.message.table.columnname.destinationtype");
			case VALIDITY_PERIOD: 
				return bundle.getString("Gui4Engine.message.table.columnname.validity");
			case LENGTH: 
				return bundle.getString("Gui4Engine.message.table.columnname.size");
			case DATA: 
				return bundle.getString("Gui4Engine.message.table.columnname.data");
			case SUBJECT: 
				return bundle.getString("Gui4Engine.message.table.columnname.subject");
			// Every constant has a case, so this branch runs only if a constant is added without
			// one.
			default: 
				return null;
		}
	}
}
