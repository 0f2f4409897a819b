/*
 * Device-specific AT GSM engine that supplies a picture of the device and states which phonebook
 * storages it supports. Both icons are loaded from the same bundled image and scaled. Only SIM,
 * MSISDN, mobile-equipment and voice-mailbox storage report as available.
 */
package unnamed;

import it.taltazo.gui4engine.GSMEngine;
import it.taltazo.gui4engine.PhonebookStorage;

import java.awt.Image;

import javax.swing.ImageIcon;

public class GsmEngineVariantTwo extends AtGsmEngine implements GSMEngine
{
	@Override
	public final ImageIcon getDefaultIcon()
	{
		ImageIcon imageIcon =
						new ImageIcon(this.getClass()
								.getResource("/it/taltazo/gui4engine" + "/resources/" + "engines" + "/pictures/" + "MC55i"
												+ ".png"), null);
				// Scaled to 110x110 whatever the image's proportions, so a non-square picture is
				// stretched.
				return new ImageIcon(imageIcon.getImage().getScaledInstance(110, 110, Image.SCALE_SMOOTH));
	}

	@Override
	public final ImageIcon getOwnNumberIcon()
	{
		ImageIcon imageIcon =
						new ImageIcon(this.getClass()
								.getResource("/it/taltazo/gui4engine" + "/resources/" + "engines" + "/pictures/" + "MC55i"
												+ ".png"), null);
				int width = 15;
				// The height keeps the aspect ratio at a width of 15. For example, a 200x300 image
				// gives (int)(15 * 1.5) = 22.
				int height = (int) (width * ((float) imageIcon.getIconHeight() / imageIcon.getIconWidth()));
				return new ImageIcon(imageIcon.getImage().getScaledInstance(width, height, Image.SCALE_SMOOTH));
	}

	@Override
	public final boolean isStorageAvailable(PhonebookStorage storage)
	{
		// Fixed dialing and the three call-history storages report false. Any constant without a
		// case falls through to the final return false.
		switch (storage)
		{
		case FIXED_DIALING:
			return false;
			
		case LAST_NUMBER_DIALED:
			return false;
			
		case MISSED_CALLS:
			return false;
			
		case RICEIVED_CALLS:
			return false;
			
		case SIM:
			return true;
			
		case MSISDN:
			return true;
			
		case MOBILE_EQUIPMENT:
			return true;
			
		case VOICE_MAILBOX:
			return true;
		}
		
		return false;
	}
}
