package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;

/**
 * Action that prepends the input text to the message list and clears the input.
 */
final class AddToListAction extends AbstractAction {

	private ComposeDialog window;

	AddToListAction(ComposeDialog window) {
		super();
		this.window = window;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// check if input field is empty or null
		if (this.window.recipientField.getText() == null
				|| this.window.recipientField.getText().isEmpty()) {
			return;
		}
		// check if list is clean
		if (this.window.recipientList.getModel().getSize() == 0) {
			DefaultListModel model = new DefaultListModel();
			this.window.recipientList.setModel(model);
		}
		// add content at first element of list
		((DefaultListModel) this.window.recipientList.getModel())
				.insertElementAt(this.window.recipientField.getText(), 0);

		// clean input field
		this.window.recipientField.setText(null);
	}
}
