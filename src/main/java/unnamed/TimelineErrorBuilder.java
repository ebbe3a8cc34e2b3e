package unnamed;

/**
 * Builder for TimelineError, seeded from its default instance.
 */
public final class TimelineErrorBuilder extends FieldlessMessage.FieldlessBuilder<TimelineError, TimelineErrorBuilder> {
    public TimelineErrorBuilder() {
        super(TimelineError.DEFAULT_INSTANCE);
    }
}
