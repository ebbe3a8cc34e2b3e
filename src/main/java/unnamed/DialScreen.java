/*
 * Describes a DIAL screen through abstract accessors that subclasses implement, plus createBuilder
 * for making new instances. The key must be a DialScreenKey whose state is an AutoValue_AppStatus,
 * or the casts in toBundle, getScreenIdentity and getOptionalInfo throw ClassCastException.
 * Identity across screens and the discovery entry come from getScreenRef instead of that state.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.libraries.youtube.mdx.model.AppStatus;
import com.google.android.libraries.youtube.mdx.model.AutoValue_AppStatus;

import j$.util.Optional;

import java.util.HashMap;
import java.util.List;

/**
 * Screen found through DIAL. Its screen ID and lounge device ID come from the app status
 * inside its key.
 */
public abstract class DialScreen extends MdxScreen
{
	/**
	 * Built once in the static block; every new builder's key wraps this same object.
	 */
	private static final AppStatus DEFAULT_SETTINGS;

	public abstract int getFlags();

	public abstract long getExpiryMillis();

	public abstract Uri getDialAppUri();

	public abstract Uri getFallbackUri();

	public abstract String getScreenName();

	public abstract String getDialId();

	public abstract String getProtocol();

	public abstract String getIdentifier();

	public abstract String getLabel();

	public abstract String getModel();

	public abstract String getManufacturer();

	public abstract int getMediaType();

	/**
	 * Seeds a builder with expiry -1, flags 0, priority 3, media type 1 and an empty identifier;
	 * fields not set here, such as the screen name, are left for the caller to set.
	 */
	public static ScreenBuilder createBuilder()
	{
		final DialScreenBuilder dialScreenBuilder = new DialScreenBuilder();
		final AppStatus dialSettings = DialScreen.DEFAULT_SETTINGS;
		dialScreenBuilder.key = new DialScreenKey(dialSettings);
		dialScreenBuilder.expiryMillis = -1L;
		dialScreenBuilder.flags = 0;
		dialScreenBuilder.priority = 3;
		dialScreenBuilder.mediaType = 1;
		dialScreenBuilder.identifier = "";
		return dialScreenBuilder;
	}

	@Override
	public final String getName()
	{
		return this.getScreenName();
	}

	/** The screen's name under the name PollHandler reads it; the same as getName(). */
	public final String getDisplayName()
	{
		return this.getName();
	}

	@Override
	public final Bundle toBundle()
	{
		final Bundle bundle = super.toBundle();
		final Uri dialAppUri = this.getDialAppUri();
		// A null app URI is stored as an empty string, so readers always find this key.
		bundle.putString("dial.dial_app_uri", (dialAppUri == null) ? "" : dialAppUri.toString());
		// The lounge id is written only when the object is non-null and its value is non-empty.
		if ((((AutoValue_AppStatus) ((DialScreenKey) this.getKey()).state).loungeDeviceId != null) && (TextUtils
				.isEmpty(((AutoValue_AppStatus) ((DialScreenKey) this.getKey()).state).loungeDeviceId.value) ^ true))
		{
			bundle.putString("lounge_device_id", ((AutoValue_AppStatus) ((DialScreenKey) this.getKey()).state).loungeDeviceId.value);
		}
		return bundle;
	}

	/**
	 * With the builder's default empty identifier, a protocol "P" gives "P:".
	 */
	@Override
	public final String getDeviceType()
	{
		return this.getProtocol() + ":" + this.getIdentifier();
	}

	@Override
	public final ScreenIdentity getScreenIdentity()
	{
		return ((AutoValue_AppStatus) ((DialScreenKey) this.getKey()).state).screenId;
	}

	@Override
	public final Optional getOptionalInfo()
	{
		// Prefers the lounge device id and falls back to the screen id's value, then to null when
		// both objects are absent, which ofNullable turns into an empty Optional; a lounge id with
		// an empty value still wins over the screen id.
		final String s = (((AutoValue_AppStatus) ((DialScreenKey) this.getKey()).state).loungeDeviceId == null) ? ((((AutoValue_AppStatus) ((DialScreenKey) this.getKey()).state).screenId == null) ? null : ((AutoValue_AppStatus) ((DialScreenKey) this
				.getKey()).state).screenId.value) : ((AutoValue_AppStatus) ((DialScreenKey) this.getKey()).state).loungeDeviceId.value;
		return Optional.ofNullable(s);
	}

	@Override
	public abstract DeviceId getScreenRef();

	@Override
	public final List getEntries()
	{
		final ImmutableList.Builder builder = ImmutableList.builder();
		// The entry uses the screen reference, not the lounge id in the app status, and is skipped
		// when that value is null or empty.
		if (!TextUtils.isEmpty(this.getScreenRef().value))
		{
			builder.add(new MdxDiscoveryId(MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID, this.getScreenRef().value));
		}
		// Build an immutable list from the builder's backing array
		// With no entries, a shared constant is returned instead of a new list.
		return builder.build();
	}

	@Override
	public final boolean isSameScreen(MdxScreen otherScreen)
	{
		if (otherScreen instanceof DialScreen)
		{
			final IdentityBase screenRef = this.getScreenRef();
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
		return 3;
	}

	public abstract ScreenBuilder getBuilder();

	public abstract EmptyKey getKey();

	/**
	 * Runs when the class loads, so DEFAULT_SETTINGS exists before any call to createBuilder.
	 */
	static
	{
		final AppStatusBuilder dialSettingsBuilder = new AppStatusBuilder();
		dialSettingsBuilder.stopAllowed = true;
		dialSettingsBuilder.inAppDial = false;
		dialSettingsBuilder.installable = false;
		dialSettingsBuilder.state = -2;
		dialSettingsBuilder.setFlags = 15;
		dialSettingsBuilder.additionalData = new HashMap();
		DEFAULT_SETTINGS = dialSettingsBuilder.build();
	}
}
