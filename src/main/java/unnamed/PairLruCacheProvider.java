/*
 * Creates a new PairLruCache on each get() from the app components, a FeatureGate taken from a
 * delegating holder, and the memory-monitor provider.
 */
package unnamed;

public final class PairLruCacheProvider implements Provider2 {
    private final ScopedProvider appComponentsProvider;
    private final InjectProvider featureGateHolder;
    private final ScopedProvider providerForCache;

    public PairLruCacheProvider(ScopedProvider appComponentsProvider, InjectProvider featureGateHolder, ScopedProvider providerForCache) {
        this.appComponentsProvider = appComponentsProvider;
        this.featureGateHolder = featureGateHolder;
        this.providerForCache = providerForCache;
    }

    @Override
    public final Object get() {
        final AppComponents appComponents = (AppComponents) this.appComponentsProvider.get();
        // A delegate that has not been assigned yet makes get() throw IllegalStateException, so
        // the gate binding must be set before the first call.
        final InjectProvider featureGateSource = ((DelegatingProvider) featureGateHolder).delegate;
        if (featureGateSource == null) {
            throw new IllegalStateException();
        }

        final FeatureGate featureGate = (FeatureGate) featureGateSource.get();
        // The provider itself is passed rather than its value, so the monitor is resolved only if
        // the cache's feature gate is on.
        final ScopedProvider memoryMonitorProvider = this.providerForCache;
        return new PairLruCache(appComponents, featureGate, memoryMonitorProvider);
    }
}
