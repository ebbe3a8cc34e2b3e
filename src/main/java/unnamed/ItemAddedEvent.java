package unnamed;

/**
 * Event without state, posted on the registry's ItemAddedEvent stream each time the player mode
 * changes.
 */
public final class ItemAddedEvent {
}
