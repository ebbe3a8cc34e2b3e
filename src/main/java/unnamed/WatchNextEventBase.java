package unnamed;

/**
 * The events of the watch-next stream, as OptionalUnwrapFunction reads them; WatchNextEvent extends it.
 */
public interface WatchNextEventBase {
}
