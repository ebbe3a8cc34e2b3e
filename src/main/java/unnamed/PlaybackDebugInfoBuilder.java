package unnamed;

import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$PlaybackDebugInfo;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for PlaybackDebugInfo messages, starting from that message's shared default instance.
 */
public final class PlaybackDebugInfoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public PlaybackDebugInfoBuilder()
	{
		super(PlaybackDebugInfoOuterClass$PlaybackDebugInfo.defaultInstance);
	}
}
