package unnamed;

public final class RequestHandler3Factory implements Provider2 {
    private final DaggerProvider cacheProvider;
    private final DaggerProvider callbackProvider;
    private final DaggerProvider settingsProvider;

    public RequestHandler3Factory(final DaggerProvider cacheProvider, final DaggerProvider callbackProvider, final DaggerProvider settingsProvider) {
        this.cacheProvider = cacheProvider;
        this.callbackProvider = callbackProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The callback and settings are wrapped lazily, so they are resolved on first use. The
        // cache provider is passed unchanged and queried at each use.
        return new RequestHandler3(this.cacheProvider, LazyProviders.lazy(this.callbackProvider), LazyProviders.lazy(this.settingsProvider));
    }
}
