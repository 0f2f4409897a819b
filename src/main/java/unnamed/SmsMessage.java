/*
 * Fields of one SMS; only data is public, the rest package-visible.
 */
package unnamed;

public final class SmsMessage
{
	Integer index;
	String status;
	String originatingAddress;
	String alphanumericAddress;
	String date;
	String time;
	String destination;
	Integer length;
	public String data;
}
