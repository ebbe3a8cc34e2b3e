/*
 * Builds a new PendingUriRequest on each get from an EventBus taken from identityProvider and a
 * ResolveUrlRequestScope taken from configProvider; the casts require those types.
 */
package unnamed;

public final class PendingUriRequestProvider implements Provider2 {
    private final InjectProvider identityProvider;
    private final InjectProvider configProvider;

    public PendingUriRequestProvider(InjectProvider identityProvider, InjectProvider configProvider) {
        this.identityProvider = identityProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        EventBus eventBus = (EventBus) identityProvider.get();
        ResolveUrlRequestScope resolveUrlRequestScope = (ResolveUrlRequestScope) configProvider.get();
        return new PendingUriRequest(eventBus, resolveUrlRequestScope);
    }
}
