/*
 * Decides, as a step in a ClosingFuture pipeline, whether an account sync is needed, and returns a
 * future that completes with null either way. If the incoming flags are active and pending and
 * their timestamp falls after startTime minus maxAge, the step returns a completed future.
 * Otherwise it builds a SyncTask from the provider's syncer, binds it to the current trace span
 * and hands it to the syncer's dispatcher. An AccountsFutureCallback on the bundle's store is
 * attached to the resulting future.
 */
package unnamed;

import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Instant;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class AccountSyncAsyncFunction implements ClosingFuture.AsyncClosingFunction {
    public final AccountStoreBundle storeBundle;
    public final SyncSettings settings;
    public final Instant startTime;
    public final AccountProvider accountProvider;

    public AccountSyncAsyncFunction(AccountStoreBundle storeBundle, SyncSettings settings, Instant startTime, AccountProvider accountProvider) {
        this.storeBundle = storeBundle;
        this.settings = settings;
        this.startTime = startTime;
        this.accountProvider = accountProvider;
    }

    @Override
    public final ClosingFuture apply(ClosingFuture.DeferredCloser closer, Object t) {
        FlowContextSync input = (FlowContextSync) t;
        TimedFlags flags = input.flags;

        ListenableFuture listenableFuture;
        // Nothing to do when the recorded state is recent enough.
        if (flags.isActive && flags.isPending
                && flags.timestamp.isAfter(startTime.minus(settings.maxAge))) {
            // Example: with a ten-minute maxAge and startTime at 12:00, a timestamp of 11:55 is
            // after the 11:50 cutoff, so no sync starts. A timestamp of 11:45, or either flag
            // false, falls through to a new sync.
            listenableFuture = Futures.immediateFuture(null);
            return ClosingFuture.from(listenableFuture);
        } else {
            AccountProvider provider = accountProvider;
            // The task's base time comes from the syncer's own clock at dispatch, not from
            // startTime.
            Instant now = provider.syncer.clock.now();
            long baseTime = now.toEpochMilli();
            SyncTask task = new SyncTask(provider.syncer, baseTime);
            long timestamp = TaskWrapper.baseTime;
            ThreadLocal supplier = TraceRegistry.current;
            TraceState state = (TraceState) supplier.get();

            TraceSpan span = state.currentSpan;

            // A missing or no-op span is replaced by a new root, so the dispatched task always
            // carries a real span.
            if (span == null || span == NoopTrace.INSTANCE) {
                span = RootTrace.createRoot(state);
            }

            bbgu dispatcher = provider.syncer.dispatcher;
            TaskCallable contextCallable = new TaskCallable(span, task);
            // The returned future tracks the dispatched sync and drives both the callback and the
            // final result.
            ListenableFuture future = dispatcher.a(contextCallable, provider.syncer.options);

            Executor directExecutor = MoreExecutors.directExecutor();
            TraceRegistry.setRecording(false);
            // On success the callback rereads the store and notifies listeners. Its onFailure does
            // nothing, so a failed sync shows only in the returned future.
            AccountsFutureCallback callback = new AccountsFutureCallback(storeBundle.store);
            TraceState callbackState = (TraceState) supplier.get();

            TraceSpan parentTrace2 = callbackState.currentSpan;

            // The span is read again for the callback, with the same root fallback.
            if (parentTrace2 == null || parentTrace2 == NoopTrace.INSTANCE) {
                parentTrace2 = RootTrace.createRoot(callbackState);
            }

            TracedFutureCallback tracedCallback = new TracedFutureCallback(parentTrace2, callback);
            // With the direct executor, the callback runs on whichever thread completes the sync
            // future.
            Futures.addCallback(future, tracedCallback, directExecutor);
            // Map the result to null once the sync completes.
            bacc constantNull = new bacc(null);
            int marker = 0;
            // A failure of the sync future passes through the transform unchanged, so it reaches
            // the returned ClosingFuture.
            ListenableFuture transformed = Futures.transform(future, constantNull, directExecutor);

            return ClosingFuture.from(transformed);
        }
    }

}
