package unnamed;

/**
 * Builds DiscoveryTokenChecks from a device finder, a delegated state callback and a clock.
 */
public final class DiscoveryTokenChecksFactory implements Factory {
    private final Provider dialFinderFactoryProvider;
    private final Provider stateCallbackHolderProvider;
    private final Provider clockProvider;

    public DiscoveryTokenChecksFactory(Provider dialDeviceFinderFactory, Provider stateCallbackHolder, Provider clock) {
        this.dialFinderFactoryProvider = dialDeviceFinderFactory;
        this.stateCallbackHolderProvider = stateCallbackHolder;
        this.clockProvider = clock;
    }

    @Override
    public final Object get() {
        DialDeviceFinder deviceFinder = ((DialDeviceFinderFactory) dialFinderFactoryProvider).get();
        Provider delegate = ((DelegateFactory) stateCallbackHolderProvider).delegate;
        // The state callback comes through a DelegateFactory; get throws IllegalStateException if
        // its delegate is not set yet.
        if (delegate != null) {
            StateCallback stateCallback = (StateCallback) delegate.get();
            Clock3 clock = (Clock3) clockProvider.get();
            DiscoveryTokenChecks discoveryTokenChecks = new DiscoveryTokenChecks(deviceFinder, stateCallback, clock);
            return discoveryTokenChecks;
        } else {
            throw new IllegalStateException();
        }
    }
}
