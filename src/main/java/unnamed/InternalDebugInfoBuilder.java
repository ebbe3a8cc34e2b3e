package unnamed;

import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$InternalDebugInfo;

/**
 * Builder for InternalDebugInfo messages, starting from that message's shared default instance.
 */
public final class InternalDebugInfoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public InternalDebugInfoBuilder()
	{
		super(PlaybackDebugInfoOuterClass$InternalDebugInfo.defaultInstance);
	}
}
