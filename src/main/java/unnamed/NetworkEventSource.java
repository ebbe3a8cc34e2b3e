package unnamed;

/**
 * Holds the stream of network events that the connectivity mediator combines with the status
 * stream.
 */
public final class NetworkEventSource {
    public Observable2 events;
}
