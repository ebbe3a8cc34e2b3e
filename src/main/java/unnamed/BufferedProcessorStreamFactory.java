package unnamed;

/**
 * Each get() wraps the upstream processor (bwjb) in a new BufferedStream sized by
 * Observable2.BUFFER_SIZE, which must be positive.
 */
public final class BufferedProcessorStreamFactory implements Provider2 {
    private final InjectProvider upstream;

    public BufferedProcessorStreamFactory(InjectProvider upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object get() {
        bwjb stateFlow = (bwjb) this.upstream.get();
        int capacity = Observable2.BUFFER_SIZE;
        bvnd.a(capacity, "capacity");
        BufferedStream bufferedStream = new BufferedStream(stateFlow, capacity);
        Scheduler3 streamHook = ErrorReporter6.streamHook;
        return bufferedStream;
    }
}
