package unnamed;

/**
 * Scope that always returns the default dispatcher context, fixed at construction.
 */
public final class SchedulerHolder implements CoroutineScope2 {
    private final CoroutineContext2 executorHolder;

    public SchedulerHolder() {
        DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        this.executorHolder = DefaultDispatchers.defaultContext;
    }

    @Override
    public final CoroutineContext2 getCoroutineContext() {
        return this.executorHolder;
    }
}
