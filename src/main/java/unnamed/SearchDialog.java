/*
 * Builds a fixed 350×300 modal dialog with a scaled question-mark icon, a status line, an
 * indeterminate progress bar and a cancel button in one centered column. The cancel button starts
 * bound to a CancelAction that hides the dialog, and closing the window clicks that button.
 * Replacing the action through setCancelAction therefore also changes what closing the window
 * does. Callers set the text with setStatusText and hide the dialog with hideDialog.
 */
package unnamed;

import java.awt.Image;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * 
 * Dialog shown to the user during the device search procedure.
 */

public final class SearchDialog extends JDialog {

	/**
	 * actual progress bar.
	 */
	private JProgressBar progressBar;
	/**
	 * message displayed to the user.
	 */
	private JLabel statusLabel;
	/**
	 * icon shown in the dialog.
	 */
	private JLabel iconLabel;
	/**
	 * Button the user can use to interrupt the task.
	 */
	JButton cancelButton;
	/**
	 * Supplies the localized button label and title; getBundle throws MissingResourceException
	 * when the bundle is absent, so construction then fails.
	 */
	private ResourceBundle bundle;

	/**
	 * Initializes all the graphical objects and binds the default
	 * {@link CancelAction} to the cancel button.
	 */
	public SearchDialog() {
		bundle = ResourceBundle
				.getBundle("it/intesyn/gui4engine/Bundle");
		progressBar = new JProgressBar();
		statusLabel = new JLabel();
		iconLabel = new JLabel();
		cancelButton = new JButton();

		// JDialog handles the default close operation after its window listeners run, so the
		// DialogCloseListener added below still clicks cancel before disposal.
		setDefaultCloseOperation(
				javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		// Equal minimum, maximum and preferred sizes, together with setResizable(false), hold the
		// dialog at 350 by 300.
		setMaximumSize(new java.awt.Dimension(350, 300));
		setMinimumSize(new java.awt.Dimension(350, 300));
		setModalityType(java.awt.Dialog.ModalityType.APPLICATION_MODAL);
		setName("searchdialog");
		setPreferredSize(new java.awt.Dimension(350, 300));
		setResizable(false);

		progressBar.setMaximumSize(new java.awt.Dimension(328, 20));
		progressBar.setMinimumSize(new java.awt.Dimension(328, 20));
		progressBar.setPreferredSize(new java.awt.Dimension(328, 20));
		progressBar.setRequestFocusEnabled(false);

		statusLabel.setMaximumSize(new java.awt.Dimension(328, 14));
		statusLabel.setMinimumSize(new java.awt.Dimension(328, 14));
		statusLabel.setPreferredSize(new java.awt.Dimension(328, 14));

		iconLabel.setFont(new java.awt.Font("Tahoma", 0, 36));
		iconLabel.setHorizontalAlignment(
				javax.swing.SwingConstants.CENTER);
		iconLabel.setFocusable(false);
		iconLabel.setHorizontalTextPosition(
				javax.swing.SwingConstants.RIGHT);
		iconLabel.setIconTextGap(200);
		iconLabel.setInheritsPopupMenu(false);
		// The 90×90 label matches the icon scaled to 90×90 below and the fixed height of 90 in the
		// vertical group.
		iconLabel.setMaximumSize(new java.awt.Dimension(90, 90));
		iconLabel.setMinimumSize(new java.awt.Dimension(90, 90));
		iconLabel.setPreferredSize(new java.awt.Dimension(90, 90));

		cancelButton.setText(bundle
				.getString("Gui4Engine.button.cancel.text"));
		cancelButton.setMaximumSize(new java.awt.Dimension(73, 23));
		cancelButton.setMinimumSize(new java.awt.Dimension(73, 23));
		cancelButton.setPreferredSize(new java.awt.Dimension(73, 23));

		// Horizontally, all four components sit in one center-aligned column at their preferred
		// widths, and the trailing gap may grow.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.LEADING)
				.add(layout
						.createSequentialGroup()
						.addContainerGap()
						.add(layout
								.createParallelGroup(
										GroupLayout.CENTER)
								.add(statusLabel,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.add(progressBar,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.add(cancelButton,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.add(iconLabel,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE))
						.addContainerGap(GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)));

		// Vertically, from top to bottom: a flexible top gap of at least 48, the icon at 90, a 27
		// gap, the status label (the only part allowed to stretch), the progress bar, a 27 gap,
		// the cancel button and a 39 bottom gap.
		layout.setVerticalGroup(layout
				.createParallelGroup(GroupLayout.LEADING)
				.add(org.jdesktop.layout.GroupLayout.TRAILING,
						layout.createSequentialGroup()
								.addContainerGap(48, Short.MAX_VALUE)
								.add(iconLabel,
										GroupLayout.PREFERRED_SIZE,
										90,
										GroupLayout.PREFERRED_SIZE)
								.add(27, 27, 27)
								.add(statusLabel,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)
								.addPreferredGap(
										LayoutStyle.RELATED)
								.add(progressBar,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.add(27, 27, 27)
								.add(cancelButton,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.add(39, 39, 39)));

		pack(); // adjust layout for components

		// bind default CancelButton
		cancelButton.setAction(new CancelAction(this, bundle
				.getString("Gui4Engine.button.cancel.text"),
				"cancel"));

		addWindowListener(
				new DialogCloseListener(this)); // closing the window clicks cancel
		// A modal dialog makes setVisible(true) block the calling code until the dialog is hidden,
		// for example by CancelAction or hideDialog.
		setModal(true);
		// center the dlg in the app
		setLocationRelativeTo(JOptionPane.getRootFrame());
		// Takes the component orientation from the shared root frame, so the layout follows its
		// left-to-right or right-to-left setting.
		setComponentOrientation(JOptionPane.getRootFrame()
				.getComponentOrientation());
		String imageName = "/it/taltazo/gui4engine/resources/orange_question_mark.png";
		URL url = this.getClass().getResource(imageName);
		ImageIcon originalIcon = null;

		if (url != null) {
			originalIcon = new ImageIcon(url, null);
		} else {
			System.err.println("Couldn't find file: " + imageName);
		}
		ImageIcon scaledIcon;
		scaledIcon = new ImageIcon(originalIcon.getImage()
				.getScaledInstance(90, 90, Image.SCALE_SMOOTH));
		iconLabel.setIcon(scaledIcon);
		progressBar.setIndeterminate(true);
		setTitle(bundle.getString("Gui4Engine.searchdialog.title"));
	}

	public final void hideDialog() {
		setVisible(false);
	}

	/**
	 * The label is fixed at 328 pixels wide, and JLabel cuts longer text off with an ellipsis.
	 */
	public final void setStatusText(String message) {
		statusLabel.setText(message);
	}

	/**
	 * Replaces the default CancelAction; the window-close listener clicks this button, so closing
	 * the window runs the new action too.
	 */
	public final void setCancelAction(AbstractAction action) {
		this.cancelButton.setAction(action);
	}
}
