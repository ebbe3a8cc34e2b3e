/*
 * Protobuf builder for PlaybackDebugInfo messages, based on that message's default instance, with
 * no setters of its own.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$PlaybackDebugInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackDebugInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public PlaybackDebugInfoBuilder()
	{
		super(PlaybackDebugInfoOuterClass$PlaybackDebugInfo.defaultInstance);
	}
}
