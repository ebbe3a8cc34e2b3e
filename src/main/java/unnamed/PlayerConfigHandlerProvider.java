/*
 * Builds a new BandwidthPlayerConfigHandler on each get(). The second provider must be a
 * DelegatingProvider whose delegate is set, otherwise IllegalStateException is thrown. The
 * delegate's value becomes the NetworkStatus, and the first provider is passed on as the source of
 * the BandwidthPredictorBase.
 */
package unnamed;

public final class PlayerConfigHandlerProvider implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider configProvider;

    public PlayerConfigHandlerProvider(InjectProvider clockProvider, InjectProvider configProvider) {
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        InjectProvider configProvider = ((DelegatingProvider) this.configProvider).delegate;
        if (configProvider == null) {
            throw new IllegalStateException();
        }
        InjectProvider clockProvider = this.clockProvider;
        return new BandwidthPlayerConfigHandler(clockProvider, (NetworkStatus) configProvider.get());
    }
}
