/*
 * Draws tree nodes with the default look, then puts in special icons. A node whose label equals
 * the engine's own number gets the own-number icon, the label SIM gets a scaled SIM image, and the
 * localized trash label gets a scaled trash image.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public final class TreeCellIconRenderer extends DefaultTreeCellRenderer {
    private Gui4Engine engine;

    public TreeCellIconRenderer(Gui4Engine engine) {
        this.engine = engine;
    }

    @Override
    public final java.awt.Component getTreeCellRendererComponent(JTree jtree, Object value, boolean selected,
                                                                 boolean expanded, boolean isLeaf, int row, boolean hasFocus) {
        super.getTreeCellRendererComponent(jtree, value, selected, expanded, isLeaf, row, hasFocus);
        String label;
        ImageIcon icon = null;
        // Every node's user object must be a String, and the holder and engine must exist, because
        // this runs for each painted row.
        if ((label = (String) ((DefaultMutableTreeNode) value).getUserObject()).equals(Gui4Engine.getGsmHolder(this.engine).getEngine().getOwnNumber())) {
            icon = Gui4Engine.getGsmHolder(this.engine).getEngine().getOwnNumberIcon();
        }

        ImageIcon resourceIcon;
        if (label.equals("SIM")) {
            resourceIcon = Gui4Engine.getIconByName(this.engine, "/it/taltazo/gui4engine/resources/sim.png");
            // The SIM image is scaled to 15 by 11 pixels and the trash image to 12 by 15, and a
            // new ImageIcon is made on every call.
            icon = new ImageIcon(resourceIcon.getImage().getScaledInstance(15, 11, Image.SCALE_SMOOTH));
        }

        if (label.equals(Gui4Engine.getBundle(this.engine).getString("Gui4Engine.msgtree.trash.text"))) {
            resourceIcon = Gui4Engine.getIconByName(this.engine, "/it/taltazo/gui4engine/resources/trash.png");
            icon = new ImageIcon(resourceIcon.getImage().getScaledInstance(12, 15, Image.SCALE_SMOOTH));
        }

        // Later checks win, so a node named SIM gets the SIM icon even if it also matched the own
        // number. With no match, the icon set by super stays.
        if (icon != null) {
            this.setIcon(icon);
        }

        return this;
    }
}
