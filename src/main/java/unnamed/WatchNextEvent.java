package unnamed;

/**
 * Marks the events of the watch-next stream: dispatch, response, error and reset. Receivers tell
 * them apart with instanceof.
 */
public interface WatchNextEvent extends WatchNextEventBase {
}
