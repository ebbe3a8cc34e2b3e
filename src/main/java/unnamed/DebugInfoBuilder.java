/*
 * Protobuf builder for DebugInfo messages, started from that message's default instance; it
 * declares no setters of its own.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$DebugInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DebugInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public DebugInfoBuilder()
	{
		super(PlaybackDebugInfoOuterClass$DebugInfo.defaultInstance);
	}
}
