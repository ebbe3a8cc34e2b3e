/*
 * Each get() wraps the bwjr from sequencerProvider in a new BufferedStream of
 * Observable2.BUFFER_SIZE; nothing is cached between calls.
 */
package unnamed;

public final class BufferedSequencerProviderB implements Provider2 {
    private final InjectProvider sequencerProvider;

    public BufferedSequencerProviderB(InjectProvider sequencerProvider) {
        this.sequencerProvider = sequencerProvider;
    }

    @Override
    public final Object get() {
        bwjr buffer = (bwjr) sequencerProvider.get();
        // The same BUFFER_SIZE value goes to bvnd.a and to the BufferedStream.
        int i = Observable2.BUFFER_SIZE;
        bvnd.a(i, "capacity");
        BufferedStream bufferedStream = new BufferedStream(buffer, i);
        Scheduler3 d = ErrorReporter6.assemblyHook;
        return bufferedStream;
    }
}
