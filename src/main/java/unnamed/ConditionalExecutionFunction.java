/*
 * Turns an enabled flag into a future. When the flag is false, the future completes at once with
 * null. When it is true, a SignalsRefreshRunnable is scheduled on the provider's executor, and the
 * returned future completes once that refresh has run.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ConditionalExecutionFunction implements AsyncFunction {
    public final DeviceSignalsProvider executionContext;

    public ConditionalExecutionFunction(DeviceSignalsProvider executionContext) {
        this.executionContext = executionContext;
    }

    @Override
    public final ListenableFuture apply(Object t) {
        // A null Boolean throws NullPointerException when it is unboxed below.
        Boolean trackingEnabled = (Boolean)t;
        ListenableFuture result;
        if (!trackingEnabled) {
            result = Futures.immediateFuture(null);
        } else {
            // Instantiate runnable.
            DeviceSignalsProvider externalContext = executionContext;
            SignalsRefreshRunnable instance = new SignalsRefreshRunnable(externalContext);

            Runnable wrappedRunnable = TaskWrapper.wrap(instance);

            // Executors.callable with null makes the future's value null on success; an exception
            // from the wrapped runnable fails the future instead.
            Callable callable = Executors.callable(wrappedRunnable, null);
            ListenableFutureTask taskFuture = ListenableFutureTask.create(callable);
            ScheduledExecutorService exec = externalContext.executor;
            exec.execute(taskFuture);

            result = taskFuture;
        }
        return result;
    }
}
