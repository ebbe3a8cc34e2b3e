package unnamed;

import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$FormatDebugInfo;

/**
 * Builder for FormatDebugInfo messages, starting from that message's shared default instance.
 */
public final class FormatDebugInfoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public FormatDebugInfoBuilder()
	{
		super(PlaybackDebugInfoOuterClass$FormatDebugInfo.defaultInstance);
	}
}
