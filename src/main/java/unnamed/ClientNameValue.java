/*
 * Wraps a client name string; CloudScreenInfo compares it by its string value.
 */
package unnamed;

public final class ClientNameValue extends IdentityBase
{
	public ClientNameValue(String value)
	{
		super(value);
	}
}
