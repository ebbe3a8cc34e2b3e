package unnamed;

import com.google.android.apps.youtube.proto.streaming.ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for ServerStitchedDaiInfo messages, starting from that message's shared default
 * instance.
 */
public final class ServerStitchedDaiInfoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public ServerStitchedDaiInfoBuilder()
	{
		super(ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo.defaultInstance);
	}
}
