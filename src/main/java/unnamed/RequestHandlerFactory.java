package unnamed;

public final class RequestHandlerFactory implements ProviderFactory {
    private final DependencyProvider eventDispatcherSource;
    private final DependencyProvider configSource;

    public RequestHandlerFactory(DependencyProvider eventDispatcherSource, DependencyProvider configSource) {
        this.eventDispatcherSource = eventDispatcherSource;
        this.configSource = configSource;
    }

    /**
     * Each call resolves both sources and returns a new RequestHandler with its own StateSubject.
     */
    @Override
    public final Object get() {
        EventPublisher eventDispatcher = (EventPublisher) this.eventDispatcherSource.get();
        LazyConfigProvider config = (LazyConfigProvider) this.configSource.get();
        return new RequestHandler(eventDispatcher, config);
    }
}
