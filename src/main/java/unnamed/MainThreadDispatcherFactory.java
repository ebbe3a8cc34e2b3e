/*
 * Creates a new MainThreadDispatcher on each get, using the event sink supplied by the injected
 * provider.
 */
package unnamed;

public final class MainThreadDispatcherFactory implements Provider2 {
    private final InjectProvider sinkProvider;

    public MainThreadDispatcherFactory(InjectProvider sinkProvider) {
        this.sinkProvider = sinkProvider;
    }

    @Override
    public final Object get() {
        ElementsEventSink sink = (ElementsEventSink) sinkProvider.get();
        return new MainThreadDispatcher(sink);
    }
}
