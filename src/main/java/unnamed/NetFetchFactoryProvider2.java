/*
 * Dependency provider that builds a new NetFetchFactory3 on every get() from four injected
 * providers, caching nothing between calls.
 */
package unnamed;

public final class NetFetchFactoryProvider2 implements Provider2 {
    private final InjectProvider environmentProvider;
    private final InjectProvider fetchFactoryProvider;
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider fallbackFactoryProvider;

    public NetFetchFactoryProvider2(InjectProvider environmentProvider, InjectProvider fetchFactoryProvider, InjectProvider requestFactoryProvider, InjectProvider fallbackFactoryProvider) {
        this.environmentProvider = environmentProvider;
        this.fetchFactoryProvider = fetchFactoryProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.fallbackFactoryProvider = fallbackFactoryProvider;
    }

    @Override
    public final NetFetchFactory3 get() {
        PlayerEnvironment playerEnvironment = (PlayerEnvironment) this.environmentProvider.get();
        // The fetch factory provider must be a DelegatingProvider whose delegate is unwrapped and
        // called directly. An unset delegate throws IllegalStateException, though the environment
        // provider has already been queried by then.
        InjectProvider fetchFactorySource = ((DelegatingProvider) this.fetchFactoryProvider).delegate;
        if (fetchFactorySource == null) {
            throw new IllegalStateException();
        }
        // The request factory is read from the OptionalHolder2's b field, not through get(), so that provider
        // must be a OptionalHolder2.
        return new NetFetchFactory3(playerEnvironment, (FetchFactory) fetchFactorySource.get(), (RequestFactory) ((OptionalHolder2) this.requestFactoryProvider).value, (NetFetchFactory2) this.fallbackFactoryProvider.get());
    }
}
