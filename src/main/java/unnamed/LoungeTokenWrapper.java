/*
 * Holds a LoungeToken, which may be null, yet treats every wrapper as equal with hash 0. As a
 * result the token never affects the equality or hash of a CloudScreenInfo; only toString shows
 * it.
 */
package unnamed;

public final class LoungeTokenWrapper
{
	public final LoungeToken loungeToken;

	public LoungeTokenWrapper(LoungeToken loungeToken)
	{
		this.loungeToken = loungeToken;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return obj instanceof LoungeTokenWrapper;
	}

	@Override
	public final int hashCode()
	{
		return 0;
	}

	@Override
	public final String toString()
	{
		return "LoungeTokenWrapper(loungeToken=" + this.loungeToken + ")";
	}
}
