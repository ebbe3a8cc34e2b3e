/*
 * Builds a new SessionHandler on each get() from the session that the holder's delegate supplies
 * and a Lazy over the config provider made by ScopedProvider.lazy.
 */
package unnamed;

import dagger.Lazy;

public final class SessionHandlerProvider implements Provider2 {
    private final InjectProvider holderProvider;
    private final InjectProvider configProvider;

    public SessionHandlerProvider(InjectProvider holderProvider, InjectProvider configProvider) {
        this.holderProvider = holderProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        InjectProvider holder = ((DelegatingProvider) this.holderProvider).delegate;
        // A delegate that is still null makes get() throw IllegalStateException, so it must be set
        // before the first call.
        if (holder == null) {
            throw new IllegalStateException();
        }
        Session session = (Session) holder.get();
        Lazy configValue = ScopedProvider.lazy(configProvider);
        return new SessionHandler(session, configValue);
    }
}
