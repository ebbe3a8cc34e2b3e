/*
 * Creates a new ThreadTransferExecutor on each get call, using the TimeSource supplied by the
 * ticker provider.
 */
package unnamed;

public final class ThreadTransferExecutorFactory implements Provider2 {
    private final InjectProvider ticker;

    public ThreadTransferExecutorFactory(InjectProvider ticker) {
        this.ticker = ticker;
    }

    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) ticker.get();
        return new ThreadTransferExecutor(clock);
    }
}
