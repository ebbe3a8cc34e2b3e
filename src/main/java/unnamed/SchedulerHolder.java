/*
 * A coroutine scope whose context is the Default dispatcher, fetched at construction. The context
 * holds no Job, so the scope has no parent job of its own to cancel.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
public final class SchedulerHolder implements CoroutineScope {
    private final CoroutineContext executorHolder;

    public SchedulerHolder() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.executorHolder = Dispatchers.getDefault();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.executorHolder;
    }
}
