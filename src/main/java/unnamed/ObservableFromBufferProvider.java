package unnamed;

/**
 * Wraps the bwja from the injected provider in a new bvtc on every get. A different type fails the
 * cast with ClassCastException.
 */
public final class ObservableFromBufferProvider implements Provider2 {
    private final InjectProvider streamProvider;

    public ObservableFromBufferProvider(InjectProvider streamProvider) {
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        bwja buffer = (bwja) streamProvider.get();
        bvtc observable = new bvtc(buffer);
        Scheduler3 assemblyHook = ErrorReporter6.j;
        Object returned = observable;
        return returned;
    }
}
