package unnamed;

import com.google.android.apps.youtube.proto.streaming.ReloadPlayerResponseOuterClass$ReloadPlayerResponse;

/**
 * Builder for ReloadPlayerResponse messages, starting from that message's shared default instance.
 */
public final class ReloadPlayerResponseBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public ReloadPlayerResponseBuilder()
	{
		super(ReloadPlayerResponseOuterClass$ReloadPlayerResponse.defaultInstance);
	}
}
