package it.taltazo.gui4engine;

/**
 * The phonebook storages of a module.
 */
public enum PhonebookStorage {
    FIXED_DIALING,
    LAST_NUMBER_DIALED,
    MISSED_CALLS,
    MOBILE_EQUIPMENT,
    MSISDN,
    RICEIVED_CALLS,
    SIM,
    VOICE_MAILBOX,
    DIALED_CALLS,
    EMERGENCY_NUMBER
}
