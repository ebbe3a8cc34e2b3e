/*
 * All EmptyKey instances, subclasses included, are equal to each other and hash to 0.
 */
package unnamed;

public class EmptyKey
{
	@Override
	public final boolean equals(Object obj)
	{
		return obj instanceof EmptyKey;
	}

	@Override
	public final int hashCode()
	{
		return 0;
	}
}
