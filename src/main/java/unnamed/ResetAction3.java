package unnamed;

import it.taltazo.gui4engine.Gui4Engine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class ResetAction3 extends AbstractAction
{
	private Gui4Engine engine;

	ResetAction3(Gui4Engine engine)
	{
		this.engine = engine;
	}

	@Override
	public final void actionPerformed(ActionEvent event)
	{
		// The signal is refreshed first, then the status display is updated.
		Gui4Engine.refreshPhoneStatus(engine);
		Gui4Engine.refreshSelectedSlotFor(engine);
	}
}
