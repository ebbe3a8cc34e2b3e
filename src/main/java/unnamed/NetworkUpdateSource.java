package unnamed;

/**
 * Gives the stream of network updates that MainActivity observes on the main scheduler while it is
 * resumed (ClientSettingsObserver takes each update).
 */
public final class NetworkUpdateSource {
    public final bwkf updates;

    public NetworkUpdateSource(bwkf updates) {
        this.updates = updates;
    }
}
