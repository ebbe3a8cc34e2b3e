/*
 * A provider that makes a new CacheModule on each get call and passes its injected provider
 * through unchanged.
 */
package unnamed;

public final class CacheModuleFactory implements Provider2 {
    public final InjectProvider provider;

    public CacheModuleFactory(InjectProvider videoHelper) {
        provider = videoHelper;
    }

    @Override
    public final Object get() {
        return new CacheModule(provider);
    }
}
