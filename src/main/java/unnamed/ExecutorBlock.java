package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * Holds separate read and write executors and a TimeSource. All three are non-null when built by
 * ExecutorBlockFactory.
 */
public final class ExecutorBlock extends TimedCallBlock {
    public final ListeningScheduledExecutorService readExecutor;

    public final ListeningScheduledExecutorService writeExecutor;

    public final TimeSource source;

    public ExecutorBlock(ListeningScheduledExecutorService readExecutor, ListeningScheduledExecutorService writeExecutor, TimeSource source, ComponentFactory3 componentFactory) {
        super(componentFactory);
        this.readExecutor = readExecutor;
        this.writeExecutor = writeExecutor;
        this.source = source;
    }
}
