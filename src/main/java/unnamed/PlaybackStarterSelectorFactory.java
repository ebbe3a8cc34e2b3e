package unnamed;

/**
 * Factory for {@link PlaybackStarterSelector}.
 */
public final class PlaybackStarterSelectorFactory
        implements Provider2 {

    private final ObjectProvider fallbackStarterProvider;
    private final ObjectProvider simpleStarterProvider;
    private final ObjectProvider hybridStarterProvider;
    private final ObjectProvider configProvider;

    public PlaybackStarterSelectorFactory(
            ObjectProvider fallbackStarterProvider,
            ObjectProvider simpleStarterProvider,
            ObjectProvider hybridStarterProvider,
            ObjectProvider configProvider) {

        this.fallbackStarterProvider = fallbackStarterProvider;
        this.simpleStarterProvider = simpleStarterProvider;
        this.hybridStarterProvider = hybridStarterProvider;
        this.configProvider = configProvider;
    }

    /**
     * Builds a new selector on each call. The selector takes fallback, hybrid, simple, an order
     * that differs from this class's constructor (fallback, simple, hybrid), so keep the positions
     * matched.
     */
    @Override
    public final Object get() {
        ConfigCache configCache = (ConfigCache) configProvider.get();

        ObjectProvider fallbackProvider = this.fallbackStarterProvider;
        ObjectProvider hybridProvider = this.hybridStarterProvider;

        return new PlaybackStarterSelector(configCache,
                fallbackProvider, hybridProvider, simpleStarterProvider);
    }
}
