/*
 * Creates a new ExperimentTypefaceProvider on every get(), wrapping the cache source with
 * ScopedProvider.lazy and unwrapping the optional config from its holder.
 */
package unnamed;

import j$.util.Optional;
import dagger.Lazy;

public final class ExperimentTypefaceProviderFactory implements Provider2 {
    private final InjectProvider typefaceCacheProviderSource;
    private final InjectProvider optionalConfigProvider;

    public ExperimentTypefaceProviderFactory(InjectProvider source, InjectProvider source2) {
        this.typefaceCacheProviderSource = source;
        this.optionalConfigProvider = source2;
    }

    @Override
    public final Object get() {
        InjectProvider source = this.optionalConfigProvider;
        Lazy typefaceCacheProvider = ScopedProvider.lazy(typefaceCacheProviderSource);
        // The source must be an OptionalHolder2, or this cast throws ClassCastException. A null
        // value fails later in the provider's constructor.
        Optional optional = (Optional)((OptionalHolder2)source).value;
        return new ExperimentTypefaceProvider(typefaceCacheProvider, optional);
    }
}
