/*
 * Holds two lookup tables that turn an enum constant's ordinal into a fixed case number, one for
 * StorageType and one for PhonebookStorage. Both are filled once, when the class is first
 * initialised, and are read as table[constant.ordinal()]. A constant that is not listed keeps the
 * array default 0, so 0 means no matching case.
 */
package unnamed;

import it.taltazo.gui4engine.PhonebookStorage;

public final class EngineSwitchMap {

    /**
     * Indexed by PhonebookStorage ordinal, with FIXED_DIALING giving 1 up to EMERGENCY_NUMBER
     * giving 10, in the order assigned below.
     */
    public static final int[] $SwitchMap$it$taltazo$gui4engine$PhonebookStorage;
    /**
     * Sized from StorageType.values(), so every ordinal is a valid index; MOBILE_EQUIPMENT, SIM
     * and ALL give 1, 2 and 3.
     */
    public static final int[] $SwitchMap$unnamed$StorageType = new int[StorageType.values().length];

    public EngineSwitchMap() {
    }

    static {
        // Each assignment has its own try, so a constant absent at run time raises
        // NoSuchFieldError only for its own slot, which stays 0, and the remaining slots are still
        // filled.
        try {
            $SwitchMap$unnamed$StorageType[StorageType.MOBILE_EQUIPMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StorageType[StorageType.SIM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StorageType[StorageType.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$it$taltazo$gui4engine$PhonebookStorage = new int[PhonebookStorage.values().length];
        try {
            $SwitchMap$it$taltazo$gui4engine$PhonebookStorage[PhonebookStorage.FIXED_DIALING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$it$taltazo$gui4engine$PhonebookStorage[PhonebookStorage.SIM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$it$taltazo$gui4engine$PhonebookStorage[PhonebookStorage.MSISDN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$it$taltazo$gui4engine$PhonebookStorage[PhonebookStorage.MOBILE_EQUIPMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$it$taltazo$gui4engine$PhonebookStorage[PhonebookStorage.LAST_NUMBER_DIALED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$it$taltazo$gui4engine$PhonebookStorage[PhonebookStorage.MISSED_CALLS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$it$taltazo$gui4engine$PhonebookStorage[PhonebookStorage.RICEIVED_CALLS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$it$taltazo$gui4engine$PhonebookStorage[PhonebookStorage.VOICE_MAILBOX.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$it$taltazo$gui4engine$PhonebookStorage[PhonebookStorage.DIALED_CALLS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$it$taltazo$gui4engine$PhonebookStorage[PhonebookStorage.EMERGENCY_NUMBER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
