/*
 * Last step of the fallback chain: the exception passed to apply is ignored, and the stored future
 * is re-tagged with reason 0 through ResultWrapperFunction on the given executor. In
 * FallbackFutureCombiner's chain the stored future is the original currentFuture, so this step
 * waits on the primary again, now with no timeout.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class DefaultFallbackFunction implements AsyncFunction {

    public final ListenableFuture future;
    public final ScheduledExecutorService executor;

    public DefaultFallbackFunction(
            ListenableFuture fallbackFuture,
            ScheduledExecutorService executor) {
        this.future = fallbackFuture;
        this.executor = executor;
    }

    @Override
    public ListenableFuture apply(Object t) {
        Exception exception = (Exception) t;
        ResultWrapperFunction resultWrapperFunction = new ResultWrapperFunction(0);
        ListenableFuture listenableFuture = future;
        ListenableFuture afterFuture = Futures.transform(future, resultWrapperFunction, this.executor);
        return afterFuture;
    }

}
