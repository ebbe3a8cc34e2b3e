package unnamed;

/**
 * A trigger that fires at a time range of the playing video; pending triggers are ordered by the
 * start of their range.
 */
public interface VideoTimeEventTrigger {
    /** The video time range, in milliseconds, this trigger fires in. */
    ImmutableTimeRange getTimeRange();
}
