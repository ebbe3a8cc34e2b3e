package unnamed;

import com.google.android.apps.youtube.proto.streaming.SabrSeekOuterClass$SabrSeek;

/**
 * Builder for SabrSeek messages, starting from that message's shared default instance.
 */
public final class SabrSeekBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public SabrSeekBuilder()
	{
		super(SabrSeekOuterClass$SabrSeek.defaultInstance);
	}
}
