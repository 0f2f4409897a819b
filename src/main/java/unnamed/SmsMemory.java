/*
 * SMS storage bookkeeping. It keeps used, limit and total counts per storage type and a message
 * list per folder, in synchronized EnumMaps. The count setters clamp negative values to 0, and the
 * getters return 0 for a type never set. parseStorage maps a storage label to its StorageType.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class SmsMemory
{
	Map supported = Collections.synchronizedMap(new EnumMap<>(StorageType.class));
	private Map<StorageType, Integer> usedCounts = Collections.synchronizedMap(new EnumMap<StorageType, Integer>(StorageType.class));
	/**
	 * Written by setFree; it has no getter here.
	 */
	Map<StorageType, Integer> limits = Collections.synchronizedMap(new EnumMap<StorageType, Integer>(StorageType.class));
	private Map<StorageType, Integer> totalCounts = Collections.synchronizedMap(new EnumMap<StorageType, Integer>(StorageType.class));
	Map<MessageFolder, ArrayList> entries = Collections.synchronizedMap(new EnumMap<MessageFolder, ArrayList>(MessageFolder.class));

	StorageType currentFolder;

	SmsMemory()
	{
	}

	public final void setMessages(MessageFolder smsBox, ArrayList smsArray)
	{
		// A null list is ignored, so the folder keeps whatever it held before.
		if (smsArray == null)
		{
			return;
		}

		entries.put(smsBox, smsArray);
	}

	public final void setUsed(StorageType storage, Integer allocatedSpace)
	{
		// A negative count such as -1 is stored as 0. A null Integer throws NullPointerException
		// on unboxing.
		usedCounts.put(storage, allocatedSpace < 0 ? 0 : allocatedSpace);
	}

	public final int getUsed(StorageType storage)
	{
		// A type that was never set reads as 0, so it cannot be told apart from an empty storage.
		return !usedCounts.containsKey(storage) ? 0 : usedCounts.get(storage);
	}

	public final void setFree(StorageType storage, Integer allocatedSize)
	{
		limits.put(storage, allocatedSize < 0 ? 0 : allocatedSize);
	}

	public final void setTotal(StorageType storage, Integer storageSpace)
	{
		totalCounts.put(storage, storageSpace < 0 ? 0 : storageSpace);
	}

	public final int getTotal(StorageType storage)
	{
		return !totalCounts.containsKey(storage) ? 0 : totalCounts.get(storage);
	}

	/**
	 * Matching is exact and case-sensitive: "ME", "SM" and "ALL" are mapped, while "me", any other
	 * label or null give null.
	 */
	public static StorageType parseStorage(String storageLabel)
	{
		if (storageLabel == null)
		{
			return null;
		}

		if (storageLabel.equals("ME"))
		{
			return StorageType.MOBILE_EQUIPMENT;
		}
		else if (storageLabel.equals("SM"))
		{
			return StorageType.SIM;
		}
		else if (storageLabel.equals("ALL"))
		{
			return StorageType.ALL;
		}
		else
		{
			return null;
		}
	}
}
