package unnamed;

import java.util.ArrayList;

/**
 * Raw list of PhonebookEntry, handed to the engine to delete them together.
 */
public class PhonebookEntryList extends ArrayList {
}
