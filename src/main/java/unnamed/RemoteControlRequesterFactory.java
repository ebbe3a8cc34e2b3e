/*
 * Builds a new RemoteControlRequester on each get(). It resolves the session manager, coroutine
 * scope and clock immediately, but wraps the last two providers in dagger Lazy handles instead of
 * resolving them here. Every provider is cast to the type the requester's constructor needs, so a
 * mismatched binding fails with ClassCastException at this call.
 */
package unnamed;

import dagger.Lazy;
import kotlinx.coroutines.CoroutineScope;

public final class RemoteControlRequesterFactory implements Provider2 {
    private final InjectProvider configLoaderProvider;
    private final InjectProvider coroutineContextProvider;
    private final InjectProvider sessionManagerProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider layoutManagerProvider;

    public RemoteControlRequesterFactory(InjectProvider configLoaderProvider, InjectProvider coroutineContextProvider, InjectProvider sessionManagerProvider, InjectProvider contextProvider, InjectProvider layoutManagerProvider) {
        this.configLoaderProvider = configLoaderProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.contextProvider = contextProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    @Override
    public final RemoteControlRequester get() {
        // configLoaderProvider must be a SessionManagerFactory: it is cast to that type and its
        // typed get() is called directly.
        SessionManager sessionManager = ((SessionManagerFactory) this.configLoaderProvider).get();
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineContextProvider.get();
        // sessionManagerProvider supplies the TimeSource, not a session manager.
        TimeSource clock3 = (TimeSource) this.sessionManagerProvider.get();
        // Each Lazy wraps its provider rather than a value taken from it, so nothing is obtained
        // from these two providers during this get().
        Lazy contextLazy = ScopedProvider.lazy(this.contextProvider);
        Lazy layoutLazy = ScopedProvider.lazy(this.layoutManagerProvider);

        return new RemoteControlRequester(sessionManager, coroutineScope, clock3, contextLazy, layoutLazy);
    }
}
