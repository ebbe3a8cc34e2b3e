package unnamed;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;

/**
 * Builder for SelectableFormats messages, starting from that message's shared default instance.
 */
public final class SelectableFormatsBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public SelectableFormatsBuilder()
	{
		super(SelectableFormatsOuterClass$SelectableFormats.defaultInstance);
	}
}
