/*
 * Adapts the CastDevice that a subclass returns from getCastDevice to the MdxScreen contract,
 * reading that device again on every call rather than keeping any of its values. The device's
 * fields feed the screen reference, the name, the device type and the single possible discovery
 * entry, while no ScreenIdentity is offered.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.cast.CastDevice;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

public abstract class CastScreen extends MdxScreen
{
	@Override
	public final DeviceId getScreenRef()
	{
		return new DeviceId(this.getCastDevice().a);
	}

	/**
	 * Cast screens carry no ScreenIdentity, so callers always get null here.
	 */
	@Override
	public final ScreenIdentity getScreenIdentity()
	{
		return null;
	}

	@Override
	public final Optional getOptionalInfo()
	{
		return Optional.of(new DeviceId(this.getCastDevice().a).value);
	}

	@Override
	public final String getName()
	{
		return this.getCastDevice().c;
	}

	/**
	 * The device's type string gets a fixed prefix; for example "X" becomes "Cast:X".
	 */
	@Override
	public final String getDeviceType()
	{
		return "Cast:".concat(this.getCastDevice().d);
	}

	@Override
	public final List getEntries()
	{
		final List list = new ArrayList();
		final String castCloudDeviceId = this.getCastDevice().o;
		// A null or empty cloud id adds nothing, so the returned list may be empty.
		if (TextUtils.isEmpty(castCloudDeviceId) == false)
		{
			list.add(new MdxDiscoveryId(MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID, castCloudDeviceId));
		}
		return list;
	}

	@Override
	public final boolean isSameScreen(MdxScreen otherScreen)
	{
		if (otherScreen instanceof CastScreen)
		{
			final IdentityBase screenRef = new DeviceId(this.getCastDevice().a);
			final IdentityBase otherScreenRef = otherScreen.getScreenRef();
			// This also returns false when the other screen's reference is null.
			if (otherScreenRef instanceof IdentityBase)
			{
				return screenRef.value.equals(otherScreenRef.value);
			}
		}
		return false;
	}

	@Override
	public final int getSessionTypeCode()
	{
		return 2;
	}

	public abstract CastDevice getCastDevice();
}
