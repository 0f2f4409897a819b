/*
 * Two constants, SEND and SAVE, with no fields or behaviour.
 */
package unnamed;

public enum SmsAction
{
	SEND,
	SAVE
}
