/*
 * Creates a new EventReporter on each get() call from the resolved TimeSource and
 * MediaEventDispatcher, with the constant 2 as the third argument.
 */
package unnamed;

public final class EventReporterProvider implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider mediaEventDispatcherProvider;

    public EventReporterProvider(InjectProvider clockProvider, InjectProvider mediaEventDispatcherProvider) {
        this.clockProvider = clockProvider;
        this.mediaEventDispatcherProvider = mediaEventDispatcherProvider;
    }

    @Override
    public final Object get() {
        return new EventReporter((TimeSource) this.clockProvider.get(), (MediaEventDispatcher) this.mediaEventDispatcherProvider.get(), 2);
    }
}
