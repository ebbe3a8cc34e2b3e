package unnamed;

/**
 * On each get, wraps the bwjd returned by the injected provider in a new bvtc. A value of any
 * other type fails the cast.
 */
public final class EventStreamProviderMu implements Provider2 {
    private final InjectProvider eventStreamProvider;

    public EventStreamProviderMu(InjectProvider eventStreamProvider) {
        this.eventStreamProvider = eventStreamProvider;
    }

    @Override
    public final Object get() {
        bwjd eventStream = (bwjd) eventStreamProvider.get();
        bvtc observable = new bvtc(eventStream);
        Scheduler3 assemblyHook = ErrorReporter6.j;
        return observable;
    }
}
