/*
 * Builder for CounterValue messages, started from CounterValue's shared default instance;
 * CounterValue creates one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ScheduleSpecBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ScheduleSpecBuilder() {
        super(CounterValue.DEFAULT_INSTANCE);
    }
}
