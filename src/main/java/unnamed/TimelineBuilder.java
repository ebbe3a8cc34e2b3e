package unnamed;

public final class TimelineBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    /**
     * Builder seeded with the shared default Timeline, so building starts empty.
     */
    public TimelineBuilder() {
        super(Timeline.DEFAULT_INSTANCE);
    }
}
