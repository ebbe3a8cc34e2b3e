/*
 * Protobuf builder for ReloadPlayerResponse messages, started from that message's default
 * instance, with no setters of its own.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.ReloadPlayerResponseOuterClass$ReloadPlayerResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReloadPlayerResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ReloadPlayerResponseBuilder()
	{
		super(ReloadPlayerResponseOuterClass$ReloadPlayerResponse.defaultInstance);
	}
}
