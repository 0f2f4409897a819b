package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Per-storage SMS counters and per-box message lists, held in synchronized maps so that single
 * calls are synchronized.
 */
public final class SmsMemory
{
	Map storageLists = Collections.synchronizedMap(new EnumMap<>(SmsStorage.class));
	private Map<SmsStorage, Integer> usedCounts = Collections.synchronizedMap(new EnumMap<SmsStorage, Integer>(SmsStorage.class));
	Map<SmsStorage, Integer> limits = Collections.synchronizedMap(new EnumMap<SmsStorage, Integer>(SmsStorage.class));
	private Map<SmsStorage, Integer> totalCounts = Collections.synchronizedMap(new EnumMap<SmsStorage, Integer>(SmsStorage.class));
	Map<SmsBox, ArrayList> entries = Collections.synchronizedMap(new EnumMap<SmsBox, ArrayList>(SmsBox.class));

	SmsStorage storage;

	SmsMemory()
	{
	}

	public final void setEntries(SmsBox smsBox, ArrayList smsArray)
	{
		// A null list is ignored, so the box keeps its previous list.
		if (smsArray == null)
		{
			return;
		}

		entries.put(smsBox, smsArray);
	}

	public final void setUsedCount(SmsStorage storage, Integer allocatedSpace)
	{
		// Negative counts are stored as 0; a null count throws on unboxing. The same holds for
		// limits and totals.
		usedCounts.put(storage, allocatedSpace < 0 ? 0 : allocatedSpace);
	}

	public final int getUsedCount(SmsStorage storage)
	{
		// A storage that was never set reads as 0.
		return !usedCounts.containsKey(storage) ? 0 : usedCounts.get(storage);
	}

	public final void setLimit(SmsStorage storage, Integer allocatedSize)
	{
		limits.put(storage, allocatedSize < 0 ? 0 : allocatedSize);
	}

	public final void setTotalCount(SmsStorage storage, Integer storageSpace)
	{
		totalCounts.put(storage, storageSpace < 0 ? 0 : storageSpace);
	}

	public final int getTotalCount(SmsStorage storage)
	{
		return !totalCounts.containsKey(storage) ? 0 : totalCounts.get(storage);
	}

	/**
	 * Maps the storage codes "ME", "SM" and "ALL", case-sensitively. Anything else, including
	 * null, gives null.
	 */
	public static SmsStorage storageFromCode(String storageLabel)
	{
		if (storageLabel == null)
		{
			return null;
		}

		if (storageLabel.equals("ME"))
		{
			return SmsStorage.MOBILE_EQUIPMENT;
		}
		else if (storageLabel.equals("SM"))
		{
			return SmsStorage.SIM;
		}
		else if (storageLabel.equals("ALL"))
		{
			return SmsStorage.ALL;
		}
		else
		{
			return null;
		}
	}
}
