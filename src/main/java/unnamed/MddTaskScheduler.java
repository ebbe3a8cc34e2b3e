/*
 * Handles a scheduling request in two steps. a() unpacks tag, version, state and tracker, then
 * updates the stored client state with MddVersionUpdater, which enqueues a recurring task and
 * records the version. If that update fails, LogFailureConsumer enqueues the task with changed set
 * to false. enqueueTask builds the constraints and bundle and forwards them to the TaskScheduler,
 * fetched from taskServiceProvider on every call.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class MddTaskScheduler implements wml {
    private final Provider clientProvider;
    private final Provider taskServiceProvider;

    public MddTaskScheduler(Provider clientProvider, Provider taskServiceProvider) {
        this.clientProvider = clientProvider;
        this.taskServiceProvider = taskServiceProvider;
    }

    @Override // unnamed.wml
    public final void a(wmk wmk) {
        UpdatableStore store = (SessionSource) this.clientProvider.get();
        // Only a whk request is accepted; any other wmk fails with ClassCastException here.
        whk request = (whk) wmk;
        String tag = request.a;
        long version = request.b;
        int state = request.d;
        Optional tracker = request.c;
        MddVersionUpdater updater = new MddVersionUpdater(this, tag, version, state, tracker);
        // With the direct executor, the update function and the callback run on whichever thread
        // completes the step before them.
        Executor directExecutor = MoreExecutors.directExecutor();
        AsyncFunctionAdapter asyncUpdater = new AsyncFunctionAdapter(updater);
        // The update and its callback each run under the current trace, or a new root trace.
        TraceState threadState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentTrace = threadState.currentSpan;
        TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : currentTrace;
        ListenableFuture future = store.update(new ContextCallable3(trace, asyncUpdater), directExecutor);
        LogFailureConsumer failureConsumer = new LogFailureConsumer(this, tag, version, state, tracker);
        SuccessHandler successHandler = SuccessHandlers.defaultHandler;
        FutureCallbackAdapter callback = new FutureCallbackAdapter(successHandler, null, failureConsumer);
        // The callback gets its own trace lookup, made after the update has been submitted.
        TraceState callbackThreadState = (TraceState) TraceRegistry.current.get();
        TraceSpan callbackCurrentTrace = callbackThreadState.currentSpan;
        TraceSpan callbackTrace = callbackCurrentTrace == null || callbackCurrentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackThreadState) : callbackCurrentTrace;
        Futures.addCallback(future, new TracedFutureCallback(callbackTrace, callback), directExecutor);
    }

    public final void enqueueTask(String tag, long version, int state, boolean changed, Optional tracker) {
        int networkState;
        // These defaults are built on every call but used only when tracker is absent; when it is
        // present, tracker.or returns its value.
        whh defaultsBuilder = new whh();
        defaultsBuilder.a = true;
        defaultsBuilder.b = true;
        defaultsBuilder.c = false;
        defaultsBuilder.d = 7;
        wmi constraints = (wmi) tracker.or(defaultsBuilder.a());
        Bundle bundle = new Bundle();
        // The tag goes in under the key that MddTaskRunner.runTask reads back.
        bundle.putString("MDD_TASK_TAG_KEY", tag);
        TaskScheduler taskScheduler = (TaskScheduler) this.taskServiceProvider.get();
        // State 1 maps to 1, 2 maps to 2, and any other value maps to 0; for example, state 5
        // gives 0.
        if (state == 1) {
            networkState = 1;
        } else {
            networkState = state != 2 ? 0 : 2;
        }
        // The version fills both long arguments.
        taskScheduler.scheduleRecurring(tag, version, version, changed, networkState, constraints.b(), bundle);
    }
}
