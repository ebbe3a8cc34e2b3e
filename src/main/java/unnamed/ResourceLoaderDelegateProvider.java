/*
 * Builds a new ResourceLoaderDelegateImpl on every get call from five injected providers. The
 * loader and flag store come through the delegate of a DelegatingProvider and must be set by then.
 * The disk cache and logger are resolved directly, and the metrics provider is handed over as a
 * Lazy.
 */
package unnamed;

import dagger.Lazy;

public final class ResourceLoaderDelegateProvider implements Provider2 {
    private final InjectProvider loaderProvider;
    private final InjectProvider diskCacheProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider metricsProviderSource;
    private final InjectProvider flagsProvider;

    public ResourceLoaderDelegateProvider(InjectProvider loaderProvider, InjectProvider diskCacheProvider, InjectProvider loggerProvider, InjectProvider metricsProviderSource, InjectProvider flagsProvider) {
        this.loaderProvider = loaderProvider;
        this.diskCacheProvider = diskCacheProvider;
        this.loggerProvider = loggerProvider;
        this.metricsProviderSource = metricsProviderSource;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        InjectProvider diskCacheProvider;
        InjectProvider flagsProvider;
        InjectProvider loaderProvider = this.loaderProvider;
        // Reads the delegate behind the loader provider; if it is unset, get throws
        // IllegalStateException and builds nothing.
        diskCacheProvider = ((DelegatingProvider) loaderProvider).delegate;
        if (diskCacheProvider != null) {
            ResourceLoader resourceLoader = (ResourceLoader) diskCacheProvider.get();
            InjectProvider diskCacheProvider2 = this.diskCacheProvider;
            // The disk cache and logger are resolved from their providers on every get call.
            ServingContextCacheImpl servingContextCacheImpl = (ServingContextCacheImpl) diskCacheProvider2.get();
            InjectProvider loggerProvider = this.loggerProvider;
            ErrorLogger7 errorLogger = (ErrorLogger7) loggerProvider.get();
            // Wrapped as Lazy, so the metrics object is not resolved until the delegate hits a
            // failure path that calls calculateAvailable.
            Lazy lazy = ScopedProvider.lazy(this.metricsProviderSource);
            InjectProvider flagsProvider2 = this.flagsProvider;
            // The flag store also comes from a delegate; if it is unset, IllegalStateException is
            // thrown, but only after the loader, disk cache and logger have been resolved.
            flagsProvider = ((DelegatingProvider) flagsProvider2).delegate;
            if (flagsProvider != null) {
                FlagStore flagStore = (FlagStore) flagsProvider.get();
                return new ResourceLoaderDelegateImpl(resourceLoader, servingContextCacheImpl, errorLogger, lazy, flagStore);
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }
}
