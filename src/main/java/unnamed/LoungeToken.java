/*
 * Lounge token string with an int expiration time stored next to it.
 */
package unnamed;

public final class LoungeToken extends IdentityBase
{
	public final int expirationTime;

	public LoungeToken(String value, int expirationTime)
	{
		super(value);
		this.expirationTime = expirationTime;
	}
}
