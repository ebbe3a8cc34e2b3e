/*
 * Builder for SelectableVideoFormat messages, based on FieldlessMessage.FieldlessBuilder and
 * started from that message's default instance.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableVideoFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SelectableVideoFormatBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder
{
	public SelectableVideoFormatBuilder()
	{
		super(SelectableFormatsOuterClass$SelectableVideoFormat.defaultInstance);
	}
}
