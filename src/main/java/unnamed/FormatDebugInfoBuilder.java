package unnamed;

import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$FormatDebugInfo;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for FormatDebugInfo messages, starting from that message's shared default instance.
 */
public final class FormatDebugInfoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public FormatDebugInfoBuilder()
	{
		super(PlaybackDebugInfoOuterClass$FormatDebugInfo.defaultInstance);
	}
}
