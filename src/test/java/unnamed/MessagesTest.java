/*
 * Drives the messages tab of a connected Gui4Engine window and checks each outcome against the
 * modem's own state, read through modem.query with Python expressions. The helper open selects a
 * storage and folder in the message tree. It hands back the folder's table only once its row count
 * matches what the modem holds and no message worker runs. compose fills and submits the compose
 * dialog, waiting on the message worker before and after its click. Every test starts by opening a
 * folder, and reads cells through column, which finds columns by their localized header.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingWorker;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The messages tab of the connected window against the stand-in.
 */
public class MessagesTest extends ConnectedWindow {

    /**
     * Container of the messages tab, fetched once for the class; open searches it for the tree and
     * compose for the write button.
     */
    private static Container messages;

    /**
     * Runs once before the tests, so open and compose have the tab's container to search.
     */
    @BeforeClass
    public static void openMessagesTab() throws Exception {
        messages = WindowDriver.tab(window, "messages");
    }

    /**
     * Selects the folder in the message tree and waits for its table to show what the stand-in holds, and for the read's
     * last progress event, whose table reload would clear a selection made before it. The selection waits, on the event
     * thread where no refresh tick can start another read, until no read runs: a running read of the folder selected
     * before drops the one this selection starts and leaves the modem on that folder's memory.
     */
    private static JTable open(String storage, String folder) throws Exception {
        JTree tree = WindowDriver.await(() -> WindowDriver.find(messages, JTree.class), 20);
        // Storage SM sits under the node labelled SIM; any other storage is looked up under the
        // node named after the modem's model setting.
        String node = storage.equals("SM") ? "SIM" : modem.query("s['model']");
        // Counted down either once the read started by the selection reports its final progress,
        // or at once when the selection started no new worker.
        CountDownLatch reloaded = new CountDownLatch(1);
        WindowDriver.await(() -> {
            // The worker seen before selecting is kept, so a different reference afterwards shows
            // that the selection started a new read.
            SwingWorker before = Gui4Engine.getMessageWorker(window);
            if (before != null && !before.isDone()) {
                return null;
            }
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
            // Walks two levels, storage nodes under the root and then folder nodes under each;
            // only the folder whose label is the bundle text for this folder, under the wanted
            // storage node, gets selected.
            for (int i = 0; i < root.getChildCount(); i++) {
                DefaultMutableTreeNode parent = (DefaultMutableTreeNode) root.getChildAt(i);
                for (int j = 0; j < parent.getChildCount(); j++) {
                    if (parent.toString().equals(node) && parent.getChildAt(j).toString().equals(WindowDriver.BUNDLE.getString("Gui4Engine.msgtree." + folder + ".text"))) {
                        tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) parent.getChildAt(j)).getPath()));
                    }
                }
            }
            // An unchanged worker means no new read began, so there is no final progress event to
            // wait for.
            if (Gui4Engine.getMessageWorker(window) == before) {
                reloaded.countDown();
            } else {
                Gui4Engine.getMessageWorker(window).addPropertyChangeListener(event -> {
                    // Only a progress value of exactly 100 releases the latch; earlier progress
                    // events leave it at one.
                    if ("progress".equals(event.getPropertyName()) && Integer.valueOf(100).equals(event.getNewValue())) {
                        reloaded.countDown();
                    }
                });
            }
            return true;
        }, 20);
        // Maps the folder to the status prefix the modem stores: inbox to REC, draft to STO
        // UNSENT, and any other folder name to STO SENT.
        String status = folder.equals("inbox") ? "REC" : folder.equals("draft") ? "STO UNSENT" : "STO SENT";
        // The expected row count is the number of messages in that storage whose status starts
        // with the prefix; it comes back as text and is parsed below.
        String expected = modem.query("len([m for m in d['sms']['" + storage + "'] if m['status'].startswith('" + status + "')])");
        return WindowDriver.await(() -> {
            JTable table = Gui4Engine.getCurrentTable(window);
            // All three conditions must hold in the same check, so a table is returned only after
            // its reload has happened and no worker is left to reload it again.
            return reloaded.getCount() == 0 && Gui4Engine.getMessageWorker(window).isDone() && table.getRowCount() == Integer.parseInt(expected) ? table : null;
        }, 20);
    }

    /**
     * Reads a cell by view row and by the view column found from the localized header, so column
     * order does not matter; String.valueOf turns a null cell into the text "null".
     */
    private static String column(JTable table, int viewRow, String key) throws Exception {
        return WindowDriver.onEdt(() -> String.valueOf(table.getValueAt(viewRow,
                table.getColumnModel().getColumnIndex(WindowDriver.BUNDLE.getString("Gui4Engine.message.table.columnname." + key)))));
    }

    /** Types a message into a new compose dialog and presses the button once no message task runs. */
    private static void compose(String[] recipients, String subject, String text, boolean send) throws Exception {
        WindowDriver.click(messages, WindowDriver.BUNDLE.getString("Gui4Engine.button.write.text"));
        // The dialog counts as ready only once it exists and is visible.
        ComposeDialog dialog = WindowDriver.await(() -> Gui4Engine.getSendDialog(window) != null && Gui4Engine.getSendDialog(window).isVisible()
                ? Gui4Engine.getSendDialog(window) : null, 10);
        WindowDriver.onEdt(() -> {
            for (String recipient : recipients) {
                dialog.recipientField.setText(recipient);
                // Each number is entered as if Enter were pressed in the field, firing its action
                // listeners once per recipient.
                dialog.recipientField.postActionEvent();
            }
            dialog.subjectField.setText(subject);
            dialog.messageArea.setText(text);
            ComposeDialog.updateButtonStates(dialog);
            return null;
        });
        // The click is held back while a message worker runs and made in the same polling step
        // that sees it finished.
        WindowDriver.await(() -> {
            if (!Gui4Engine.getMessageWorker(window).isDone()) {
                return null;
            }
            (send ? dialog.sendButton : dialog.saveButton).doClick();
            return true;
        }, 20);
        // Waits until the current message worker is done before returning, so the caller's query
        // sees the modem after the task.
        WindowDriver.await(() -> Gui4Engine.getMessageWorker(window).isDone(), 20);
    }

    @Test
    public void aFolderShowsTheStandInsMessages() throws Exception {
        JTable table = open("ME", "inbox");
        // Rows become quoted "index sender" strings and are sorted, so the list's toString has the
        // same form as the sorted Python list the modem prints; index 1 from +393401000001 becomes
        // '1 +393401000001'.
        java.util.List<String> shown = new java.util.ArrayList<String>();
        for (int row = 0; row < table.getRowCount(); row++) {
            shown.add("'" + column(table, row, "index") + " " + column(table, row, "sender") + "'");
        }
        java.util.Collections.sort(shown);
        assertEquals(modem.query("sorted('%d %s' % (m['index'], m['address']) for m in d['sms']['ME'] if m['status'].startswith('REC'))"),
                shown.toString());
        // Selecting the first view row should show its text in the tab's text area, compared below
        // with the modem's text for the same index.
        WindowDriver.onEdt(() -> {
            table.setRowSelectionInterval(0, 0);
            return null;
        });
        assertEquals(modem.query("[m['text'] for m in d['sms']['ME'] if m['index'] == " + column(table, 0, "index") + "][0]"),
                WindowDriver.onEdt(() -> WindowDriver.find(messages, javax.swing.JTextArea.class).getText()));
    }

    @Test
    public void sentAndSavedMessagesReachTheStandIn() throws Exception {
        open("SM", "inbox");
        // Sending to two recipients must leave two outbox entries, each holding the subject and
        // the text joined by a newline.
        compose(new String[] {"+393401000001", "+393401000002"}, "Hello", "Sent from the window", true);
        assertEquals("[('+393401000001', 'Hello\\nSent from the window'), ('+393401000002', 'Hello\\nSent from the window')]",
                modem.query("sorted((o['to'], o['text']) for o in d['outbox'])"));
        // Saving instead of sending, with an empty subject, must store an unsent message in the
        // memory listed second in sms_memories.
        compose(new String[] {"+393401000003"}, "", "Kept as a draft", false);
        assertEquals("['+393401000003 STO UNSENT Kept as a draft']",
                modem.query("['%s %s %s' % (m['address'], m['status'], m['text']) for m in d['sms'][d['sms_memories'][1]] if m['text'] == 'Kept as a draft']"));
        // a character outside ASCII takes two bytes, and the Ctrl-Z after them still ends the text
        compose(new String[] {"+393401000004"}, "", "Caff\u00e8", true);
        // The outbox length is compared with the UTF-8 byte count: Caffè has five characters but
        // six bytes.
        assertEquals("[" + "Caff\u00e8".getBytes(StandardCharsets.UTF_8).length + "]",
                modem.query("[len(o['text']) for o in d['outbox'] if o['to'] == '+393401000004']"));
    }

    @Test
    public void replyAndForwardUseTheSelectedMessageOfASortedTable() throws Exception {
        JTable table = open("ME", "inbox");
        WindowDriver.onEdt(() -> {
            // Sort keys refer to model columns, so the index column's view position from
            // getColumnIndex is converted to its model index.
            int index = table.convertColumnIndexToModel(table.getColumnModel().getColumnIndex(WindowDriver.BUNDLE.getString("Gui4Engine.message.table.columnname.index")));
            table.getRowSorter().setSortKeys(Arrays.asList(new RowSorter.SortKey(index, SortOrder.ASCENDING)));
            // After the ascending sort, view row 0 is the row the assertion below compares with
            // the first REC message in the modem's list.
            table.setRowSelectionInterval(0, 0);
            return null;
        });
        String first = "[m for m in d['sms']['ME'] if m['status'].startswith('REC')][0]";
        assertEquals(modem.query(first + "['index']"), column(table, 0, "index"));
        WindowDriver.onEdt(() -> {
            // The action is invoked directly on the event thread with the table as source; the
            // reply dialog it opens must carry the sorted row's sender and text.
            new OpenMessageAction(window).actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, null));
            return null;
        });
        ComposeDialog reply = Gui4Engine.getSendDialog(window);
        assertEquals(modem.query(first + "['address'] + ' ' + " + first + "['text']"),
                WindowDriver.onEdt(() -> reply.getRecipientList().get(0) + " " + reply.getMessageField()));
        WindowDriver.onEdt(() -> {
            // The reply dialog is disposed before forwarding, so only the forward dialog stays
            // open.
            reply.dispose();
            new ForwardMessageAction(window).actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, null));
            return null;
        });
        ComposeDialog forward = Gui4Engine.getSendDialog(window);
        // The forward is checked for its text alone, with no recipient.
        assertEquals(modem.query(first + "['text']"), WindowDriver.onEdt(() -> forward.getMessageField()));
        WindowDriver.onEdt(() -> {
            forward.dispose();
            return null;
        });
    }

    @Test
    public void deleteRemovesTheSelectedMessages() throws Exception {
        JTable table = open("SM", "inbox");
        String[] deleted = WindowDriver.onEdt(() -> {
            // Both rows are selected and their indexes read in one event-thread step, before the
            // delete click can reload the table.
            table.setRowSelectionInterval(0, 1);
            return new String[] {column(table, 0, "index"), column(table, 1, "index")};
        });
        WindowDriver.click(messages, WindowDriver.BUNDLE.getString("Gui4Engine.button.delete.text"));
        // Deletion is confirmed on the modem side by polling until neither index remains.
        WindowDriver.await(() -> modem.query("[m['index'] for m in d['sms']['SM'] if m['index'] in (" + deleted[0] + ", " + deleted[1] + ")]").equals("[]"), 20);
        // Reopening the folder waits for the table to show the smaller count the modem now holds.
        open("SM", "inbox");
    }
}
