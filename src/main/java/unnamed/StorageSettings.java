/*
 * Per-storage state is held in synchronized EnumMaps, so the background readers and the event
 * thread can share one instance. Position and level are typed and private, and their getters fall
 * back to 0 when unset. The enabled flag is the mere presence of a key. storageCode is a pure
 * mapping that needs no instance.
 */
package unnamed;

import it.taltazo.gui4engine.PhonebookStorage;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Per-storage phonebook bookkeeping: the storages the modem offers, their last slot and used
 * count, free slots, number and text lengths, and the entries last read. Unset counts read as 0.
 */
public final class StorageSettings {

    /**
     * These maps are raw and reachable within the package; in enabled only the key matters, and
     * the stored true is not read here.
     */
    Map enabled = Collections.synchronizedMap(new EnumMap<>(PhonebookStorage.class));
    Map counters = Collections.synchronizedMap(new EnumMap<>(PhonebookStorage.class));
    Map ratios = Collections.synchronizedMap(new EnumMap<>(PhonebookStorage.class));
    Map states = Collections.synchronizedMap(new EnumMap<>(PhonebookStorage.class));
    Map sizes = Collections.synchronizedMap(new EnumMap<>(PhonebookStorage.class));
    /**
     * Unlike the raw maps, these are typed and read only through the accessors below.
     */
    private Map<PhonebookStorage, Integer> positions = Collections.synchronizedMap(new EnumMap<PhonebookStorage, Integer>(PhonebookStorage.class));
    private Map<PhonebookStorage, Integer> levels = Collections.synchronizedMap(new EnumMap<PhonebookStorage, Integer>(PhonebookStorage.class));

    /**
     * The AT+CPBS code of a storage, without quotes.
     */
    public static String storageCode(PhonebookStorage storage) {
        // Each listed constant maps to its two-letter code; a constant not listed here returns an
        // empty string.
        switch (storage) {
            case FIXED_DIALING:
                return "FD";
            case LAST_NUMBER_DIALED:
                return "LD";
            case MISSED_CALLS:
                return "MC";
            case MOBILE_EQUIPMENT:
                return "ME";
            case MSISDN:
                return "ON";
            case RICEIVED_CALLS:
                return "RC";
            case SIM:
                return "SM";
            case VOICE_MAILBOX:
                return "VM";
            case DIALED_CALLS:
                return "DC";
            case EMERGENCY_NUMBER:
                return "EN";
            default:
                return "";
        }
    }

    final boolean isEnabled(PhonebookStorage storage) {
        // Any key put by enable counts, whatever its value; no method here removes keys, so
        // through this class a storage stays enabled once enabled.
        return enabled.containsKey(storage);
    }

    final void enable(PhonebookStorage storage) {
        enabled.put(storage, true);
    }

    final void setPosition(PhonebookStorage storage, Integer position) {
        positions.put(storage, position);
    }

    final int getPosition(PhonebookStorage storage) {
        // Example: before any setPosition for SIM this returns 0; after setPosition(SIM, 250) it
        // returns 250.
        return !positions.containsKey(storage) ? 0 : positions.get(storage);
    }

    final void setLevel(PhonebookStorage storage, Integer level) {
        levels.put(storage, level);
    }

    final int getLevel(PhonebookStorage storage) {
        // Same default as getPosition: 0 until setLevel stores a value for the storage.
        return !levels.containsKey(storage) ? 0 : levels.get(storage);
    }
}
