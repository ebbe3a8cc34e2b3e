package unnamed;

/**
 * Event PresenceCallback sends to the secondary events when a bundle reports a detection. It
 * carries no values: its only caller builds it with no arguments.
 */
public final class PresenceEvent {
}
