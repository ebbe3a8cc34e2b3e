package unnamed;

import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$DebugInfo;

/**
 * Builder for DebugInfo messages, starting from that message's shared default instance.
 */
public final class DebugInfoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public DebugInfoBuilder()
	{
		super(PlaybackDebugInfoOuterClass$DebugInfo.defaultInstance);
	}
}
