package unnamed;

/**
 * Cloud-paired screens match each other by this value string.
 */
public final class LoungeDeviceId extends IdValue
{
	public LoungeDeviceId(String value)
	{
		super(value);
	}
}
