package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from TimeBasedScheduleInfo.DEFAULT_INSTANCE.
 */
public final class TimeBasedScheduleInfoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public TimeBasedScheduleInfoBuilder() {
        super(TimeBasedScheduleInfo.DEFAULT_INSTANCE);
    }
}
