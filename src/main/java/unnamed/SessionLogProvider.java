package unnamed;

public final class SessionLogProvider implements InstanceFactory {
    private final LazyProvider sessionProvider;
    private final LazyProvider loggerProvider;

    public SessionLogProvider(LazyProvider sessionProvider,
                              LazyProvider loggerProvider) {
        this.sessionProvider = sessionProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Throws IllegalStateException if the session provider's delegate is unset. The logger
     * provider is resolved, but its result is not used.
     */
    @Override
    public final Object get() {
        LazyProvider delegate = ((ProviderDelegate) this.sessionProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }

        FlagStore flags = (FlagStore) delegate.get();
        ((ProviderPair) this.loggerProvider).get();

        return new LogPayloadStateTracker(flags);
    }
}
