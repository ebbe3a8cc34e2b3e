package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for PlaybackRequestContext messages, starting from its DEFAULT_INSTANCE.
 */
public final class PlaybackRequestContextBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public PlaybackRequestContextBuilder()
	{
		super(PlaybackRequestContext.DEFAULT_INSTANCE);
	}
}
