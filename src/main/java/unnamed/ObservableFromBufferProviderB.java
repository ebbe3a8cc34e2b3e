package unnamed;

/**
 * Each get builds a fresh bvtc around the bwja the injected provider supplies. Any other type
 * fails the cast.
 */
public final class ObservableFromBufferProviderB implements Provider2 {
    private final InjectProvider streamProvider;

    public ObservableFromBufferProviderB(InjectProvider streamProvider) {
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        bwja bufferObj = (bwja) streamProvider.get();
        bvtc observable = new bvtc(bufferObj);
        Scheduler3 assemblyHook = ErrorReporter6.j;
        return observable;
    }
}
