/*
 * Wraps a device id string; screens use it as their screen reference.
 */
package unnamed;

public final class DeviceId extends IdentityBase
{
	public DeviceId(String value)
	{
		super(value);
	}
}
