package unnamed;

import j$.util.Optional;
import dagger.Lazy;

/**
 * Builds a new ExperimentTypefaceProvider on every get(). The cache source is wrapped with
 * Providers.lazy, and the optional config is read from its holder on each call.
 */
public final class ExperimentTypefaceProviderFactory implements Provider2 {
    private final Source typefaceCacheProviderSource;
    private final Source optionalConfigProvider;

    public ExperimentTypefaceProviderFactory(Source source, Source source2) {
        this.typefaceCacheProviderSource = source;
        this.optionalConfigProvider = source2;
    }

    @Override
    public final Object get() {
        Source source = this.optionalConfigProvider;
        Lazy typefaceCacheProvider = ScopedProvider.lazy(typefaceCacheProviderSource);
        Optional optional = (Optional)((ActivityHolder)source).value;
        return new ExperimentTypefaceProvider(typefaceCacheProvider, optional);
    }
}
