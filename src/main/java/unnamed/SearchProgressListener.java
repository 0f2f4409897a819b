package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;

/**
 * Translates progress events of the search task
 * into a textual description of the action being performed.
 *
 */
public final class SearchProgressListener implements PropertyChangeListener {

    /**
     * Set once by the constructor; receives visibility changes and the status text for every
     * progress report.
     */
    private SearchDialog dialog;
    private ResourceBundle bundle;

    public SearchProgressListener(final SearchDialog dialog) {

        super();

        this.dialog = dialog;

        // initializes the application resources for this locale
        bundle = ResourceBundle.getBundle("it/intesyn/gui4engine/Bundle");

    }

    /**
     * Only "progress" events are handled; the new value is cast to Integer, so any other value
     * type would throw.
     */
    @Override
    public final void propertyChange(final PropertyChangeEvent event) {

        // Stays empty for progress values without a case, so the dialog text is cleared on such
        // steps.
        String description = new String();
        int progress;

        // if this is not a progress report, exits
        if (!(event.getPropertyName().equals("progress"))) {

            return;

        }

        // retrieves the progress value
        progress = ((Integer) event.getNewValue()).intValue();

        // show the running dialog
        if (progress == 1) {

            // Shown on the value 1, not 0, so a task that never reports 1 leaves the dialog
            // hidden.
            dialog.setVisible(true);

        }

        // hides wait dialog when the task is over
        if (progress == 100) {

            // Hidden before the text is set, so the final "done" text goes to a dialog that is
            // already invisible.
            dialog.setVisible(false);

        }

        // if the bundle was not initialized, exits
        if (null == bundle) {

            // Without a bundle no text is set at all, while visibility changes above still apply.
            return;

        }

        // gets an internationalized text description
        // according to the current progress
        switch (progress) {

            // starting
            case 1:
                description = bundle.getString(
                        "Gui4Engine.searchdialog.searchdescription.text.start");
                break;

            // stops the running module tasks
            case 10:
                description = bundle.getString(
                        "Gui4Engine.searchdialog.searchdescription.text.stopmoduletasks");
                break;

            // looks for available ports
            case 20:
                description = bundle.getString(
                        "Gui4Engine.searchdialog.searchdescription.text.availableports");
                break;

            // lists the available GSM modules
            case 30:
                description = bundle.getString(
                        "Gui4Engine.searchdialog.searchdescription.text.availablemodules");
                break;

            // opens the connection with the gsm module
            case 40:
                description = bundle.getString(
                        "Gui4Engine.searchdialog.searchdescription.text.connection");
                break;

            // initializes the gsm module
            case 50:
                description = bundle.getString(
                        "Gui4Engine.searchdialog.searchdescription.text.moduleinit");
                break;

            // starts the updater task
            case 60:
                description = bundle.getString(
                        "Gui4Engine.searchdialog.searchdescription.text.startupdatertask");
                break;

            // update of the status panel
            case 70:
                description = bundle.getString(
                        "Gui4Engine.searchdialog.searchdescription.text.updategui");
                break;

            // starts the connection checker task
            case 90:
                description = bundle.getString(
                        "Gui4Engine.searchdialog.searchdescription.text.startconnectionchecker");
                break;

            // task completed
            case 100:
                description = bundle.getString(
                        "Gui4Engine.searchdialog.searchdescription.text.done");
                break;

            // Values between the listed steps, such as 80, fall here and clear the text.
            default:
                break;

        }

        // sends the message description to the dialog
        dialog.setStatusText(description);

    }

}
