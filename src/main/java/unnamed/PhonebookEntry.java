package unnamed;

import it.taltazo.gui4engine.PhonebookStorage;

/**
 * One phonebook entry as read with AT+CPBR and written with AT+CPBW; a negative index lets the
 * modem pick the slot; the number type is 129 or 145.
 */
public class PhonebookEntry {
    /**
     * Negative means the modem chooses the slot on write.
     */
    public Integer index;
    /**
     * Only 129 or 145; in AT+CPBW, 145 marks an international number.
     */
    public Integer numberType;
    public String number;
    public String text;
    public PhonebookStorage storage;
}
