package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PlaybackRequestContext messages, starting from its DEFAULT_INSTANCE.
 */
public final class PlaybackRequestContextBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public PlaybackRequestContextBuilder()
	{
		super(PlaybackRequestContext.DEFAULT_INSTANCE);
	}
}
