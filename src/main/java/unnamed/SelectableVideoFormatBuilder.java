package unnamed;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableVideoFormat;

/**
 * Builder for SelectableVideoFormat messages, starting from that message's shared default
 * instance.
 */
public final class SelectableVideoFormatBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public SelectableVideoFormatBuilder()
	{
		super(SelectableFormatsOuterClass$SelectableVideoFormat.defaultInstance);
	}
}
