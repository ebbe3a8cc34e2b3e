/*
 * Builds a CuepointSource that pairs a timeout executor with a CuepointConsumer. Every get call
 * makes a new source and a new consumer, bound to the content id and bwjr that the factories
 * return at that moment.
 */
package unnamed;

public final class CuepointSourceProvider implements Provider2 {
    private final InjectProvider executorFactory;
    private final InjectProvider contentIdFactory;
    private final InjectProvider bufferFactory;

    public CuepointSourceProvider(InjectProvider factory, InjectProvider factory2, InjectProvider factory3) {
        this.executorFactory = factory;
        this.contentIdFactory = factory2;
        this.bufferFactory = factory3;
    }

    @Override
    public final Object get() {
        TimeoutExecutor timeoutExecutor = (TimeoutExecutor) this.executorFactory.get();
        String str = (String) ((OptionalHolder2) this.contentIdFactory).value;
        bwjr defaultBuffer = (bwjr) this.bufferFactory.get();
        return new CuepointSource(timeoutExecutor, new CuepointConsumer(defaultBuffer, str));
    }
}
