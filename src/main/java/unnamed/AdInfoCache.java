/*
 * Caches a limit-ad-tracking flag and a loaded flag, both filled in asynchronously. fetch() runs
 * an AdInfoFetchStarter task on the injected executor. It then chains an AdInfoLoadFunction, which
 * updates the stored AdInfoCacheProto through the AdInfoSource, and finally an AdInfoCallback that
 * copies the result into this cache under its monitor. fetchStarted keeps fetch() from submitting
 * again until the task clears it. getLimitAdTracking starts a fetch but does not wait for it, so
 * it returns whatever value is held at that moment.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public final class AdInfoCache {
    public static final batd logger = batd.c();
    private final ListeningExecutorService executor;
    public final AdInfoSource infoSource;
    public final Callable adInfoSupplier;
    /**
     * Written only under this object's monitor, by AdInfoCallback and AdInfoValueConsumer;
     * getLimitAdTracking reads it under the same monitor.
     */
    public boolean limitAdTracking;
    /**
     * Set true by AdInfoCallback on every success, or by AdInfoValueConsumer to whether the stored
     * proto held an ad id.
     */
    public volatile boolean loaded;
    /**
     * Set here before the task is submitted and cleared by AdInfoFetchStarter when the task runs,
     * so a new fetch can start while the rest of the first chain is still pending.
     */
    public volatile boolean fetchStarted;

    public AdInfoCache(ListeningExecutorService executor, AdInfoSource source, Callable supplier) {
        this.executor = executor;
        this.infoSource = source;
        this.adInfoSupplier = supplier;
    }

    public final synchronized boolean isLoaded() {
        return this.loaded;
    }

    public final synchronized boolean getLimitAdTracking() {
        // Starts a fetch if none is pending; the returned flag is the current field value, not the
        // result of this fetch.
        fetch();
        return this.limitAdTracking;
    }

    public final void fetch() {
        if (!this.fetchStarted) {
            this.fetchStarted = true;
            AdInfoFetchStarter fetchStarter = new AdInfoFetchStarter(this);
            Executor executor = this.executor;
            long nanoTime = TaskWrapper.baseTime;
            ThreadLocal supplier = TraceRegistry.current;
            TraceState state = (TraceState) supplier.get();
            TraceSpan span = state.currentSpan;
            TraceSpan base;
            // Each stage is wrapped in the current trace span, or in a new root span when there is
            // none or it is NoopTrace.INSTANCE.
            if (span == null || span == NoopTrace.INSTANCE) {
                base = RootTrace.createRoot(state);
            } else {
                base = span;
            }
            TaskCallable callable = new TaskCallable(base, fetchStarter);

            bbix task = new bbix(callable);
            executor.execute(task);
            ListenableFutureAdapter adapter = new ListenableFutureAdapter(task);

            AdInfoSource source = this.infoSource;
            // getClass() makes a null infoSource throw NullPointerException here, before anything
            // is chained onto the task.
            source.getClass();
            AdInfoLoadFunction loadFunction = new AdInfoLoadFunction(source);
            Executor directExecutor = MoreExecutors.directExecutor();
            TraceState state2 = (TraceState) supplier.get();
            TraceSpan span2 = state2.currentSpan;
            TraceSpan base2;
            if (span2 == null || span2 == NoopTrace.INSTANCE) {
                base2 = RootTrace.createRoot(state2);
            } else {
                base2 = span2;
            }
            ListenableFuture future = adapter.delegate;
            ContextCallable3 withContext = new ContextCallable3(base2, loadFunction);

            int listenerFlags = 0;
            // The load stage is chained with transformAsync on the direct executor, so it runs on
            // whichever thread completes the task.
            ListenableFuture firstListener = Futures.transformAsync(future, withContext, directExecutor);
            ListenableFutureAdapter adapter2 = new ListenableFutureAdapter(firstListener);

            AdInfoCallback callback2 = new AdInfoCallback(this);
            ListenableFuture listenableFuture2 = adapter2.delegate;
            TraceState state3 = (TraceState) supplier.get();
            TraceSpan span3 = state3.currentSpan;
            TraceSpan base3;
            if (span3 == null || span3 == NoopTrace.INSTANCE) {
                base3 = RootTrace.createRoot(state3);
            } else {
                base3 = span3;
            }
            TracedFutureCallback chainedTask = new TracedFutureCallback(base3, callback2);
            // The callback also runs on the direct executor; on failure it only logs, so loaded
            // and limitAdTracking keep their earlier values.
            Futures.addCallback(listenableFuture2, chainedTask, directExecutor);
        }
    }
}
