package unnamed;

/**
 * Builder for PlaybackRequestContext messages, starting from its DEFAULT_INSTANCE.
 */
public final class PlaybackRequestContextBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public PlaybackRequestContextBuilder()
	{
		super(PlaybackRequestContext.DEFAULT_INSTANCE);
	}
}
