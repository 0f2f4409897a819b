package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;

/**
 * Paints a flat button's border while the mouse is over it, if the button is enabled.
 */
public final class ButtonHoverListener extends MouseAdapter {

    @Override
    public final void mouseEntered(MouseEvent e) {
        // The listener must sit only on AbstractButtons, as in ComposeDialog, or this cast throws.
        AbstractButton button = (AbstractButton) e.getSource();
        button.setBorderPainted(button.isEnabled());
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        ((AbstractButton) e.getSource()).setBorderPainted(false);
    }
}
