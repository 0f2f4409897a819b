/*
 * Deletes the rows selected in a message table from a folder, off the event thread. In the trash
 * folder the messages are only dropped from the trash list. In any other folder, each message is
 * deleted on the modem with an AT+CMGD command and, when confirmed, removed from the folder's
 * list. The folder is then reloaded if the engine is connected. Progress is 1 while working and
 * 100 in done, which a listener can use to show and hide busy feedback.
 */
package unnamed;

import it.taltazo.gui4engine.GSMEngine;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.SwingWorker;

public final class DeleteSmsWorker extends SwingWorker {
    private final GSMEngine engine;
    private final JTable table;
    private final ArrayList removedMessages;
    private final MessageFolder folder;
    private ResourceBundle bundle;
    
    public DeleteSmsWorker(GSMEngine engine, JTable table, MessageFolder folder) {
        this.engine = engine;
        this.table = table;
        this.folder = folder;
        // Each message being deleted is added to this trash list first and taken out again if the
        // modem does not confirm the delete.
        this.removedMessages = engine.listMessages(MessageFolder.TRASH);
        this.bundle = ResourceBundle.getBundle("it/intesyn/gui4engine/Bundle");
    }
    
    private String deleteSelected() {
        if (engine == null || table == null || bundle == null) {
            return "Sorry, execution error occurred";
        }

        // Any value below 100 is read by a busy listener as "working".
        setProgress(1);
        
        int[] selection = table.getSelectedRows();
        int[] rows = new int[selection.length];
        int i = 0;
        
        for (i = 0; i < selection.length; i++) {
            // Selected indexes are in view order; converting them keeps the right messages when
            // the table is sorted or filtered.
            rows[i] = table.convertRowIndexToModel(selection[i]);
        }
        
        SmsTableModel model = (SmsTableModel) table.getModel();
        if (this.folder.equals(MessageFolder.TRASH)) {
            for (int index : rows) {
                removedMessages.remove(model.getMessage(index));
            }
            return bundle.getString("Gui4Engine.deletemessage.result.text.done");
        }
       
        for (int index : rows) {
            try {
		removedMessages.add(model.getMessage(index));
                
		// The delete counts only if the reply contains "OK"; otherwise the message just appended,
		// which is the list's last element, is removed again.
		if (engine.sendSms("AT+CMGD=" + model.getMessage(index).index, engine.getSmsTimeout()).contains("OK") == false){
                    removedMessages.remove(removedMessages.size() - 1);
		}else {
                    engine.listMessages(this.folder).remove(model.getMessage(index));
                        
                    System.out.println("Deleted Sms: " + model.getMessage(index).index);

                }
            } catch (Exception e) {
                // Not deleted on the modem: the message leaves the trash again, as for a reply
                // without "OK".
                removedMessages.remove(model.getMessage(index));
            }
        }
        
        //checking the folder to synchronize it
        MessageFolder folder = this.folder;
        if (engine != null && engine.isConnected() && folder != null) {
            try {
                engine.loadMessages(folder);
            } catch (Exception e) {

            }
        }

        return bundle.getString("Gui4Engine.deletemessage.result.text.done");
    
    }

    @Override
    public final void done() {
        setProgress(100);
    }

    @Override
    protected final Object doInBackground() {
        return deleteSelected();
    }
}
