/*
 * Builder for SelectableFormats messages, based on FieldlessMessage.FieldlessBuilder and started
 * from that message's default instance.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SelectableFormatsBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder
{
	public SelectableFormatsBuilder()
	{
		super(SelectableFormatsOuterClass$SelectableFormats.defaultInstance);
	}
}
