package unnamed;

import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TimeRange messages, starting from that message's shared default instance.
 */
public final class TimeRangeBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public TimeRangeBuilder2()
	{
		super(TimeRangeOuterClass$TimeRange.defaultInstance);
	}
}
