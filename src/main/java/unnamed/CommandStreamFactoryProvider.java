package unnamed;

/**
 * Builds a new CommandStreamFactory on every get(). Each provider is cast on that call, so a
 * provider of the wrong type fails with ClassCastException only at that point.
 */
public final class CommandStreamFactoryProvider implements Provider2 {
    private final Provider3 contextProvider;
    private final Provider3 clockProvider;
    private final Provider3 keyResolverProvider;
    private final Provider3 schedulerProvider;
    private final Provider3 flagProvider;

    public CommandStreamFactoryProvider(Provider3 contextProvider, Provider3 clockProvider, Provider3 keyResolverProvider, Provider3 schedulerProvider, Provider3 flagProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.keyResolverProvider = keyResolverProvider;
        this.schedulerProvider = schedulerProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public final Object get() {
        return new CommandStreamFactory(((RequestObservableFactoryProvider) this.contextProvider).get(), (Clock3) this.clockProvider.get(), (RequestServiceDispatcher) this.keyResolverProvider.get(), (Scheduler2) this.schedulerProvider.get(), (ResponseCache) this.flagProvider.get());
    }
}
