package unnamed;

/**
 * Holds separate read and write executors and a TimeSource. All three are non-null when built by
 * ExecutorBlockFactory.
 */
public final class ExecutorBlock extends TimedCallBlock {
    public final SchedulingExecutor readExecutor;

    public final SchedulingExecutor writeExecutor;

    public final TimeSource source;

    public ExecutorBlock(SchedulingExecutor readExecutor, SchedulingExecutor writeExecutor, TimeSource source, ComponentFactory3 componentFactory) {
        super(componentFactory);
        this.readExecutor = readExecutor;
        this.writeExecutor = writeExecutor;
        this.source = source;
    }
}
