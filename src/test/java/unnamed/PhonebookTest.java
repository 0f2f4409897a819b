/*
 * Drives the phonebook tab of a connected window and checks each change against the phonebooks the
 * modem holds. open selects a storage leaf in the phonebook tree and hands off to awaitRows.
 * awaitRows waits for any running task to end, pauses, and then polls until the table's sorted
 * name and number pairs equal the modem's sorted list. Tests call awaitRows again after each save,
 * delete or purge, so they act only on a reloaded table. The form checks go through
 * Gui4Engine.isValidField one field at a time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.Container;
import java.util.Enumeration;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The phonebook tab of the connected window against the stand-in.
 */
public class PhonebookTest extends ConnectedWindow {

    /**
     * Container of the phonebook tab, searched for the buttons the tests click.
     */
    private static Container phonebook;

    @BeforeClass
    public static void openPhonebookTab() throws Exception {
        phonebook = WindowDriver.tab(window, "phonebook");
    }

    /** Selects the storage in the phonebook tree and waits for its table to hold the stand-in's entries. */
    private static JTable open(String code) throws Exception {
        JTree tree = Gui4Engine.getPhonebookTree(window);
        String label = WindowDriver.BUNDLE.getString("Gui4Engine.phbtree." + code.toLowerCase() + ".text");
        WindowDriver.await(() -> {
            // The tree may not have a model yet, so the lookup waits for one.
            if (tree.getModel() == null) {
                return null;
            }
            // Depth-first over every node; only a leaf labelled with the bundle text for the
            // lower-cased code is selected, so SM looks up Gui4Engine.phbtree.sm.text.
            Enumeration nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration();
            while (nodes.hasMoreElements()) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
                if (node.isLeaf() && node.toString().equals(label)) {
                    tree.setSelectionPath(new TreePath(node.getPath()));
                    return true;
                }
            }
            return null;
        }, 20);
        return awaitRows(code);
    }

    /**
     * Waits for the storage's table to hold the stand-in's entries, after the last progress event of the running read
     * or write, whose reload of the tables would clear a selection made before it.
     */
    private static JTable awaitRows(String code) throws Exception {
        // First waits until there is no current task or it is done; the half-second sleep after
        // that gives its last progress event time to arrive.
        WindowDriver.await(() -> Gui4Engine.getCurrentTask(window) == null || Gui4Engine.getCurrentTask(window).isDone() ? true : null, 20);
        Thread.sleep(500);
        // Rows are matched as quoted "text number" strings sorted on both sides, so table order
        // does not matter; Anna Neri with +393401234000 becomes 'Anna Neri +393401234000'.
        String expected = modem.query("sorted('%s %s' % (e['text'], e['number']) for e in d['phonebooks']['" + code + "'])");
        return WindowDriver.await(() -> {
            // The table is fetched afresh on each attempt rather than kept from an earlier one.
            JTable table = Gui4Engine.tableForTree(window, Gui4Engine.getPhonebookTree(window));
            if (table == null) {
                return null;
            }
            java.util.List<String> rows = new java.util.ArrayList<String>();
            for (int row = 0; row < table.getRowCount(); row++) {
                // View columns 0 and 1 are taken as the entry's text and number.
                rows.add("'" + table.getValueAt(row, 0) + " " + table.getValueAt(row, 1) + "'");
            }
            java.util.Collections.sort(rows);
            return rows.toString().equals(expected) ? table : null;
        }, 20);
    }

    /**
     * Selects the view row whose first column equals text; if several match, the last one stays
     * selected, and if none matches the selection is left as it was.
     */
    private static void selectRowOf(JTable table, String text) throws Exception {
        WindowDriver.onEdt(() -> {
            for (int row = 0; row < table.getRowCount(); row++) {
                if (text.equals(table.getValueAt(row, 0))) {
                    table.setRowSelectionInterval(row, row);
                }
            }
            return null;
        });
    }

    @Test
    public void aStorageShowsTheStandInsEntries() throws Exception {
        open("SM");
    }

    @Test
    public void addedAndModifiedEntriesReachTheStandIn() throws Exception {
        open("SM");
        WindowDriver.click(phonebook, WindowDriver.BUNDLE.getString("Gui4Engine.button.newentry.text"));
        WindowDriver.onEdt(() -> {
            Gui4Engine.getNewEntryNameField(window).setText("Anna Neri");
            Gui4Engine.getNewEntryNumberField(window).setText("+393401234000");
            // An empty index is left for the save; theFormChecksNamesNumbersAndIndexes shows an
            // empty index passes the form check.
            Gui4Engine.getNewEntryIndexField(window).setText("");
            return null;
        });
        WindowDriver.click(Gui4Engine.getNewEntryFrame(window), WindowDriver.BUNDLE.getString("Gui4Engine.button.save.text"));
        JTable table = awaitRows("SM");
        assertEquals("['+393401234000']", modem.query("[e['number'] for e in d['phonebooks']['SM'] if e['text'] == 'Anna Neri']"));

        selectRowOf(table, "Anna Neri");
        String index = modem.query("[e['index'] for e in d['phonebooks']['SM'] if e['text'] == 'Anna Neri'][0]");
        // Modify is clicked three times in one event-thread step: to enter edit mode, to try
        // saving with a bad index, and to save with the real one.
        boolean keptForACorrection = WindowDriver.onEdt(() -> {
            Gui4Engine.getModifyButton(window).doClick();
            Gui4Engine.getEntryNameField(window).setText("Anna Bianca");
            Gui4Engine.getEntryNumberField(window).setText("+393401234999");
            // an index that is not a number leaves the form in edit mode with the edits
            Gui4Engine.getEntryIndexField(window).setText(index + "a");
            Gui4Engine.getModifyButton(window).doClick();
            // kept is true only if the name field is still editable and still holds the edit after
            // the rejected save.
            boolean kept = Gui4Engine.getEntryNameField(window).isEditable() && Gui4Engine.getEntryNameField(window).getText().equals("Anna Bianca");
            Gui4Engine.getEntryIndexField(window).setText(index);
            Gui4Engine.getModifyButton(window).doClick();
            return kept;
        });
        assertTrue(keptForACorrection);
        awaitRows("SM");
        // The entry must keep its index while taking the new name and number.
        assertEquals("['Anna Bianca +393401234999']",
                modem.query("['%s %s' % (e['text'], e['number']) for e in d['phonebooks']['SM'] if e['index'] == " + index + "]"));
    }

    @Test
    public void deletedEntriesAndAPurgedStorageAreGone() throws Exception {
        JTable table = open("SM");
        // Deletes whichever entry the modem lists first, picked by its name.
        String text = modem.query("d['phonebooks']['SM'][0]['text']");
        selectRowOf(table, text);
        WindowDriver.click(phonebook, WindowDriver.BUNDLE.getString("Gui4Engine.button.delete.text"));
        awaitRows("SM");
        // An empty list means no entry with that name remains.
        assertEquals("[]", modem.query("[e for e in d['phonebooks']['SM'] if e['text'] == '" + text + "']"));

        open("LD");
        // Purging LD must empty that phonebook; awaitRows then expects an empty table, since both
        // sides print as [].
        WindowDriver.click(phonebook, WindowDriver.BUNDLE.getString("Gui4Engine.button.purge.text"));
        WindowDriver.await(() -> modem.query("len(d['phonebooks']['LD'])").equals("0") ? true : null, 20);
        awaitRows("LD");
    }

    @Test
    public void writeAndCallUseTheSelectedEntry() throws Exception {
        JTable table = open("ME");
        // The first ME entry's name and number are joined with a bar in one query and split back
        // apart.
        String[] entry = modem.query("d['phonebooks']['ME'][0]['text'] + '|' + d['phonebooks']['ME'][0]['number']").split("\\|");
        selectRowOf(table, entry[0]);
        WindowDriver.click(phonebook, WindowDriver.BUNDLE.getString("Gui4Engine.button.write.text"));
        // Write must open a visible send dialog whose recipient list holds just the entry's
        // number.
        assertEquals("[" + entry[1] + "]", WindowDriver.await(() -> Gui4Engine.getSendDialog(window) != null && Gui4Engine.getSendDialog(window).isVisible()
                ? Gui4Engine.getSendDialog(window).getRecipientList().toString() : null, 10));
        WindowDriver.onEdt(() -> {
            Gui4Engine.getSendDialog(window).dispose();
            return null;
        });
        // Call must dial the same number, as seen in the modem's call record.
        WindowDriver.click(phonebook, WindowDriver.BUNDLE.getString("Gui4Engine.button.call.text"));
        WindowDriver.await(() -> modem.query("d['call']['number']").equals(entry[1]) ? true : null, 20);
    }

    @Test
    public void theFormChecksNamesNumbersAndIndexes() throws Exception {
        open("SM");
        // Eight inputs, each paired with the result at the same position in the expected string: a
        // name one longer than the third SM seed value fails, an index equal to the first seed
        // value passes, and one above it fails.
        String[][] cases = {{"name", "Anna Neri"}, {"name", "Anna!"}, {"name", "x".repeat(Integer.parseInt(modem.query("m.PB_SEED['SM'][2]")) + 1)},
            {"number", "+3934012"}, {"number", "+39abc"}, {"index", ""}, {"index", modem.query("m.PB_SEED['SM'][0]")},
            {"index", Integer.toString(Integer.parseInt(modem.query("m.PB_SEED['SM'][0]")) + 1)}};
        // Each case runs on the event thread against the new-entry form's fields, and each result
        // is appended with a trailing space, which the expected string keeps.
        String results = WindowDriver.onEdt(() -> {
            String all = "";
            for (String[] c : cases) {
                JTextField field = c[0].equals("name") ? Gui4Engine.getNewEntryNameField(window)
                        : c[0].equals("number") ? Gui4Engine.getNewEntryNumberField(window) : Gui4Engine.getNewEntryIndexField(window);
                field.setText(c[1]);
                all += Gui4Engine.isValidField(window, field) + " ";
            }
            return all;
        });
        assertEquals("true false false true false true true false ", results);
    }
}
