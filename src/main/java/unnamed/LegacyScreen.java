/*
 * Deprecated screen base that only classes in this package can extend, because its constructor is
 * package-private. It adds getPairingInfo and leaves the reference, identity and name to
 * subclasses.
 */
package unnamed;

import j$.util.Optional;

@Deprecated
public abstract class LegacyScreen extends MdxScreen
{
	LegacyScreen()
	{
	}

	public abstract PairingInfo getPairingInfo();

	@Override
	public abstract DeviceId getScreenRef();

	// Unsupported for legacy screens; always throws.
	@Override
	public final Optional getOptionalInfo()
	{
		throw null;
	}

	@Override
	public abstract ScreenIdentity getScreenIdentity();

	@Override
	public abstract String getName();

	/**
	 * throw null raises a NullPointerException, as it does in the sibling methods.
	 */
	@Override
	public final String getDeviceType()
	{
		throw null;
	}

	@Override
	public final boolean isSameScreen(MdxScreen otherScreen)
	{
		throw null;
	}

	@Override
	public final int getSessionTypeCode()
	{
		throw null;
	}
}
