package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

/**
 * Builder for PlaybackRequestContext messages, starting from its DEFAULT_INSTANCE.
 */
public final class PlaybackRequestContextBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public PlaybackRequestContextBuilder()
	{
		super(PlaybackRequestContext.DEFAULT_INSTANCE);
	}

	public PlaybackRequestContextBuilder setClientInfo(InnertubeContext$ClientInfo clientInfo)
	{
		// copyOnWrite precedes each write to instance so the writes land on the builder's own copy.
		copyOnWrite();
		PlaybackRequestContext context = (PlaybackRequestContext) instance;
		// Null check: a null clientInfo throws here before it is stored.
		clientInfo.getClass();
		context.c = clientInfo;
		// Bit 0x1 of b accompanies clientInfo (c), and bit 0x2 accompanies playerCookie (d).
		context.b |= 1;
		return this;
	}

	public PlaybackRequestContextBuilder setPlayerCookie(ByteString playerCookie)
	{
		copyOnWrite();
		PlaybackRequestContext context = (PlaybackRequestContext) instance;
		playerCookie.getClass();
		context.b |= 2;
		context.d = playerCookie;
		return this;
	}
}
