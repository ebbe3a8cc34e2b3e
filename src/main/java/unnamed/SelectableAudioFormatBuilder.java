package unnamed;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableAudioFormat;

/**
 * Builder for SelectableAudioFormat messages, starting from that message's shared default
 * instance.
 */
public final class SelectableAudioFormatBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public SelectableAudioFormatBuilder()
	{
		super(SelectableFormatsOuterClass$SelectableAudioFormat.defaultInstance);
	}
}
