package it.taltazo.gui4engine;

/**
 * Constant names stand as declared, including their spelling, since callers refer to them by name.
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
