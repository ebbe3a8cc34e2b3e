/*
 * Runs the file store's task runner, then collects its value and turns it into a Result3 before a
 * storage save step. The taskRunner.run future is transformed on the store executor by a
 * ResultCollector2. The collected value is mapped to a successful Result3 on the service executor,
 * or an Exception anywhere earlier is mapped to a failed Result3. StorageSaveTask receives that
 * Result3 along with the Result3 passed to apply. Callbacks on both executors are wrapped with a
 * span captured from the thread-local trace state while the chain is built.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class StorageLoadFunction implements AsyncFunction {
    public final RemoteStore service;

    public StorageLoadFunction(RemoteStore service) {
        this.service = service;
    }

    @Override
    public final ListenableFuture apply(Object queryResult) {
        RemoteStore service = this.service;
        // Kept for the save step only; nothing between here and the save task reads it.
        Result3 result = (Result3) queryResult;

        // The task runner is invoked with null here, at chain-build time, and its future feeds the
        // collector stage.
        ListenableFuture booking = service.fileStoreCopy.taskRunner.run(null);

        // Collect the stored value on the store's executor, inside the current trace.
        ResultCollector2 collector = new ResultCollector2();
        long traceEpoch = TaskWrapper.baseTime;
        ThreadLocal currentState = TraceRegistry.current;
        TraceState collectState = (TraceState) currentState.get();
        TraceSpan collectSpan = collectState.currentSpan;
        // Each stage captures its span now, when the chain is built, so callbacks on other threads
        // keep the caller's trace. An absent or NONE span falls back to a missing root.
        TraceSpan collectTrace = collectSpan == null || collectSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(collectState) : collectSpan;
        Executor storeExecutor = service.fileStoreCopy.executor;
        ContextPropagatingCallback collectFunction = new ContextPropagatingCallback(collectTrace, collector);
        // If booking fails, the collector is skipped and the failure flows on to the catching
        // stage.
        ListenableFuture aliases = Futures.transform(booking, collectFunction, storeExecutor);
        Executor directExecutor = MoreExecutors.directExecutor();

        // Wrap the value as a successful result.
        SuccessResultMapper successMapper = new SuccessResultMapper();
        Executor executor = service.executor;
        TraceState successState = (TraceState) currentState.get();
        TraceSpan successSpan = successState.currentSpan;
        TraceSpan successTrace = successSpan == null || successSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(successState) : successSpan;
        ContextPropagatingCallback successFunction = new ContextPropagatingCallback(successTrace, successMapper);
        // This mapping runs on the service executor, not the store executor, so only the collector
        // stage occupies store threads.
        ListenableFuture success = Futures.transform(aliases, successFunction, executor);

        // Turn any exception into a failed result.
        FailureResultMapper failureMapper = new FailureResultMapper();
        TraceState failureState = (TraceState) currentState.get();
        TraceSpan failureSpan = failureState.currentSpan;
        TraceSpan failureTrace = failureSpan == null || failureSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(failureState) : failureSpan;
        ContextPropagatingCallback failureFunction = new ContextPropagatingCallback(failureTrace, failureMapper);
        // A successful Result3 passes through untouched; an Exception from booking or the
        // collector becomes a failed Result3.
        ListenableFuture failure = Futures.catching(success, Exception.class, failureFunction, executor);

        // Continue with the save step.
        StorageSaveTask saveTask = new StorageSaveTask(service, result);
        TraceState saveState = (TraceState) currentState.get();
        TraceSpan saveSpan = saveState.currentSpan;
        TraceSpan saveTrace = saveSpan == null || saveSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(saveState) : saveSpan;
        ContextCallable3 tracedSave = new ContextCallable3(saveTrace, saveTask);
        // The save task's future is flattened into saved, so callers wait for the save rather than
        // the collection.
        ListenableFuture saved = Futures.transformAsync(failure, tracedSave, executor);
        return saved;
    }
}
