package unnamed;

/**
 * Builder for ScheduleSpec messages, seeded from ScheduleSpec's shared default instance.
 */
public final class ScheduleSpecBuilder2 extends bdhk implements bdiw {
    public ScheduleSpecBuilder2() {
        super(ScheduleSpec.DEFAULT_INSTANCE);
    }
}
