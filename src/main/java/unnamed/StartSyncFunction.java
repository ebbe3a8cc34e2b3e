/*
 * Starts a sync for a given Long time once accounts are loaded and the ready future has completed.
 * Loading is chained to readyFuture through ConstantFutureFunction, giving readyAfterLoad. A
 * ListenableTask wrapping SyncAfterReadyCallable then runs on the manager's scheduled executor
 * when readyAfterLoad completes. Cancelling the returned task is passed back to readyAfterLoad.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;

public final class StartSyncFunction implements AsyncFunction {
  public final SyncManager manager;
  public final ListenableFuture readyFuture;

  public StartSyncFunction(SyncManager manager, ListenableFuture readyFuture) {
    this.manager = manager;
    this.readyFuture = readyFuture;
  }

  @Override
  public final ListenableFuture apply(Object o) {
    SyncManager manager = this.manager;
    // The input is the Long handed to SyncAfterReadyCallable as the sync time.
    Long syncTime = (Long) o;
    ListenableFuture accountsFuture = manager.loadAccounts();
    ListenableFuture readyFuture = this.readyFuture;
    ConstantFutureFunction constantFunction = new ConstantFutureFunction(readyFuture);
    Executor directExecutor = MoreExecutors.directExecutor();
    ThreadLocal currentState = TraceRegistry.current;
    TraceState threadState = (TraceState) currentState.get();
    TraceSpan current = threadState.currentSpan;
    // The current span is reused unless it is null or NoopTrace, in which case a root trace is
    // created.
    Trace trace =
        current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current;
    ContextCallable3 tracedFunction = new ContextCallable3(trace, constantFunction);
    // transformAsync follows the future returned by the function, so readyAfterLoad finishes with
    // readyFuture, and an accountsFuture failure skips readyFuture and fails it.
    ListenableFuture readyAfterLoad = Futures.transformAsync(accountsFuture, tracedFunction, directExecutor);

    SyncAfterReadyCallable syncCallable = new SyncAfterReadyCallable(manager, readyFuture, syncTime);
    ScheduledListeningExecutor executor = manager.scheduledExecutor;
    TraceState syncThreadState = (TraceState) currentState.get();
    TraceSpan syncCurrent = syncThreadState.currentSpan;
    Trace syncTrace =
        syncCurrent == null || syncCurrent == NoopTrace.INSTANCE
            ? RootTrace.createRoot(syncThreadState)
            : syncCurrent;
    TracedAsyncCallable tracedCallable = new TracedAsyncCallable(syncTrace, syncCallable);
    DependentCallable dependentCallable = new DependentCallable(tracedCallable, readyAfterLoad);
    FutureExecutorPair futureExecutor = new FutureExecutorPair(readyAfterLoad, executor);
    // Runs the sync once the ready future completes, and passes cancellation back to it
    ListenableTask syncTask = new ListenableTask(dependentCallable);
    // The task is queued on the scheduled executor whenever readyAfterLoad completes, whether it
    // succeeds or fails.
    futureExecutor.future.addListener(syncTask, futureExecutor.executor);
    syncTask.addListener(new CancelPropagation(syncTask, readyAfterLoad), directExecutor);
    return syncTask;
  }
}
