/*
 * Keeps its own copy of an array; a null input leaves values null.
 */
package unnamed;

public final class ObjectArrayHolder
{
	Object[] values;

	public ObjectArrayHolder(Object[] values)
	{
		if(values == null)
		{
			return;
		}

		this.values = new Object[values.length];

		System.arraycopy(values, 0, this.values, 0, values.length);
	}
}
