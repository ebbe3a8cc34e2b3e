/*
 * Exposes a CloudScreenInfo through the MdxScreen contract, together with a hidden flag that
 * decides whether the screen is listed. The screen reference, optional info and discovery entry
 * all come from the info's lounge device id, while the name and screen identity are read straight
 * from the info. Instances act as value objects: equals compares both the flag and the info, and
 * hashCode uses only the info.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class CloudPairedScreen extends MdxScreen
{
	public final CloudScreenInfo cloudScreenInfo;

	public final boolean hidden;

	public CloudPairedScreen(CloudScreenInfo cloudScreenInfo, boolean hidden)
	{
		this.cloudScreenInfo = cloudScreenInfo;
		this.hidden = hidden;
	}

	@Override
	public final DeviceId getScreenRef()
	{
		return new DeviceId(this.cloudScreenInfo.loungeDeviceId.value);
	}

	@Override
	public final boolean equals(Object object)
	{
		return (object instanceof CloudPairedScreen) && (this.hidden == ((CloudPairedScreen) object).hidden) && this.cloudScreenInfo
				.equals(((CloudPairedScreen) object).cloudScreenInfo);
	}

	/**
	 * Leaving hidden out still keeps equal screens hashing alike, since they always share equal
	 * info; a hidden copy and a shown copy of one screen collide in the hash but stay unequal.
	 */
	@Override
	public final int hashCode()
	{
		return this.cloudScreenInfo.hashCode();
	}

	@Override
	public final Bundle toBundle()
	{
		final Bundle bundle = super.toBundle();
		// XOR with true negates the flag, so a hidden screen is stored as
		// displayInAvailableList=false.
		bundle.putBoolean("displayInAvailableList", this.hidden ^ true);
		final String loungeDeviceId = this.cloudScreenInfo.loungeDeviceId.value;
		// A null or empty id is left out of the bundle rather than stored as an empty string.
		if (TextUtils.isEmpty(loungeDeviceId) ^ true)
		{
			bundle.putString("lounge_device_id", loungeDeviceId);
		}
		return bundle;
	}

	@Override
	public final ScreenIdentity getScreenIdentity()
	{
		return this.cloudScreenInfo.screenId;
	}

	/**
	 * Optional.of throws if the lounge id's value is null, unlike the ofNullable that DialScreen
	 * uses.
	 */
	@Override
	public final Optional getOptionalInfo()
	{
		return Optional.of(this.cloudScreenInfo.loungeDeviceId.value);
	}

	@Override
	public final String getName()
	{
		return this.cloudScreenInfo.name;
	}

	@Override
	public final String getDeviceType()
	{
		return "cloudPairedDevice";
	}

	@Override
	public final List getEntries()
	{
		final List list = new ArrayList();
		final String loungeDeviceId = this.cloudScreenInfo.loungeDeviceId.value;
		if (TextUtils.isEmpty(loungeDeviceId) ^ true)
		{
			list.add(new MdxDiscoveryId(MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID, loungeDeviceId));
		}
		return list;
	}

	/**
	 * Only lounge device ids are compared, so two screens with different names, hidden flags or
	 * tokens still count as the same screen.
	 */
	@Override
	public final boolean isSameScreen(MdxScreen otherScreen)
	{
		if (otherScreen instanceof CloudPairedScreen)
		{
			final IdentityBase otherLoungeDeviceId = ((CloudPairedScreen) otherScreen).cloudScreenInfo.loungeDeviceId;
			final IdentityBase loungeDeviceId = this.cloudScreenInfo.loungeDeviceId;
			return otherLoungeDeviceId.value.equals(loungeDeviceId.value);
		}
		else
		{
			return false;
		}
	}

	@Override
	public final int getSessionTypeCode()
	{
		return 4;
	}
}
