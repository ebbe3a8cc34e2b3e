package unnamed;

public final class ClientSignalsProviderFactory implements Factory {
    private final InstanceProvider signalFuturesProvider;
    private final InstanceProvider displayInfoProvider;
    private final InstanceProvider moduleProvider;

    public ClientSignalsProviderFactory(
            InstanceProvider signalFuturesProvider,
            InstanceProvider displayInfoProvider,
            InstanceProvider moduleProvider) {
        this.signalFuturesProvider = signalFuturesProvider;
        this.displayInfoProvider = displayInfoProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        // moduleProvider must be a DelegateFactory whose delegate is already set, otherwise this
        // throws IllegalStateException.
        InstanceProvider moduleProviderDelegate = ((DelegateFactory) moduleProvider).delegate;
        if (moduleProviderDelegate == null) {
            throw new IllegalStateException();
        }
        return new ClientSignalsProvider(
                signalFuturesProvider,
                displayInfoProvider,
                (ConfigStore) moduleProviderDelegate.get()
        );
    }
}
