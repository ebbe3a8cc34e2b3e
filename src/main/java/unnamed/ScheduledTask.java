package unnamed;

/**
 * An entry in a ThrottledScheduler's queue.
 */
public final class ScheduledTask {

}
