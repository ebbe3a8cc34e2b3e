/*
 * Creates a new VideoIdContributor each call from a key provider, a session manager reached
 * through a delegating provider, and the flag config holder returned by the client provider.
 */
package unnamed;

public final class VideoIdContributorFactory implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider playerProviderHolder;
    private final InjectProvider stateProvider;

    public VideoIdContributorFactory(InjectProvider configProvider, InjectProvider playerProviderHolder, InjectProvider stateProvider) {
        this.configProvider = configProvider;
        this.playerProviderHolder = playerProviderHolder;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        KeyProvider keyProvider = (KeyProvider) this.configProvider.get();
        // playerProviderHolder must be a DelegatingProvider; an unset delegate throws
        // IllegalStateException.
        InjectProvider provider = ((DelegatingProvider) this.playerProviderHolder).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        SessionManager sessionManager = (SessionManager) provider.get();
        // stateProvider must be a CxClientProvider; its get() supplies the holder used for the
        // experiment checks.
        FlagConfigHolder flagConfigHolder = ((CxClientProvider) this.stateProvider).get();
        return new VideoIdContributor(keyProvider, sessionManager, flagConfigHolder);
    }
}
