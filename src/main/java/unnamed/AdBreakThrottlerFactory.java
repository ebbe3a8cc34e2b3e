/*
 * Builds a new AdBreakThrottler on each get() and resolves only the tracker provider immediately.
 * The request and throttle providers are passed through unresolved, so the throttler fetches the
 * opportunity dispatcher only when a slot is re-dispatched.
 */
package unnamed;

public final class AdBreakThrottlerFactory implements Provider2 {
    private final InjectProvider requestProvider;
    private final InjectProvider throttleProvider;
    private final InjectProvider trackerProvider;

    public AdBreakThrottlerFactory(InjectProvider requestProvider, InjectProvider throttleProvider, InjectProvider trackerProvider) {
        this.requestProvider = requestProvider;
        this.throttleProvider = throttleProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        return new AdBreakThrottler(this.requestProvider, this.throttleProvider, (ControlFlowLog) this.trackerProvider.get());
    }
}
