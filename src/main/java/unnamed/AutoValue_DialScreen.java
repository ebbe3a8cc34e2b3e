/*
 * The constructor copies fifteen values into private final fields, each getter returns one of them
 * unchanged, and getBuilder copies all fifteen back into a fresh DialScreenBuilder. Copies are by
 * reference, so Uri, key and screenRef objects are shared between a screen and its builders.
 */
package unnamed;

import android.net.Uri;

/**
 * Immutable DIAL screen built by DialScreenBuilder. getBuilder() returns a new builder holding
 * these same values, so a caller can change some of them and build a new screen.
 */
final class AutoValue_DialScreen extends DialScreen
{
	private final EmptyKey key;
	private final int flags;
	private final long expiryMillis;
	private final Uri dialAppUri;
	private final Uri fallbackUri;
	private final String screenName;
	private final String dialId;
	private final String protocol;
	private final String identifier;
	private final String label;
	private final String model;
	private final String manufacturer;
	private final int mediaType;
	/**
	 * Stored and passed to getBuilder, but no getter in this class returns it.
	 */
	private final int priority;
	private final DeviceId screenRef;

	/** Stores the arguments as given, with no null checks. */
	AutoValue_DialScreen(EmptyKey key, int flags, long expiryMillis, Uri dialAppUri, Uri fallbackUri,
			String screenName, String dialId, String protocol, String identifier, String label, String model,
			String manufacturer, int mediaType, int priority, DeviceId screenRef)
	{
		// Seven adjacent String parameters, screenName through manufacturer, mean two swapped at a
		// call site still compile, so their order must match.
		this.key = key;
		this.flags = flags;
		this.expiryMillis = expiryMillis;
		this.dialAppUri = dialAppUri;
		this.fallbackUri = fallbackUri;
		this.screenName = screenName;
		this.dialId = dialId;
		this.protocol = protocol;
		this.identifier = identifier;
		this.label = label;
		this.model = model;
		this.manufacturer = manufacturer;
		this.mediaType = mediaType;
		this.priority = priority;
		this.screenRef = screenRef;
	}

	@Override
	public final EmptyKey getKey()
	{
		return this.key;
	}

	@Override
	public final int getFlags()
	{
		return this.flags;
	}

	@Override
	public final long getExpiryMillis()
	{
		return this.expiryMillis;
	}

	@Override
	public final Uri getDialAppUri()
	{
		return this.dialAppUri;
	}

	@Override
	public final Uri getFallbackUri()
	{
		return this.fallbackUri;
	}

	@Override
	public final String getScreenName()
	{
		return this.screenName;
	}

	@Override
	public final String getDialId()
	{
		return this.dialId;
	}

	@Override
	public final String getProtocol()
	{
		return this.protocol;
	}

	@Override
	public final String getIdentifier()
	{
		return this.identifier;
	}

	@Override
	public final String getLabel()
	{
		return this.label;
	}

	@Override
	public final String getModel()
	{
		return this.model;
	}

	@Override
	public final String getManufacturer()
	{
		return this.manufacturer;
	}

	@Override
	public final int getMediaType()
	{
		return this.mediaType;
	}

	@Override
	public final DeviceId getScreenRef()
	{
		return this.screenRef;
	}

	@Override
	public final ScreenBuilder getBuilder()
	{
		// Each call makes a new builder, so setting its fields never alters this screen or any
		// earlier builder.
		final DialScreenBuilder builder = new DialScreenBuilder();
		builder.key = this.key;
		builder.flags = this.flags;
		builder.expiryMillis = this.expiryMillis;
		builder.dialAppUri = this.dialAppUri;
		builder.fallbackUri = this.fallbackUri;
		builder.screenName = this.screenName;
		builder.dialId = this.dialId;
		builder.protocol = this.protocol;
		builder.identifier = this.identifier;
		builder.label = this.label;
		builder.model = this.model;
		builder.manufacturer = this.manufacturer;
		builder.mediaType = this.mediaType;
		builder.priority = this.priority;
		// Priority is copied even without a getter, so a screen rebuilt from this builder keeps
		// it.
		builder.screenRef = this.screenRef;
		return builder;
	}
}
