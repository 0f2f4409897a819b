/*
 * Builds an undecorated dialog with the logo scaled to 256 by 256 above a progress bar that shows
 * its percentage, then sizes the dialog and centres it on screen; callers move the bar through
 * getProgressBar.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * Startup splash: the logo over a progress bar from 0 to 100 that the startup worker moves.
 */
public final class SplashDialog extends JDialog {

    private JProgressBar progressBar;

    public SplashDialog() {
        setUndecorated(true);
        JLabel logo = new JLabel();
        URL imgURL = getClass().getResource("/it/taltazo/gui4engine/resources/4E_512.png");
        // A missing resource leaves the label without an icon instead of failing.
        if (imgURL != null) {
            logo.setIcon(new ImageIcon(new ImageIcon(imgURL).getImage().getScaledInstance(256, 256, Image.SCALE_SMOOTH)));
        }
        progressBar = new JProgressBar(0, 100);
        progressBar.setStringPainted(true);
        getContentPane().add(logo, BorderLayout.CENTER);
        getContentPane().add(progressBar, BorderLayout.SOUTH);
        // pack comes before setLocationRelativeTo so the dialog is centred using its final size.
        pack();
        setLocationRelativeTo(null);
    }

    public final JProgressBar getProgressBar() {
        return progressBar;
    }
}
