/*
 * Takes a file from an earlier step and, when the supervisor has a disk cache factory, runs the
 * loader's getCacheDirectory on the loader's executor. The outcome is then routed by type. A
 * returned File goes to CacheReadyConsumer, which also keeps the earlier file. A Throwable goes to
 * CacheCreateErrorConsumer. That callback runs on the supervisor's I/O executor. A null file or a
 * missing factory does nothing.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CacheFileLoadConsumer implements ValueConsumer {
    public final CacheSupervisor manager;
    public final AccountId accountId;
    public final CacheSessionListener listener;

    public CacheFileLoadConsumer(final CacheSupervisor manager, final AccountId accountId, final CacheSessionListener listener) {
        this.manager = manager;
        this.accountId = accountId;
        this.listener = listener;
    }

    @Override
    public final void accept(final Object o) {
        final File file = (File) o;
        if (file == null) {
            return;
        }
        final CacheSupervisor manager = this.manager;
        // With no disk cache factory nothing is scheduled, so no cache is registered for this
        // account.
        if (manager.diskCacheFactory != null) {
            final AccountId accountId = this.accountId;
            final CacheDirectoryLoader loader = CacheDirectories.loaderFor(accountId, manager.context, 1);
            final TaskExecutor executor = loader.executor;
            final Callable callable = () -> loader.getCacheDirectory();
            final long startTime = TaskWrapper.baseTime;
            final ThreadLocal stateHolder = TraceRegistry.current;
            final TraceState state = (TraceState) stateHolder.get();
            final TraceSpan currentTrace = state.currentSpan;
            // Reuses the active trace span, or starts a root span when none is active or only the
            // no-op span is set; the same choice is made again for the callback below, so both the
            // lookup and its completion are traced.
            final TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : currentTrace;
            final CacheSessionListener listener = this.listener;
            final ListenableFuture future = executor.submit(new CallableFuture(trace, callable));
            final ScheduledTaskExecutor ioExecutor = manager.ioExecutor;
            final CacheCreateErrorConsumer onError = new CacheCreateErrorConsumer(manager, accountId);
            // The earlier file is kept as cacheFile; the directory from the future arrives later
            // as the accepted value.
            final CacheReadyConsumer onReady = new CacheReadyConsumer(manager, file, accountId, listener);
            final Executor directExecutor = Callbacks.DIRECT_EXECUTOR;
            final FutureCallbackAdapter callback = new FutureCallbackAdapter(onReady, null, onError);
            final ThreadPolicyPair policies = ThreadPolicy.DEFAULTS;
            final ThreadPolicy firstPolicy = policies.first;
            final ThreadPolicy secondPolicy = policies.second;
            final TraceState callbackState = (TraceState) stateHolder.get();
            final TraceSpan callbackCurrentTrace = callbackState.currentSpan;
            final TraceSpan callbackTrace = callbackCurrentTrace == null || callbackCurrentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackState) : callbackCurrentTrace;
            final TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackTrace, callback);
            // Completion is delivered on ioExecutor, not on the loader's executor.
            Futures.addCallback(future, tracedCallback, ioExecutor);
        }
    }
}
