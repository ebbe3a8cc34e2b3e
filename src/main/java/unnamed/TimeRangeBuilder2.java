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

	/** Sets c (field 1, the start ticks) and its presence bit 1. */
	public final TimeRangeBuilder2 setC(long value)
	{
		copyOnWrite();
		TimeRangeOuterClass$TimeRange range = (TimeRangeOuterClass$TimeRange) instance;
		range.b |= 1;
		range.c = value;
		return this;
	}

	/** Sets d (field 2, the duration ticks) and its presence bit 2. */
	public final TimeRangeBuilder2 setD(long value)
	{
		copyOnWrite();
		TimeRangeOuterClass$TimeRange range = (TimeRangeOuterClass$TimeRange) instance;
		range.b |= 2;
		range.d = value;
		return this;
	}

	/** Sets e (field 3, the timescale) and its presence bit 4. */
	public final TimeRangeBuilder2 setE(int value)
	{
		// copyOnWrite must run before each change to the instance, or an already built message
		// could be changed.
		copyOnWrite();
		TimeRangeOuterClass$TimeRange range = (TimeRangeOuterClass$TimeRange) instance;
		range.b |= 4;
		range.e = value;
		return this;
	}
}
