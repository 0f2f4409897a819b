/*
 * Reacts to a combo box choice by handing its selected index to the engine, first through
 * selectIndex and then through updateForIndex.
 */
package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComboBox;

public final class ComboSelectionAction extends AbstractAction {

	private Gui4Engine engine;

	private ComboSelectionAction(Gui4Engine engine, byte unused) {
		this.engine = engine;
	}

	public ComboSelectionAction(Gui4Engine engine) {
		this(engine, (byte) 0);
	}

	public final void actionPerformed(ActionEvent e) {
		// The event source must be a JComboBox; any other source throws ClassCastException here.
		JComboBox list = (JComboBox) e.getSource();
		Gui4Engine.selectIndex(engine, list.getSelectedIndex());
		Gui4Engine.updateForIndex(engine, list.getSelectedIndex());
	}

}
