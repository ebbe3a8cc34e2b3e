package unnamed;

/**
 * Value type stored in the manager's entries map. It has no members.
 */
final class PendingEntry {
}
