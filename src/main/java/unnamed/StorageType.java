/*
 * Storage locations to select: mobile equipment, SIM, or all.
 */
package unnamed;

public enum StorageType {
	MOBILE_EQUIPMENT,
	SIM,
	ALL
}
