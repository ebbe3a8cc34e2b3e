/*
 * Each get builds a new PlaybackStarterSelector from a LoadingConfigSource taken from
 * configProvider and passes the three starter providers along unevaluated, so the choice and
 * creation of a starter happen later.
 */
package unnamed;

/**
 * Factory for {@link PlaybackStarterSelector}.
 */
public final class PlaybackStarterSelectorFactory
        implements Provider2 {

    private final InjectProvider fallbackStarterProvider;
    private final InjectProvider simpleStarterProvider;
    private final InjectProvider hybridStarterProvider;
    private final InjectProvider configProvider;

    public PlaybackStarterSelectorFactory(
            InjectProvider fallbackStarterProvider,
            InjectProvider simpleStarterProvider,
            InjectProvider hybridStarterProvider,
            InjectProvider configProvider) {

        this.fallbackStarterProvider = fallbackStarterProvider;
        this.simpleStarterProvider = simpleStarterProvider;
        this.hybridStarterProvider = hybridStarterProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        LoadingConfigSource configCache = (LoadingConfigSource) configProvider.get();

        InjectProvider fallbackProvider = this.fallbackStarterProvider;
        InjectProvider hybridProvider = this.hybridStarterProvider;

        // The selector's parameter order is fallback, hybrid, simple, unlike this constructor's
        // fallback, simple, hybrid; swapping them would pick the wrong starter.
        return new PlaybackStarterSelector(configCache,
                fallbackProvider, hybridProvider, simpleStarterProvider);
    }
}
