/*
 * Wraps a ProtoSettingsStore so that reads and updates run only while holding one permit of a
 * shared ConcurrencyLimiter. runWithPermit applies a store function at once when a permit is free,
 * and otherwise hands the function to the executor as a traced task. Either way the resulting
 * future is chained through a PermitReleaser and a Throwable fallback built on this manager.
 * blockAndGetData waits for a permit on the calling thread and falls back to the default message
 * on failure, while dataFlow bypasses the limiter.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;

public final class BackupSettingsStoreManager implements AppSettings {
    public final ProtoSettingsStore store;

    public final ConcurrencyLimiter lock;

    private final Executor executor;
    public final Runnable callback;
    /**
     * Returned by blockAndGetData whenever the store read fails or the wait is interrupted; the
     * same message seeds the store.
     */
    private final MessageLite defaultValue;

    public BackupSettingsStoreManager(Executor executor, ConcurrencyLimiter lock, Runnable runnable, ProtoDataStore dataStore, MessageLite defaultValue) {
        this.callback = runnable;
        this.store = new ProtoSettingsStore(dataStore, defaultValue);
        this.executor = executor;
        this.lock = lock;
        this.defaultValue = defaultValue;
    }

    private final ListenableFuture runWithPermit(AsyncFunction function) {
        ListenableFuture future;
        // tryAcquire takes one permit without waiting; it fails while all permits are taken, for
        // example by BackupAgent's onBackup on the same limiter.
        if (this.lock.semaphore.tryAcquire()) {
            try {
                future = function.apply(this.store);
            } catch (Exception e) {
                // A synchronous failure of the function releases the permit just taken and is
                // reported as a failed future rather than thrown.
                this.lock.semaphore.release();
                return Futures.immediateFailedFuture(e);
            }
        } else {
            // No permit free right now: wait for one on the executor, inside the current trace span.
            SemaphoreGuardedCall callable = new SemaphoreGuardedCall(this, function);
            Executor executor = this.executor;
            long traceToken = TaskWrapper.baseTime;
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan span = state.currentSpan;
            // The task runs in the caller's current trace span; when there is none, or it is the
            // no-op span, a new root span is created for it.
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : span;
            TracedCallable tracedCallable = new TracedCallable(activeSpan, callable);
            TrustedFutureTask task = new TrustedFutureTask(tracedCallable);
            executor.execute(task);
            future = task;
        }
        ListenableFuture result;
        try {
            // An existing ListenableFutureAdapter is reused; any other future is wrapped so its
            // delegate can be chained.
            ListenableFutureAdapter adapter = future instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) future : new ListenableFutureAdapter(future);
            PermitReleaser callback = new PermitReleaser(this);
            Executor directExecutor = MoreExecutors.directExecutor();
            ListenableFuture source = adapter.delegate;
            long traceToken = TaskWrapper.baseTime;
            ThreadLocal stateLocal = TraceRegistry.current;
            TraceState state = (TraceState) stateLocal.get();
            TraceSpan span = state.currentSpan;
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : span;
            ContextPropagatingCallback tracedCallback = new ContextPropagatingCallback(activeSpan, callback);
            // The success step runs on the direct executor, on whichever thread completes the
            // source future, inside the span captured here.
            ListenableFuture chained = Futures.transform(source, tracedCallback, directExecutor);
            ListenableFutureAdapter adapter2 = new ListenableFutureAdapter(chained);
            PermitReleasingFailure failureHandler = new PermitReleasingFailure(this);
            ListenableFuture chainedSource = adapter2.delegate;
            TraceState state2 = (TraceState) stateLocal.get();
            TraceSpan span2 = state2.currentSpan;
            TraceSpan activeSpan2 = span2 == null || span2 == NoopTrace.INSTANCE ? RootTrace.createRoot(state2) : span2;
            TracedFallback tracedFailureHandler = new TracedFallback(activeSpan2, failureHandler);
            int catchingFlag = CatchingFutureBase.flag;
            // The fallback catches any Throwable from the chained future and hands it to
            // PermitReleasingFailure, so failures also pass through a handler built on this
            // manager.
            FallbackFuture fallback = new FallbackFuture(chainedSource, Throwable.class, tracedFailureHandler);
            chainedSource.addListener(fallback, directExecutor);
            result = new ListenableFutureAdapter(fallback);
        } catch (Exception e) {
            // If building the chain itself throws, a permit is released and the error is returned
            // as a failed future.
            this.lock.semaphore.release();
            result = Futures.immediateFailedFuture(e);
        }
        return result;
    }

    @Override
    public final ListenableFuture read() {
        return this.runWithPermit(new ServiceCallChain());
    }

    @Override
    public final ListenableFuture update(UpdateFunction updater) {
        // The updater is wrapped together with this manager in a ChainedTaskApplier before going
        // through runWithPermit.
        return this.runWithPermit(new ChainedTaskApplier(this, updater));
    }

    @Override
    public final MessageLite blockAndGetData() {
        try {
            // Unlike runWithPermit this waits for a permit on the calling thread, so it can block
            // for the whole of a backup or restore.
            this.lock.semaphore.acquire();
            try {
                return this.store.blockAndGetData();
            } catch (Exception e) {
                ((basz)((basz)((basz) PrimesLoggerHolder.singletonLogger.severe())
                        .withCause(e))
                        .withInjectedLogSite(
                                "com/google/android/libraries/youtube/common/backup/BackupSettingsStoreManager",
                                "blockAndGetData",
                                74,
                                "BackupSettingsStoreManager.java"))
                        .log("Failed to read the valye from PDS");
            } finally {
                // The finally runs only on the path where acquire succeeded; an interrupted
                // acquire goes straight to the outer catch.
                this.lock.semaphore.release();
            }
        } catch (InterruptedException e) {
            // Interrupt status is restored and the default message is returned, the same result a
            // failed read gives.
            Thread.currentThread().interrupt();
        }
        return this.defaultValue;
    }

    @Override
    public final Observable2 dataFlow() {
        // Returns the store's flow directly, without taking a permit.
        return this.store.flow;
    }
}
