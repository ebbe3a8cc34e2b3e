package unnamed;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableAudioFormat;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for SelectableAudioFormat messages, starting from that message's shared default
 * instance.
 */
public final class SelectableAudioFormatBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public SelectableAudioFormatBuilder()
	{
		super(SelectableFormatsOuterClass$SelectableAudioFormat.defaultInstance);
	}
}
