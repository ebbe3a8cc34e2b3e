package unnamed;

/**
 * An entry in a ThrottledScheduler's queue.
 */
final class ScheduledTask {

}
