/*
 * Builds a fresh ResolutionOptionsFetcher on each get(), turning the injected provider into the
 * Lazy it needs through ScopedProvider.lazy.
 */
package unnamed;

public final class ResolutionOptionsFetcherProvider implements Provider2 {
    public final InjectProvider provider;

    public ResolutionOptionsFetcherProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ResolutionOptionsFetcher(ScopedProvider.lazy(this.provider));
    }
}
