/*
 * First fallback stage, reached when the timed primary fails with TimeoutException or a classified
 * exception. It switches to element 0 of the future list and tags its value with a reason that
 * shows why. It then guards that future with FallbackOnExceptionFunction, so a matching failure
 * moves on to FallbackChainFunction.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;

public final class TimeoutFallbackFunction implements AsyncFunction {

    public final ImmutableList futures;
    public final ScheduledExecutorService scheduledExecutor;
    public final ImmutableSet fallbackTypes;
    public final ListenableFuture fallbackFuture;

    public TimeoutFallbackFunction(ImmutableList futureList, ScheduledExecutorService scheduledExecutorService, ImmutableSet objects, ListenableFuture listenableFuture) {
        this.futures = futureList;
        this.scheduledExecutor = scheduledExecutorService;
        this.fallbackTypes = objects;
        this.fallbackFuture = listenableFuture;
    }

    @Override
    public ListenableFuture apply(Object t) {
        Exception exception = (Exception) t;
        ListenableFuture listenableFuture = (ListenableFuture) futures.get(0);
        // A TimeoutException yields reason 1 and every other exception yields 2; for example, an
        // IOException in the classifier set is tagged 2.
        int i = true != (exception instanceof TimeoutException) ? 2 : 1;
        ResultWrapperFunction resultWrapperFunction = new ResultWrapperFunction(i);
        ListenableFuture afterFuture = Futures.transform(listenableFuture, resultWrapperFunction, scheduledExecutor);
        // The same list, executor, types and fallbackFuture are passed down, so later stages
        // continue on the same inputs.
        FallbackChainFunction fallbackChainFunction =
                new FallbackChainFunction(futures, scheduledExecutor, fallbackTypes, fallbackFuture);
        FallbackOnExceptionFunction fallbackOnExceptionFunction =
                new FallbackOnExceptionFunction(fallbackTypes, fallbackChainFunction);
        ListenableFuture catchingFuture = Futures.catchingAsync(afterFuture, Exception.class, fallbackOnExceptionFunction, scheduledExecutor);
        return catchingFuture;
    }

}
