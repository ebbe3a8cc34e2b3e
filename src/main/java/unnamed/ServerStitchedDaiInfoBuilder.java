package unnamed;

import com.google.android.apps.youtube.proto.streaming.ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo;

/**
 * Builder for ServerStitchedDaiInfo messages, starting from that message's shared default
 * instance.
 */
public final class ServerStitchedDaiInfoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public ServerStitchedDaiInfoBuilder()
	{
		super(ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo.defaultInstance);
	}
}
