/*
 * Each get call assembles a new CommandStreamFactory from five injected providers, fetching each
 * value anew. By the casts, contextProvider supplies the RequestObservableFactory,
 * keyResolverProvider the dispatcher and flagProvider the response cache.
 */
package unnamed;

public final class CommandStreamFactoryProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider keyResolverProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider flagProvider;

    public CommandStreamFactoryProvider(InjectProvider contextProvider, InjectProvider clockProvider, InjectProvider keyResolverProvider, InjectProvider schedulerProvider, InjectProvider flagProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.keyResolverProvider = keyResolverProvider;
        this.schedulerProvider = schedulerProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public final Object get() {
        // contextProvider itself is cast to RequestObservableFactoryProvider and its get is called
        // directly, so any other provider type throws ClassCastException.
        return new CommandStreamFactory(((RequestObservableFactoryProvider) this.contextProvider).get(), (Clock3) this.clockProvider.get(), (RequestServiceDispatcher) this.keyResolverProvider.get(), (Scheduler2) this.schedulerProvider.get(), (ResponseCache) this.flagProvider.get());
    }
}
