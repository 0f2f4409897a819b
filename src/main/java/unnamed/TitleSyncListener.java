/*
 * Copies the compose dialog's subject text into its window title on every caret update.
 */
package unnamed;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class TitleSyncListener implements CaretListener {

	private ComposeDialog window;

	TitleSyncListener(ComposeDialog window) {
		this.window = window;
	}

	@Override
	public final void caretUpdate(CaretEvent e) {
		this.window.setTitle(this.window.subjectField.getText());
	}
}
