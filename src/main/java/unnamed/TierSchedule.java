package unnamed;

/**
 * The dispatch schedule of one delayed-event tier (EventSink2.getPriorityTier,
 * DelayedEventSchedules.defaultSchedule and tiers). Written as the type alone: the users built so far
 * only name it; DelayedEventSchedules' five-argument constructor (with the missing ScheduleOptions
 * message) and defaultFlags are not written.
 */
public class TierSchedule {
}
