/*
 * Builder that TimeRange3's dynamicMethod returns, seeded from TimeRange3.DEFAULT_INSTANCE through
 * the protobuf-lite Builder base.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class TimeRangeBuilder extends Builder implements MessageLiteOrBuilder {


	public TimeRangeBuilder() {
		super(TimeRange3.DEFAULT_INSTANCE);
	}
}
