package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/**
 * Waits for the config load to finish, then runs ConditionalFutureFunction on the loaded value.
 */
public final class ChainedFutureLoader implements azjs {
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
        Executor executor = MoreExecutors.directExecutor();
        long wrapperFlags = TaskWrapper.baseTime;
        aztc traceState = (aztc) azqz.i.get();
        aztj currentSpan = traceState.c;
        // Keeps the current span unless it is null or azsg.b. In that case the span is taken from
        // azro.m(traceState).
        aztj span = currentSpan == null || currentSpan == azsg.b
                ? azro.m(traceState) : currentSpan;
        azuw callable = new azuw(span, function);
        int futureFlags = bbfg.c;
        ListenableFuture listener = Futures.transformAsync(future, callable, executor);
        // The returned object is a listener on the load future, so it completes from that future
        // and not on its own.
        return listener;
    }
}
