package unnamed;

import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;

/**
 * Builder for TimeRange messages, starting from that message's shared default instance.
 */
public final class TimeRangeBuilder2 extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public TimeRangeBuilder2()
	{
		super(TimeRangeOuterClass$TimeRange.defaultInstance);
	}
}
