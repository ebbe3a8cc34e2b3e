/*
 * Protobuf builder for InternalDebugInfo messages, based on that message's default instance, with
 * no setters of its own.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$InternalDebugInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InternalDebugInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public InternalDebugInfoBuilder()
	{
		super(PlaybackDebugInfoOuterClass$InternalDebugInfo.defaultInstance);
	}
}
