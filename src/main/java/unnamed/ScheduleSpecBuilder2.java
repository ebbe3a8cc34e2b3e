/*
 * Builder for ScheduleSpec messages, started from ScheduleSpec's shared default instance;
 * ScheduleSpec creates one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ScheduleSpecBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ScheduleSpecBuilder2() {
        super(ScheduleSpec.DEFAULT_INSTANCE);
    }
}
