package unnamed;

/**
 * State of the offline transfer watchdog, emitted by its state holder: ACTIVE while the
 * user-initiated transfer job runs, RESCHEDULING while the watchdog reschedules it, INACTIVE
 * otherwise (an absent state is read as INACTIVE). Nothing reads the ordinals.
 */
public enum ActivityState {
    INACTIVE,
    ACTIVE,
    RESCHEDULING
}
