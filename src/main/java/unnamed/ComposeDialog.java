/*
 * Fixed-size, non-resizable dialog for writing a message: a toolbar of send, save and delete
 * buttons, a recipient field over a recipient list, a subject and a wrapped message body with two
 * counter labels. Constructors first build and lay out the components, then attach listeners, and
 * the second one then pre-fills the recipients, subject and text. The button actions are supplied
 * from outside through the setters. Listener objects are given the dialog itself, and the
 * package-private fields let same-package code such as updateButtonStates read and enable the
 * parts directly.
 */
package unnamed;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public final class ComposeDialog extends JDialog
{
	private JButton deleteButton;
	private JScrollPane messageScroll;
	/**
	 * Package-private, unlike the layout-only parts, so same-package code holding the dialog can
	 * read or change these components.
	 */
	JTextArea messageArea;
	JButton saveButton;
	JButton sendButton;
	private JToolBar toolBar;
	JTextField recipientField;
	JList recipientList;
	private JButton insertButton;
	JScrollPane recipientScroll;
	private JLabel smsCounterLabel;
	JLabel smsCountLabel;
	private JLabel subjectLabel;
	JTextField subjectField;
	private JLabel componentCounterLabel;
	JLabel componentCountLabel;

	/**
	 * Holds the localized title and label strings; it must be loaded before initComponents runs.
	 */
	private ResourceBundle bundle;

	public ComposeDialog()
	{
		// Loaded first because initComponents reads the title and label texts from it; reversing
		// the order would dereference a null bundle.
		bundle = ResourceBundle.getBundle("it/intesyn/gui4engine/Bundle");

		initComponents();
		registerListeners();
	}

	/**
	 * Pre-filling comes after registerListeners, so a passed model replaces the empty
	 * DefaultListModel installed there. A null argument leaves that part at its default.
	 */
	public ComposeDialog(DefaultListModel model, String subject, String message)
	{
		bundle = ResourceBundle.getBundle("it/intesyn/gui4engine/Bundle");
		initComponents();
		registerListeners();

		if (model != null)
		{
			recipientList.setModel(model);
		}

		if (subject != null)
		{
			subjectField.setText(subject);
		}

		if (message != null)
		{
			messageArea.setText(message);
		}
	}

	/**
	 * Returns the raw text in the single-line recipient field, which is separate from the entries
	 * held by getRecipientList.
	 */
	public final String getRecipientField()
	{
		return recipientField.getText();
	}

	public final String getSubjectField()
	{
		return subjectField.getText();
	}

	public final String getMessageField()
	{
		return messageArea.getText();
	}

	/**
	 * The cast holds because registerListeners installs a DefaultListModel and every setter that
	 * replaces the model accepts only that type.
	 */
	public final DefaultListModel getRecipientList()
	{
		return (DefaultListModel) recipientList.getModel();
	}

	public final void setRecipientList(DefaultListModel listModel)
	{
		recipientList.setModel(listModel);
	}

	public final void setSendEnabled(boolean enabled)
	{
		sendButton.setEnabled(enabled);
	}

	public final void setSaveEnabled(boolean enabled)
	{
		saveButton.setEnabled(enabled);
	}

	/**
	 * Nothing here turns the delete button back on.
	 */
	public final void disableDeleteButton()
	{
		deleteButton.setEnabled(false);
	}

	/**
	 * setAction also copies the action's text, icon and enabled state onto the button, so these
	 * setters decide what the toolbar shows. The sizes and styling from initComponents stay.
	 */
	public final void setSendAction(AbstractAction sendAction)
	{
		sendButton.setAction(sendAction);
	}

	public final void setSaveAction(AbstractAction saveAction)
	{
		saveButton.setAction(saveAction);
	}

	public final void setDeleteAction(AbstractAction deleteAction)
	{
		deleteButton.setAction(deleteAction);
	}

	public final void setInsertAction(AbstractAction insertAction)
	{
		insertButton.setAction(insertAction);
	}

	/**
	 * Setting the list again as the viewport's view makes the scroll pane revalidate and repaint
	 * around it, for example after the model was swapped.
	 */
	public final void refresh()
	{
		recipientScroll.setViewportView(recipientList);
	}

	/**
	 * Every component is created before any is configured, because the GroupLayout below refers to
	 * all of them. The insert button gets no styling here; its look comes only from
	 * setInsertAction.
	 */
	private void initComponents()
	{
		toolBar = new JToolBar();
		sendButton = new JButton();
		saveButton = new JButton();
		deleteButton = new JButton();
		insertButton = new JButton();
		recipientField = new JTextField();
		recipientScroll = new JScrollPane();
		recipientList = new JList();
		subjectLabel = new JLabel();
		subjectField = new JTextField();
		messageScroll = new JScrollPane();
		messageArea = new JTextArea();
		smsCounterLabel = new JLabel();
		smsCountLabel = new JLabel();
		componentCounterLabel = new JLabel();
		componentCountLabel = new JLabel();

		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle(this.bundle.getString("Gui4Engine.compose.title"));
		// Equal maximum, minimum and preferred sizes, together with setResizable(false), pin the
		// dialog at 585x560.
		setMaximumSize(new Dimension(585, 560));
		setMinimumSize(new Dimension(585, 560));
		setPreferredSize(new Dimension(585, 560));
		setName("compose");
		setResizable(false);

		this.toolBar.setFloatable(false);
		this.toolBar.setRollover(true);
		// A height of 75 matches the size the vertical group gives the toolbar.
		this.toolBar.setMaximumSize(new Dimension(561, 75));
		this.toolBar.setMinimumSize(new Dimension(561, 75));
		this.toolBar.setPreferredSize(new Dimension(561, 75));
		this.toolBar.setVerifyInputWhenFocusTarget(false);

		// The toolbar buttons are borderless and transparent, with the text under the icon in a
		// 60x70 cell. The save and delete blocks below repeat these settings exactly.
		this.sendButton.setBorderPainted(false);
		this.sendButton.setContentAreaFilled(false);
		this.sendButton.setFocusable(false);
		this.sendButton.setHorizontalAlignment(SwingConstants.CENTER);
		this.sendButton.setHorizontalTextPosition(SwingConstants.CENTER);
		this.sendButton.setMaximumSize(new Dimension(60, 70));
		this.sendButton.setMinimumSize(new Dimension(60, 70));
		this.sendButton.setPreferredSize(new Dimension(60, 70));
		this.sendButton.setVerticalAlignment(SwingConstants.CENTER);
		this.sendButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		this.toolBar.add(sendButton);

		this.saveButton.setBorderPainted(false);
		this.saveButton.setContentAreaFilled(false);
		this.saveButton.setFocusable(false);
		this.saveButton.setHorizontalAlignment(SwingConstants.CENTER);
		this.saveButton.setHorizontalTextPosition(SwingConstants.CENTER);
		this.saveButton.setMaximumSize(new Dimension(60, 70));
		this.saveButton.setMinimumSize(new Dimension(60, 70));
		this.saveButton.setPreferredSize(new Dimension(60, 70));
		this.saveButton.setVerticalAlignment(SwingConstants.CENTER);
		this.saveButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		this.toolBar.add(saveButton);

		this.deleteButton.setBorderPainted(false);
		this.deleteButton.setContentAreaFilled(false);
		this.deleteButton.setFocusable(false);
		this.deleteButton.setHorizontalAlignment(SwingConstants.CENTER);
		this.deleteButton.setHorizontalTextPosition(SwingConstants.CENTER);
		this.deleteButton.setMaximumSize(new Dimension(60, 70));
		this.deleteButton.setMinimumSize(new Dimension(60, 70));
		this.deleteButton.setPreferredSize(new Dimension(60, 70));
		this.deleteButton.setVerticalAlignment(SwingConstants.CENTER);
		this.deleteButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		this.toolBar.add(deleteButton);

		// JTextField fires its action on Enter, so Enter here runs AddToListAction. An
		// ComposeKeyListener is also attached in registerListeners.
		this.recipientField.setAction(new AddToListAction(this));
		this.recipientField.setMaximumSize(new Dimension(514, 20));
		this.recipientField.setMinimumSize(new Dimension(514, 20));
		this.recipientField.setPreferredSize(new Dimension(514, 20));
		this.recipientField.setFocusable(true);

		// The 20-pixel height set here is overridden by the vertical group, which sizes the scroll
		// pane at 77.
		this.recipientScroll.setMaximumSize(new Dimension(514, 20));
		this.recipientScroll.setMinimumSize(new Dimension(514, 20));
		this.recipientScroll.setPreferredSize(new Dimension(514, 20));
		this.recipientScroll.setOpaque(false);

		this.recipientList.setFocusable(true);
		this.recipientScroll.setViewportView(recipientList);

		this.subjectLabel.setText(this.bundle.getString("Gui4Engine.subjectlab.text"));

		this.subjectField.setMaximumSize(new Dimension(514, 20));
		this.subjectField.setMinimumSize(new Dimension(514, 20));
		this.subjectField.setPreferredSize(new Dimension(514, 20));
		this.subjectField.setFocusable(true);

		// With no horizontal scrollbar and the line wrapping set in registerListeners, long lines
		// wrap instead of scrolling sideways.
		this.messageScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		this.messageScroll.setMaximumSize(new Dimension(561, 343));
		this.messageScroll.setMinimumSize(new Dimension(561, 343));
		this.messageScroll.setPreferredSize(new Dimension(561, 343));

		this.messageArea.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		this.messageArea.setMargin(new Insets(2, 3, 2, 2));
		this.messageArea.setMaximumSize(new Dimension(250, 250));
		this.messageArea.setMinimumSize(new Dimension(250, 250));
		this.messageArea.setFocusable(true);
		this.messageScroll.setViewportView(messageArea);

		this.smsCounterLabel.setText(this.bundle.getString("Gui4Engine.smscounterlab.text"));
		this.smsCounterLabel.setHorizontalTextPosition(SwingConstants.LEADING);

		// The count labels get fixed small widths (20 and 30 pixels) so a changing number does not
		// shift the layout.
		this.smsCountLabel.setHorizontalTextPosition(SwingConstants.LEADING);
		this.smsCountLabel.setMaximumSize(new Dimension(20, 14));
		this.smsCountLabel.setMinimumSize(new Dimension(20, 14));
		this.smsCountLabel.setPreferredSize(new Dimension(20, 14));
		this.smsCountLabel.setRequestFocusEnabled(false);

		this.componentCounterLabel.setHorizontalAlignment(SwingConstants.TRAILING);
		this.componentCounterLabel.setText(this.bundle.getString("Gui4Engine.compcounterlab.text"));

		this.componentCountLabel.setHorizontalAlignment(SwingConstants.TRAILING);
		this.componentCountLabel.setHorizontalTextPosition(SwingConstants.LEADING);
		this.componentCountLabel.setMaximumSize(new Dimension(30, 14));
		this.componentCountLabel.setMinimumSize(new Dimension(30, 14));
		this.componentCountLabel.setPreferredSize(new Dimension(30, 14));
		this.componentCountLabel.setRequestFocusEnabled(false);

		// Horizontally the layout has four rows. The first has a column with the insert button and
		// subject label, then a column with the recipient field, list and subject field. The
		// second is a right-aligned counter row. The third holds the message pane, 555 wide, at a
		// 10-pixel offset, and the fourth is the toolbar stretched across the full width.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(this.insertButton)
								.addComponent(this.subjectLabel,
										GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
						)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(this.subjectField, GroupLayout.PREFERRED_SIZE,
										500, GroupLayout.PREFERRED_SIZE)
										.addComponent(this.recipientScroll, GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addComponent(this.recipientField, GroupLayout.PREFERRED_SIZE,
														500, GroupLayout.PREFERRED_SIZE)
						)
						.addContainerGap()
				)
				.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
						.addContainerGap(194, Short.MAX_VALUE)
						.addComponent(this.smsCounterLabel)
						.addComponent(this.smsCountLabel,
								GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 183, Short.MAX_VALUE)
								.addComponent(this.componentCounterLabel)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(this.componentCountLabel,
										GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
										.addGap(23, 23, 23)
				)
				.addGroup(layout.createSequentialGroup()
						.addGap(10, 10, 10)
						.addComponent(this.messageScroll, GroupLayout.PREFERRED_SIZE,
								555, GroupLayout.PREFERRED_SIZE)
								.addContainerGap(59, Short.MAX_VALUE)
				)
				.addComponent(this.toolBar, GroupLayout.DEFAULT_SIZE,
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);

		// Linked components share one width, the largest of their preferred widths, so the
		// recipient field, recipient list and subject field line up.
		layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {
				this.recipientField,
				this.recipientScroll,
				this.subjectField
		});

		// Vertically the order is: toolbar at 75, recipient field baseline-aligned with the insert
		// button, a 1-pixel gap, recipient list at 77, the subject row, a 16-pixel gap, the
		// message pane at 262, then the two counter pairs side by side.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addComponent(this.toolBar, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(this.recipientField,
										GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
										.addComponent(this.insertButton)
						)
						.addGap(1, 1, 1)
						.addComponent(this.recipientScroll,
								GroupLayout.PREFERRED_SIZE, 77, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
								.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(this.subjectField,
												GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
												.addComponent(this.subjectLabel)
								)
								.addGap(16, 16, 16)
								.addComponent(this.messageScroll, GroupLayout.PREFERRED_SIZE,
										262, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(this.smsCounterLabel)
														.addComponent(this.smsCountLabel,
																GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
												)
												.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(this.componentCounterLabel)
														.addComponent(this.componentCountLabel,
																GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
												)
										)
										.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				)
		);

		// pack sizes the window to its preferred size, which was set to 585x560 above.
		pack();
	}

	private void registerListeners()
	{
		// Hover listeners go on the three toolbar buttons only, not on the insert button.
		sendButton.addMouseListener(new ButtonHoverListener());
		saveButton.addMouseListener(new ButtonHoverListener());
		deleteButton.addMouseListener(new ButtonHoverListener());

		this.messageArea.setLineWrap(true);
		this.messageArea.setWrapStyleWord(true);
		// SmsLengthCounter listens on both the message and the subject, so the counters follow
		// edits in either field.
		this.messageArea.addCaretListener(new SmsLengthCounter(this));
		this.subjectField.addCaretListener(new TitleSyncListener(this));
		this.subjectField.addCaretListener(new SmsLengthCounter(this));

		// A JList built with no arguments holds a model that is not a DefaultListModel. It is
		// replaced here so the cast in getRecipientList holds. At construction the list is always
		// empty, so this always runs.
		if (this.recipientList.getModel().getSize() == 0)
		{
			DefaultListModel model = new DefaultListModel();
			this.recipientList.setModel(model);
		}

		// Backspace handling is attached only to the list, while ComposeKeyListener is attached to
		// all four inputs.
		this.recipientList.addKeyListener(new ListBackspaceListener(this));
		this.recipientField.addKeyListener(new ComposeKeyListener(this));
		this.recipientList.addKeyListener(new ComposeKeyListener(this));
		this.subjectField.addKeyListener(new ComposeKeyListener(this));
		this.messageArea.addKeyListener(new ComposeKeyListener(this));

		addComponentListener(new ShownRefreshListener(this));
	}

	// Send and save need at least one recipient and either a subject or a message text
	static void updateButtonStates(ComposeDialog dialog)
	{
		// A recipient counts if the list has entries or the field holds text not yet in the list.
		// For example, with an empty field and an empty list, both buttons are disabled whatever
		// the message says.
		if (dialog.recipientField.getText().isEmpty() && dialog.recipientList.getModel().getSize() == 0)
		{
			dialog.sendButton.setEnabled(false);
			dialog.saveButton.setEnabled(false);
			return;
		}

		// With recipient "123", an empty subject and an empty message, both buttons are disabled;
		// typing "hi" into the message enables them.
		if (dialog.subjectField.getText().isEmpty() && dialog.messageArea.getText().isEmpty())
		{
			dialog.sendButton.setEnabled(false);
			dialog.saveButton.setEnabled(false);
			return;
		}

		dialog.sendButton.setEnabled(true);
		dialog.saveButton.setEnabled(true);
	}
}
