package unnamed;

import android.net.Uri;

/**
 * Builder of DIAL screens (see DialScreen.createBuilder for the defaults it starts from). Fields
 * are set directly; build() copies them, unchecked, into a new AutoValue_DialScreen.
 */
public final class DialScreenBuilder extends ScreenBuilder
{
	public EmptyKey key;
	public int flags;
	public long expiryMillis;
	public Uri dialAppUri;
	public Uri fallbackUri;
	public String screenName;
	public String dialId;
	public String protocol;
	public String identifier;
	public String label;
	public String model;
	public String manufacturer;
	public int mediaType;
	public int priority;
	public DeviceId screenRef;

	@Override
	public final DialScreen build()
	{
		return new AutoValue_DialScreen(key, flags, expiryMillis, dialAppUri, fallbackUri, screenName, dialId,
				protocol, identifier, label, model, manufacturer, mediaType, priority, screenRef);
	}
}
