/*
 * Creates a new PlayerBytesSlotTracker on each get(). The tracker provider is resolved first, then
 * the tracker is built from the request and throttle providers alone. Those two are passed
 * unresolved, so the dispatcher is fetched only when an entry is re-dispatched.
 */
package unnamed;

public final class PlayerBytesSlotTrackerFactory
implements Provider2 {
    private final InjectProvider requestProvider;
    private final InjectProvider throttleProvider;
    private final InjectProvider trackerProvider;

    public PlayerBytesSlotTrackerFactory(InjectProvider LazyProvider, InjectProvider LazyProvider2, InjectProvider LazyProvider3) {
        this.requestProvider = LazyProvider;
        this.throttleProvider = LazyProvider2;
        this.trackerProvider = LazyProvider3;
    }

    @Override
    public final Object get() {
        InjectProvider trackerProvider = this.trackerProvider;
        ControlFlowLog tracker = (ControlFlowLog)trackerProvider.get();
        return new PlayerBytesSlotTracker(this.requestProvider, this.throttleProvider);
    }
}
