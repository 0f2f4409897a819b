/*
 * Message folders in two groups of inbox, draft and sent, plus TRASH and ALL.
 */
package unnamed;

public enum MessageFolder {
	SM_INBOX,
	SM_DRAFT,
	SM_SENT,
	
	ME_INBOX,
	ME_DRAFT,
	ME_SENT,
	
	TRASH,
	ALL
}
