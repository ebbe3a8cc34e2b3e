/*
 * Builds a PendingSessionResultCache on each get. It reads the repository provider from the
 * session provider, resolves the repository and wraps it in a new cache, so every call yields a
 * separate cache instance.
 */
package unnamed;

import javax.inject.Provider;

public final class RequestCacheFactory implements Provider2 {
    private final InjectProvider remoteProvider;
    private final InjectProvider eventProvider;
    private final InjectProvider flagsProvider;

    public RequestCacheFactory(final InjectProvider remoteProvider, final InjectProvider eventProvider, final InjectProvider flagsProvider) {
        this.remoteProvider = remoteProvider;
        this.eventProvider = eventProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        // The remote provider must be a RemoteControlSessionProvider; any other type fails here
        // with ClassCastException.
        final RemoteControlSessionProvider sessionProvider = (RemoteControlSessionProvider) this.remoteProvider;
        final Provider repositoryProvider = sessionProvider.repositoryProvider;
        final InjectProvider schedulerProvider = sessionProvider.schedulerProvider;
        final MdxFlags sessionFlags = (MdxFlags) sessionProvider.flagsProvider.get();
        final RequestRepository repository = (RequestRepository) repositoryProvider.get();
        // getClass() throws NullPointerException when the repository provider returns null, so a
        // missing repository fails here rather than later inside the cache.
        repository.getClass();
        final MdxEvents events = (MdxEvents) this.eventProvider.get();
        final MdxFlags flags = (MdxFlags) this.flagsProvider.get();
        return new PendingSessionResultCache(repository);
    }
}
