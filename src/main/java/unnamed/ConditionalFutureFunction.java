/*
 * Decides, from the ClientConfig a load produced, whether to refresh remote signals. When the
 * remote signal config is both enabled and refresh-enabled, it starts a load from a newly obtained
 * RemoteSignalLoader and maps that load's result to null; otherwise it returns a future that is
 * already complete with null. Either way callers see a future of null, which in the refresh case
 * completes only after the load.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class ConditionalFutureFunction implements AsyncFunction {
    public final Provider loaderProvider;

    public ConditionalFutureFunction(Provider loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final ListenableFuture apply(Object value) {
        RemoteSignalConfig remoteSignalProdConfig = ((ClientConfig) value).remoteSignalConfig;
        // A config with no remote signal part is treated as the default instance, so the flag
        // checks below never read through null.
        if (remoteSignalProdConfig == null) {
            remoteSignalProdConfig = RemoteSignalConfig.DEFAULT_INSTANCE;
        }
        ListenableFuture result;
        // Both flags must be true; enabled alone returns the completed null future.
        if (remoteSignalProdConfig.enabled && remoteSignalProdConfig.refreshEnabled) {
            // Takes a fresh loader from the provider on each call. NullResultFutureFunction replaces the
            // loaded value with null.
            ListenableFuture sourceFuture = ((RemoteSignalLoader) loaderProvider.get()).load();
            NullResultFutureFunction nullFunction = new NullResultFutureFunction();
            Executor executor = MoreExecutors.directExecutor();
            long wrapperFlags = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan currentSpan = traceState.currentSpan;
            TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(traceState)
                    : currentSpan;
            ContextPropagatingCallback callback = new ContextPropagatingCallback(span, nullFunction);
            int futureFlags = 0;
            // With the direct executor the mapping runs on the thread that finishes the load, and
            // a failed load makes this future fail as well.
            ListenableFuture afterFuture = Futures.transform(sourceFuture, callback, executor);
            result = afterFuture;
        } else {
            result = Futures.immediateFuture(null);
        }
        return result;
    }
}
