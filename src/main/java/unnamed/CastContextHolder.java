/*
 * Builds a holder whose task is already finished before anyone sees it, along with a CastClient
 * made from the context and the dependencies it is given.
 */
package unnamed;

import android.content.Context;

public final class CastContextHolder
{
    public final ResultTask task;
    public final CastClient cacheClient;
    public final CastDependencies castDependencies;
    
    public CastContextHolder(final Context context, final CastDependencies castDependencies) {
        // Task that is completed right away with the value 2
        final Integer integer = 2;
        final ResultTask taskImpl = new ResultTask();
        // The flag and result are set together under the lock. A second completion would throw,
        // and dispatch runs only after the task is marked done.
        synchronized (taskImpl.lock) {
            if (taskImpl.completed) {
                throw TaskCompletionErrors.alreadyCompleted(taskImpl);
            }
            taskImpl.completed = true;
            taskImpl.result = integer;
        }
        taskImpl.notificationHelper.dispatch(taskImpl);
        this.task = taskImpl;
        final ApiDefinition api = CastApiHolder.API;
        this.cacheClient = new CastClient(context);
        this.castDependencies = castDependencies;
    }
}
