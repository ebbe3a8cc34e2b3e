/*
 * On each get, takes a ResponseCache from the injected delegate and wraps it in a new
 * InnerTubeSessionCache.
 */
package unnamed;

public final class InnerTubeSessionCacheProvider implements Provider2 {
    private final InjectProvider delegate;

    public InnerTubeSessionCacheProvider(InjectProvider c) {
        this.delegate = c;
    }

    @Override
    public final Object get() {
        ResponseCache responseCache = (ResponseCache) this.delegate.get();
        return new InnerTubeSessionCache(responseCache);
    }
}
