package unnamed;

public final class BufferedStreamProvider implements Provider2 {
    private final InjectProvider bufferProvider;

    public BufferedStreamProvider(InjectProvider bufferProvider) {
        this.bufferProvider = bufferProvider;
    }

    @Override
    public final Object get() {
        bwjr buffer = (bwjr) bufferProvider.get();
        int i = Observable2.BUFFER_SIZE;
        // The capacity comes from Observable2.BUFFER_SIZE and goes to bvnd.a for checking before the
        // stream is built.
        bvnd.a(i, "capacity");
        Object u = new BufferedStream(buffer, i);
        Scheduler3 hook = ErrorReporter6.scheduler;
        return u;
    }
}
