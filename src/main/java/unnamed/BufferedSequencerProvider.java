/*
 * Each get() wraps the bwjr from bufferProvider in a new BufferedStream of
 * Observable2.BUFFER_SIZE, so callers never share a stream.
 */
package unnamed;

public final class BufferedSequencerProvider implements Provider2 {
    private final InjectProvider bufferProvider;

    public BufferedSequencerProvider(InjectProvider bufferProvider) {
        this.bufferProvider = bufferProvider;
    }

    @Override
    public final Object get() {
        bwjr buffer = (bwjr) bufferProvider.get();
        // The same BUFFER_SIZE value goes to bvnd.a and to the BufferedStream.
        int i = Observable2.BUFFER_SIZE;
        bvnd.a(i, "capacity");
        BufferedStream bufferedStream = new BufferedStream(buffer, i);
        Scheduler3 d = ErrorReporter6.assemblyHook;
        return bufferedStream;
    }
}
