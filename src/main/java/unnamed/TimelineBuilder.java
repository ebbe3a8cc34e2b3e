/*
 * Protobuf lite builder for Timeline messages, seeded from Timeline's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimelineBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimelineBuilder() {
        super(Timeline.DEFAULT_INSTANCE);
    }
}
