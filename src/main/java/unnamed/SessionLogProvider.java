/*
 * Provider2 that creates a new LogPayloadStateTracker on each get, using flags taken from the
 * session provider's delegate.
 */
package unnamed;

public final class SessionLogProvider implements Provider2 {
    private final InjectProvider sessionProvider;
    private final InjectProvider loggerProvider;

    public SessionLogProvider(InjectProvider sessionProvider,
                              InjectProvider loggerProvider) {
        this.sessionProvider = sessionProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.sessionProvider).delegate;
        // Throws IllegalStateException while the DelegatingProvider has no delegate set, so get
        // must not run before one is set.
        if (delegate == null) {
            throw new IllegalStateException();
        }

        FlagStore flags = (FlagStore) delegate.get();
        ((ProviderPair) this.loggerProvider).get();

        return new LogPayloadStateTracker(flags);
    }
}
