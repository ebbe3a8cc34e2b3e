/*
 * Wraps a lounge device id string; screens compare these by string value.
 */
package unnamed;

public final class LoungeDeviceId extends IdentityBase
{
	public LoungeDeviceId(String value)
	{
		super(value);
	}
}
