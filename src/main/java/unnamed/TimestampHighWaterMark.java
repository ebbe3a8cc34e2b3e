package unnamed;

/**
 * The third argument that an AdSchedulingRequest hands to ScheduleFactory.createSchedule. Its
 * users here only pass it on, so it is the type alone.
 */
public interface TimestampHighWaterMark {
}
