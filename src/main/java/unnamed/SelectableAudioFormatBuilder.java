/*
 * Builder for SelectableAudioFormat messages, based on FieldlessMessage.FieldlessBuilder and
 * started from that message's default instance.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableAudioFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SelectableAudioFormatBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder
{
	public SelectableAudioFormatBuilder()
	{
		super(SelectableFormatsOuterClass$SelectableAudioFormat.defaultInstance);
	}
}
