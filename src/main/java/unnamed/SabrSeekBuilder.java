/*
 * Protobuf builder for SabrSeek messages, started from that message's default instance, with no
 * setters.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.SabrSeekOuterClass$SabrSeek;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SabrSeekBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public SabrSeekBuilder()
	{
		super(SabrSeekOuterClass$SabrSeek.defaultInstance);
	}
}
