/*
 * Protobuf builder for FormatDebugInfo messages, based on that message's default instance, with no
 * setters of its own.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$FormatDebugInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FormatDebugInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public FormatDebugInfoBuilder()
	{
		super(PlaybackDebugInfoOuterClass$FormatDebugInfo.defaultInstance);
	}
}
