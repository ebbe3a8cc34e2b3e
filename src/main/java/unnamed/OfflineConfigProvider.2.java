package unnamed;

public final class OfflineConfigProvider implements Provider2 {

    private final Provider4 cacheSourceProvider;

    public OfflineConfigProvider(Provider4 cacheProviderProvider) {
        this.cacheSourceProvider = cacheProviderProvider;
    }

    @Override
    public Object get() {
        // The delegate must be assigned before get, or this throws IllegalStateException.
        Provider4 cacheProviderProvider = ((DelegateHolder) cacheSourceProvider).delegate;
        if (cacheProviderProvider == null) {
            throw new IllegalStateException();
        } else {
            CacheProvider cacheProvider = (CacheProvider) cacheProviderProvider.get();
            // Returns whatever instance is current at call time. A null instance throws a
            // NullPointerException on the next line.
            CacheInstance instance = cacheProvider.cacheSource().current();
            instance.getClass();
            return instance;
        }
    }

}
