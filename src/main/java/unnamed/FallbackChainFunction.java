/*
 * Second fallback stage: when the first listed future fails with a matching type, it switches to
 * element 1 of the same list and tags its value with reason 2. If that also fails with a type in
 * fallbackTypes, FallbackOnExceptionFunction hands over to DefaultFallbackFunction on
 * fallbackFuture; any other exception is logged and rethrown there.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class FallbackChainFunction implements AsyncFunction {

    public final ImmutableList futures;
    public final ScheduledExecutorService scheduledExecutor;
    public final ImmutableSet fallbackTypes;
    public final ListenableFuture fallbackFuture;

    public FallbackChainFunction(
            ImmutableList futureList,
            ScheduledExecutorService scheduledExecutorService,
            ImmutableSet objects,
            ListenableFuture listenableFuture) {
        this.futures = futureList;
        this.scheduledExecutor = scheduledExecutorService;
        this.fallbackTypes = objects;
        this.fallbackFuture = listenableFuture;
    }

    @Override
    public ListenableFuture apply(Object t) {
        Exception exception = (Exception) t;
        // Index 1 needs a list of at least two futures, as the combiner's two-element list is; a
        // shorter list throws IndexOutOfBoundsException.
        ListenableFuture listenableFuture = (ListenableFuture) futures.get(1);
        ResultWrapperFunction resultWrapperFunction = new ResultWrapperFunction(2);
        ListenableFuture afterFuture = Futures.transform(listenableFuture, resultWrapperFunction, scheduledExecutor);
        DefaultFallbackFunction defaultFallbackFunction =
                new DefaultFallbackFunction(fallbackFuture, scheduledExecutor);
        FallbackOnExceptionFunction fallbackOnExceptionFunction =
                new FallbackOnExceptionFunction(fallbackTypes, defaultFallbackFunction);
        // Catching Exception rather than Throwable lets Errors pass straight through without
        // reaching the type check.
        ListenableFuture catchingFuture = Futures.catchingAsync(afterFuture, Exception.class, fallbackOnExceptionFunction, scheduledExecutor);
        return catchingFuture;
    }

}
