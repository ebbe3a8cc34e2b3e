/*
 * Each get() wraps the upstream bwjb in a SequenceBuffer with its own new Sequence, then wraps
 * that in a BufferedStream sized by Observable2.BUFFER_SIZE.
 */
package unnamed;

public final class MappedBufferedStreamFactory implements Provider2 {
    private final InjectProvider upstream;

    public MappedBufferedStreamFactory(InjectProvider upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object get() {
        bwjb stateFlow = (bwjb) this.upstream.get();
        // A new mapper is made on every call, so streams from separate get() calls never share
        // one.
        Sequence mapper = new Sequence();
        SequenceBuffer mappedStream = new SequenceBuffer(stateFlow, mapper);
        Scheduler3 streamHook = ErrorReporter6.streamHook;
        int capacity = Observable2.BUFFER_SIZE;
        bvnd.a(capacity, "capacity");
        BufferedStream bufferedStream = new BufferedStream(mappedStream, capacity);
        Scheduler3 streamHook2 = ErrorReporter6.streamHook;
        return bufferedStream;
    }
}
