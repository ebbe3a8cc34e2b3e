/*
 * Returns one future that first waits for the loader source's load and then runs
 * ConditionalFutureFunction on the loaded config, which may start a remote signal refresh. The
 * function is wrapped together with the current trace span, or a new root span when there is none,
 * before being chained. A new function with the same executor provider is made on every call.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class ChainedFutureLoader implements FutureLoader {
    public final ObservableConfigSource loaderSource;
    public final Provider executorProvider;

    public ChainedFutureLoader(ObservableConfigSource loaderSource, Provider executorProvider) {
        this.loaderSource = loaderSource;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ListenableFuture a() {
        ListenableFuture future = this.loaderSource.getLoadFuture();
        ConditionalFutureFunction function = new ConditionalFutureFunction(this.executorProvider);
        // The direct executor runs the function on the thread that completes the load future, or
        // on the calling thread if it is already done.
        Executor executor = MoreExecutors.directExecutor();
        long wrapperFlags = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        // Keeps the current span unless it is null or NoopTrace.INSTANCE. In that case the span is taken from
        // RootTrace.createRoot(traceState).
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(traceState) : currentSpan;
        ContextCallable3 callable = new ContextCallable3(span, function);
        int futureFlags = 0;
        // If the load future fails, transformAsync passes that failure through without calling the
        // function.
        ListenableFuture listener = Futures.transformAsync(future, callable, executor);
        return listener;
    }
}
