package unnamed;

/**
 * Every get wraps the same provider in a new CacheModule.
 */
public final class CacheModuleFactory implements Provider2 {
    public final Provider1 provider;

    public CacheModuleFactory(Provider1 videoHelper) {
        provider = videoHelper;
    }

    @Override
    public final Object get() {
        return new CacheModule(provider);
    }
}
