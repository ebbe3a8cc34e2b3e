/*
 * Builds a new DiscoveryTokenChecks on each get call, taking a finder from the finder factory, a
 * state callback from the delegate behind a delegating provider, and a clock from its provider.
 */
package unnamed;

public final class DiscoveryTokenChecksFactory implements Provider2 {
    private final InjectProvider dialFinderFactoryProvider;
    private final InjectProvider stateCallbackHolderProvider;
    private final InjectProvider clockProvider;

    public DiscoveryTokenChecksFactory(InjectProvider dialDeviceFinderFactory, InjectProvider stateCallbackHolder, InjectProvider clock) {
        this.dialFinderFactoryProvider = dialDeviceFinderFactory;
        this.stateCallbackHolderProvider = stateCallbackHolder;
        this.clockProvider = clock;
    }

    @Override
    public final Object get() {
        DialDeviceFinder deviceFinder = ((DialDeviceFinderFactory) dialFinderFactoryProvider).get();
        // The holder provider must be a DelegatingProvider whose delegate is already set; if the
        // delegate is still null, get throws IllegalStateException before the clock is fetched.
        InjectProvider delegate = ((DelegatingProvider) stateCallbackHolderProvider).delegate;
        if (delegate != null) {
            StateCallback stateCallback = (StateCallback) delegate.get();
            TimeSource clock = (TimeSource) clockProvider.get();
            DiscoveryTokenChecks discoveryTokenChecks = new DiscoveryTokenChecks(deviceFinder, stateCallback, clock);
            return discoveryTokenChecks;
        } else {
            throw new IllegalStateException();
        }
    }
}
