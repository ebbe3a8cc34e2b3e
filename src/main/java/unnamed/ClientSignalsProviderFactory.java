/*
 * Creates a new ClientSignalsProvider on each get(). The signal-futures and display providers are
 * passed through unresolved; only the config source is resolved here.
 */
package unnamed;

public final class ClientSignalsProviderFactory implements Provider2 {
    private final InjectProvider signalFuturesProvider;
    private final InjectProvider displayInfoProvider;
    private final InjectProvider moduleProvider;

    public ClientSignalsProviderFactory(
            InjectProvider signalFuturesProvider,
            InjectProvider displayInfoProvider,
            InjectProvider moduleProvider) {
        this.signalFuturesProvider = signalFuturesProvider;
        this.displayInfoProvider = displayInfoProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        // moduleProvider must be a DelegatingProvider with a non-null delegate. A null delegate
        // throws IllegalStateException, and a different type throws ClassCastException.
        InjectProvider moduleProviderDelegate = ((DelegatingProvider) moduleProvider).delegate;
        if (moduleProviderDelegate == null) {
            throw new IllegalStateException();
        }
        return new ClientSignalsProvider(
                signalFuturesProvider,
                displayInfoProvider,
                (ConfigSource) moduleProviderDelegate.get()
        );
    }
}
