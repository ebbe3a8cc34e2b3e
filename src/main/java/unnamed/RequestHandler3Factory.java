/*
 * Creates a new RequestHandler3 on each get. The cache provider is passed as it is, while the
 * callback and settings providers are wrapped by ScopedProvider.lazy into the Lazy handles that
 * the handler expects.
 */
package unnamed;

public final class RequestHandler3Factory implements Provider2 {
    private final InjectProvider cacheProvider;
    private final InjectProvider callbackProvider;
    private final InjectProvider settingsProvider;

    public RequestHandler3Factory(final InjectProvider cacheProvider, final InjectProvider callbackProvider, final InjectProvider settingsProvider) {
        this.cacheProvider = cacheProvider;
        this.callbackProvider = callbackProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new RequestHandler3(this.cacheProvider, ScopedProvider.lazy(this.callbackProvider), ScopedProvider.lazy(this.settingsProvider));
    }
}
