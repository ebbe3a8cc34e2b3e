package unnamed;

/**
 * The dispatch schedule of one delayed-event tier (EventSink2.getPriorityTier,
 * DelayedEventSchedules.defaultSchedule and tiers). Another name of BackoffState, which implements it;
 * DelayedEventSchedules creates its schedules as BackoffState.
 */
public interface TierSchedule {
  /** The no-delay value of a schedule (BackoffState.NO_DELAY). */
  int defaultFlags = BackoffState.NO_DELAY;
}
