package unnamed;

/**
 * Makes a new tracker on each get(), passing the request and throttle providers through lazily.
 */
public final class PlayerBytesSlotTrackerFactory
implements Provider2 {
    private final LazyProvider requestProvider;
    private final LazyProvider throttleProvider;
    private final LazyProvider trackerProvider;

    public PlayerBytesSlotTrackerFactory(LazyProvider LazyProvider, LazyProvider LazyProvider2, LazyProvider LazyProvider3) {
        this.requestProvider = LazyProvider;
        this.throttleProvider = LazyProvider2;
        this.trackerProvider = LazyProvider3;
    }

    @Override
    public final Object get() {
        LazyProvider trackerProvider = this.trackerProvider;
        ControlFlowLog tracker = (ControlFlowLog)trackerProvider.get();
        return new PlayerBytesSlotTracker(this.requestProvider, this.throttleProvider);
    }
}
