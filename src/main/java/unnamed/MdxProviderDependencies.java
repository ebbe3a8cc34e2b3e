package unnamed;

/**
 * Providers MdxMediaRouteProvider uses for each MdxRouteController. The selector and volume
 * manager are wrapped lazily; the flags resolve immediately.
 */
public final class MdxProviderDependencies {
    public final ProviderRef routeSelectorProvider;
    public final ProviderRef volumeManagerProvider;
    public final ProviderRef featureFlagsProvider;

    public MdxProviderDependencies(ProviderRef routeSelectorProvider, ProviderRef volumeManagerProvider,
                                   ProviderRef featureFlagsProvider) {
        this.routeSelectorProvider = routeSelectorProvider;
        this.volumeManagerProvider = volumeManagerProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }
}
