/*
 * Deletes messages through a background DeleteSmsWorker that works on the current table and
 * selected folder. While a message worker is still running, an information dialog is shown
 * instead. Without a modem engine the action does nothing. Before it starts, the new worker gets a
 * busy indicator and a selection-reset listener.
 */
package unnamed;

import it.taltazo.gui4engine.GSMEngine;
import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public final class DeleteMessagesAction extends AbstractAction {

	private Gui4Engine engine;

	private DeleteMessagesAction(Gui4Engine engine, byte unused) {
		this.engine = engine;
	}

	public DeleteMessagesAction(Gui4Engine engine) {
		this(engine, (byte) 0);
	}

	public final void actionPerformed(ActionEvent e) {
		// A message worker that is absent or done can be replaced; one that is still running
		// blocks this action.
		if (Gui4Engine.getMessageWorker(engine) != null
				&& !Gui4Engine.getMessageWorker(engine).isDone()) {
			JOptionPane.showMessageDialog(null,
					Gui4Engine.getBundle(engine).getString(
							"Gui4Engine.taskdialog.running.message"),
					Gui4Engine.getBundle(engine).getString(
							"Gui4Engine.taskdialog.running.title"),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		} else if (Gui4Engine.getGsmHolder(engine) == null
				|| Gui4Engine.getGsmHolder(engine).getEngine() == null)
			return;
		GSMEngine engine_ = Gui4Engine.getGsmHolder(engine).getEngine();
		// The worker is stored in the engine first, so the later getMessageWorker calls return
		// this new worker.
		Gui4Engine
				.setMessageWorker(
						engine,
						new DeleteSmsWorker(engine_,
								Gui4Engine.getCurrentTable(engine),
								Gui4Engine.selectedFolder(engine)));
		// Localized text that the busy indicator shows while the deletion runs.
		String s = Gui4Engine
				.getBundle(engine)
				.getString(
						"Gui4Engine.actionlab.DeleteMsgProgressListener.deletingmsg");
		Gui4Engine.getMessageWorker(engine).addPropertyChangeListener(
				new BusyIndicatorListener(Gui4Engine.getMessagePanel(engine),
						s, Gui4Engine.getStatusLabel(engine), Gui4Engine.getProgressBar(engine)));

		Gui4Engine.getMessageWorker(engine).addPropertyChangeListener(
				new ProgressSelectionResetListener(engine));
		Gui4Engine.getMessageWorker(engine).execute();
	}

}
