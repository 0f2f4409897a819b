/*
 * On each caret update, shows the compose dialog's total character count and how many
 * 160-character messages that count needs.
 */
package unnamed;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class SmsLengthCounter implements CaretListener {

	private ComposeDialog window;

	SmsLengthCounter(ComposeDialog window) {
		this.window = window;
	}

	@Override
	public final void caretUpdate(CaretEvent e) {
		int totalCount;

		// count actual chars
		if (this.window.subjectField.getText().length() > 0) {
			totalCount = this.window.subjectField.getText().length() + 1
					+ this.window.messageArea.getText().length();
		} else {
			totalCount = this.window.messageArea.getText().length();
		}
		this.window.componentCountLabel.setText(Integer.toString(totalCount));

		// calculate sms needed for message
		int smsNeeds;
		// Rounds the division by 160 upward: 206 gives 2, 320 gives 2, and 0 gives 0.
		if (totalCount % 160 == 0) {
			smsNeeds = totalCount / 160;
		} else {
			smsNeeds = 1 + totalCount / 160;
		}
		this.window.smsCountLabel.setText(Integer.toString(smsNeeds));
	}
}
