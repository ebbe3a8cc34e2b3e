package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class TimelineBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    /**
     * Builder seeded with the shared default Timeline, so building starts empty.
     */
    public TimelineBuilder() {
        super(Timeline.DEFAULT_INSTANCE);
    }
}
