/*
 * Drives ComposeDialog on the event thread, where Swing components are built and read, and checks
 * its counter labels, button states and scroll size. Each test creates its own dialog and disposes
 * it. An assertion failing inside invokeAndWait reaches the test as an InvocationTargetException,
 * so the test still fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;

import javax.swing.JViewport;

import org.junit.Test;

/**
 * The compose dialog's own rules: the length counter, when Send and Save are enabled, and the
 * scrolling of a long message.
 */
public class ComposeRulesTest {

    /**
     * Sets the subject first, then the text, and returns the two counter labels joined by a space;
     * the expected strings rely on the labels being current right after setText.
     */
    private static String counted(ComposeDialog dialog, String subject, String text) {
        dialog.subjectField.setText(subject);
        dialog.messageArea.setText(text);
        return dialog.componentCountLabel.getText() + " " + dialog.smsCountLabel.getText();
    }

    @Test
    public void theCounterAddsASeparatorForASubjectAndCountsParts() throws Exception {
        EventQueue.invokeAndWait(() -> {
            ComposeDialog dialog = new ComposeDialog();
            // Trace: subject "Hi" (2) plus one separator plus 158 characters gives 161, which
            // needs two parts; with no subject, 160 characters fit in one part.
            assertEquals("161 2", counted(dialog, "Hi", "x".repeat(158)));
            assertEquals("160 1", counted(dialog, "", "x".repeat(160)));
            dialog.dispose();
        });
    }

    @Test
    public void sendAndSaveNeedARecipientAndASubjectOrText() throws Exception {
        EventQueue.invokeAndWait(() -> {
            ComposeDialog dialog = new ComposeDialog();
            String states = "";
            // Each pair is a recipient and a text; only the third pair has both, so only that one
            // enables the buttons.
            for (String[] input : new String[][] {{"", "Hi"}, {"+39340", ""}, {"+39340", "Hi"}}) {
                dialog.recipientField.setText(input[0]);
                dialog.messageArea.setText(input[1]);
                ComposeDialog.updateButtonStates(dialog);
                states += dialog.sendButton.isEnabled() + "/" + dialog.saveButton.isEnabled() + " ";
            }
            assertEquals("false/false false/false true/true ", states);
            dialog.dispose();
        });
    }

    @Test
    public void aMessageTallerThanItsPaneCanBeScrolledToItsEnd() throws Exception {
        EventQueue.invokeAndWait(() -> {
            ComposeDialog dialog = new ComposeDialog();
            dialog.messageArea.setText("line\n".repeat(60));
            // pack lays the dialog out so the area and its viewport get real heights; before
            // layout both would be 0.
            dialog.pack();
            JViewport viewport = (JViewport) dialog.messageArea.getParent();
            // On failure, the message shows both heights.
            assertTrue(dialog.messageArea.getHeight() + " in " + viewport.getHeight(), dialog.messageArea.getHeight() > viewport.getHeight());
            dialog.dispose();
        });
    }
}
