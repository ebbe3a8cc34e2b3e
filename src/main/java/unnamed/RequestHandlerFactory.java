/*
 * Creates a new ReportRequestHandler on each get() from the event bus and lazy config sources, the
 * two handler fields ApplyRequestTask reads to post events or check forwarding.
 */
package unnamed;

public final class RequestHandlerFactory implements Provider2 {
    private final InjectProvider eventDispatcherSource;
    private final InjectProvider configSource;

    public RequestHandlerFactory(InjectProvider eventDispatcherSource, InjectProvider configSource) {
        this.eventDispatcherSource = eventDispatcherSource;
        this.configSource = configSource;
    }

    @Override
    public final Object get() {
        EventBus eventDispatcher = (EventBus) this.eventDispatcherSource.get();
        LazyConfigProvider config = (LazyConfigProvider) this.configSource.get();
        return new ReportRequestHandler(eventDispatcher, config);
    }
}
