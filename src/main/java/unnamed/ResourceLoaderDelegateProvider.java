package unnamed;

/**
 * Builds a new ResourceLoaderDelegateImpl on every get(). The metrics provider is passed as a
 * Lazy, so it is not resolved here.
 */
public final class ResourceLoaderDelegateProvider implements BindingFactory {
    private final BindingProvider loaderProvider;
    private final BindingProvider diskCacheProvider;
    private final BindingProvider loggerProvider;
    private final BindingProvider metricsProviderSource;
    private final BindingProvider flagsProvider;

    public ResourceLoaderDelegateProvider(BindingProvider loaderProvider, BindingProvider diskCacheProvider, BindingProvider loggerProvider, BindingProvider metricsProviderSource, BindingProvider flagsProvider) {
        this.loaderProvider = loaderProvider;
        this.diskCacheProvider = diskCacheProvider;
        this.loggerProvider = loggerProvider;
        this.metricsProviderSource = metricsProviderSource;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        BindingProvider diskCacheProvider;
        BindingProvider flagsProvider;
        BindingProvider loaderProvider = this.loaderProvider;
        // The loader and flags providers must be DelegateHolders whose delegate is set. An unset
        // delegate throws IllegalStateException.
        diskCacheProvider = ((DelegateHolder) loaderProvider).delegate;
        if (diskCacheProvider != null) {
            ResourceLoader resourceLoader = (ResourceLoader) diskCacheProvider.get();
            BindingProvider diskCacheProvider2 = this.diskCacheProvider;
            ServingContextCacheImpl servingContextCacheImpl = (ServingContextCacheImpl) diskCacheProvider2.get();
            BindingProvider loggerProvider = this.loggerProvider;
            ErrorLogger errorLogger = (ErrorLogger) loggerProvider.get();
            Lazy lazy = Providers.lazy(this.metricsProviderSource);
            BindingProvider flagsProvider2 = this.flagsProvider;
            // The flags delegate is checked only after the loader, disk cache and logger have
            // already been resolved.
            flagsProvider = ((DelegateHolder) flagsProvider2).delegate;
            if (flagsProvider != null) {
                FlagStore flagStore = (FlagStore) flagsProvider.get();
                return new ResourceLoaderDelegateImpl(resourceLoader, servingContextCacheImpl, errorLogger, lazy, flagStore);
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }
}
