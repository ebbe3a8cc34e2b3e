package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
/**
 * Scope that always returns the default dispatcher context, fixed at construction.
 */
public final class SchedulerHolder implements CoroutineScope {
    private final CoroutineContext executorHolder;

    public SchedulerHolder() {
        DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        this.executorHolder = DefaultDispatchers.defaultContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.executorHolder;
    }
}
