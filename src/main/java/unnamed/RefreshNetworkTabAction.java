package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Refreshes the network tab: the phone status, then the selected cell slot.
 */
public final class RefreshNetworkTabAction extends AbstractAction
{
	private Gui4Engine engine;

	RefreshNetworkTabAction(Gui4Engine engine)
	{
		this.engine = engine;
	}

	@Override
	public final void actionPerformed(ActionEvent event)
	{
		// The phone status is refreshed first, then the selected cell slot.
		Gui4Engine.refreshPhoneStatus(engine);
		Gui4Engine.refreshSelectedSlotFor(engine);
	}
}
