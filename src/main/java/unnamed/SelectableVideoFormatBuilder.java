package unnamed;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableVideoFormat;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for SelectableVideoFormat messages, starting from that message's shared default
 * instance.
 */
public final class SelectableVideoFormatBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public SelectableVideoFormatBuilder()
	{
		super(SelectableFormatsOuterClass$SelectableVideoFormat.defaultInstance);
	}
}
