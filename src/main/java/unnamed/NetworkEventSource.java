package unnamed;

/**
 * Holds the stream of network events that the connectivity mediator combines with the status
 * stream.
 */
public final class NetworkEventSource {
    public final Observable2 events;

    public NetworkEventSource(Observable2 events) {
        this.events = events;
    }
}
