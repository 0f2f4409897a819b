/*
 * Holds a second pair of ordinal-to-case-number tables for StorageType and PhonebookStorage; these
 * cover fewer constants than EngineSwitchMap and number them from 1 in their own order.
 */
package unnamed;

import it.taltazo.gui4engine.PhonebookStorage;

final class EngineSwitchMapSubset {

    static final int[] $SwitchMap$it$taltazo$gui4engine$PhonebookStorage;
    /**
     * Only MOBILE_EQUIPMENT (1) and SIM (2) are mapped here, so ALL reads 0.
     */
    static final int[] $SwitchMap$unnamed$StorageType = new int[StorageType.values().length];

    EngineSwitchMapSubset() {
    }

    static {
        try {
            $SwitchMap$unnamed$StorageType[StorageType.MOBILE_EQUIPMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StorageType[StorageType.SIM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // SIM, LAST_NUMBER_DIALED, MISSED_CALLS and RICEIVED_CALLS map to 1 through 4 and the
        // others read 0, so SIM is 1 here but 2 in EngineSwitchMap.
        $SwitchMap$it$taltazo$gui4engine$PhonebookStorage = new int[PhonebookStorage.values().length];
        try {
            $SwitchMap$it$taltazo$gui4engine$PhonebookStorage[PhonebookStorage.SIM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$it$taltazo$gui4engine$PhonebookStorage[PhonebookStorage.LAST_NUMBER_DIALED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$it$taltazo$gui4engine$PhonebookStorage[PhonebookStorage.MISSED_CALLS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$it$taltazo$gui4engine$PhonebookStorage[PhonebookStorage.RICEIVED_CALLS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
