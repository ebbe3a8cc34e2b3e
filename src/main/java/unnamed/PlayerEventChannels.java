package unnamed;

/**
 * The event channels of one player (its subjects and relays), as a controller hands them out and
 * the event dispatcher completes them.
 */
public interface PlayerEventChannels {
}
