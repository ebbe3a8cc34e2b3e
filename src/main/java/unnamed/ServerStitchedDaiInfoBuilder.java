/*
 * Protobuf builder for ServerStitchedDaiInfo messages, started from that message's default
 * instance, with no setters of its own.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServerStitchedDaiInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ServerStitchedDaiInfoBuilder()
	{
		super(ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo.defaultInstance);
	}
}
