package unnamed;

/**
 * The event store that ServiceBundle holds. Its users only store it, so it has no members here.
 */
public class EventStore {
}
