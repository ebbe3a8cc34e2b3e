package unnamed;

/**
 * Builder for CounterValue messages, seeded from CounterValue's shared default instance.
 */
public final class ScheduleSpecBuilder extends bdhk implements bdiw {
    public ScheduleSpecBuilder() {
        super(CounterValue.DEFAULT_INSTANCE);
    }
}
