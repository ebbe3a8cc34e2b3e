/*
 * Handles a failed direct reply. It counts one FAILURE outcome, logs the thread id and launches a
 * task that records the failure for the account and thread with the current uptime. The recording
 * future is wrapped in a RecoveringFuture that maps any Exception to Unit, and an AsyncChainFuture
 * then applies FailedFutureFunction. As a result, the caller receives the reply's exception
 * instead of the recording's result. Both listeners run on handler.executor, routed through
 * ExecutorHelpers.propagatingExecute unless that executor is the direct executor.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import android.os.SystemClock;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FailureTraceCallback implements AsyncFunction {
    public final NotificationHandler handler;
    public final Account2 account;
    public final RequestInfo2 requestInfo;

    public FailureTraceCallback(NotificationHandler notificationsDispatcher, Account2 account, RequestInfo2 requestInfo) {
        this.handler = notificationsDispatcher;
        this.account = account;
        this.requestInfo = requestInfo;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The input is the failure from the previous stage; the cast assumes it is an Exception.
        Exception exception = (Exception) obj;
        Object[] objArr = new Object[]{PermissionAttemptOutcome.FAILURE.name()};
        NotificationHandler handler = this.handler;
        StreamzCounter recorder = (StreamzCounter) handler.clientStats.statsClient.counterProvider.get();
        // The counter's fields are set to the outcome name, and then the counter is incremented by
        // one for that field value.
        recorder.setFields(objArr);
        recorder.increment(1L, new FieldValues(objArr));
        NotificationsErrorLogger errorLogger = handler.errorLogger;
        String threadId = this.requestInfo.threadId;
        errorLogger.log("Direct reply failed for thread ".concat(threadId));
        TraceRecorderProvider recorderSource = (TraceRecorderProvider) handler.traceRecorderProvider.get();
        long uptimeMillis = SystemClock.uptimeMillis();
        // The uptime is taken before the task launches, so the record carries the moment the
        // failure was handled.
        UptimeStamp uptimeStamp = new UptimeStamp(null, uptimeMillis);
        TaskDispatcher dispatcher = recorderSource.dispatcher;
        Account2 account = this.account;
        FailureRecordTask task = new FailureRecordTask(recorderSource, account, threadId, uptimeStamp, null);
        TaskContext context = TaskContexts.combine(dispatcher, EmptyTaskContext.INSTANCE);
        DeferredTask deferred = new DeferredTask(context);
        // The same DeferredTask is passed in both trailing positions; its result is the future
        // adapted below.
        TaskLauncher.launch(1, task, deferred, deferred);
        DeferredResult result = deferred.result;
        int adapterInit = FutureAdapterSupport.INIT;
        FutureAdapter adapter = new FutureAdapter(result);
        UnitFailureMapper failureMapper = new UnitFailureMapper();
        long traceOrigin = TaskWrapper.baseTime;
        TraceLocal currentTrace = TraceContext.CURRENT;
        TraceFrame frame = (TraceFrame) currentTrace.get();
        TraceSpan span = frame.trace;
        TraceSpan parentSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(frame) : span;
        ContextPropagatingCallback tracedMapper = new ContextPropagatingCallback(parentSpan, failureMapper);
        Executor executor = handler.executor;
        int recoveringInit = RecoveringFutureSupport.INIT;
        // Any Exception from recording is mapped to Unit.INSTANCE, so a recording failure
        // cannot mask the reply failure.
        RecoveringFuture recovering = new RecoveringFuture(adapter, Exception.class, tracedMapper);
        TaskFuture recoveringTask = recovering;
        executor.getClass();
        Executor directExecutor = MoreExecutors.directExecutor();
        Executor listenerExecutor;
        // With the direct executor, the listener runs inline on the completing thread; any other
        // executor gets each command routed through propagatingExecute along with the future that
        // owns the listener.
        if (executor == directExecutor) {
            listenerExecutor = executor;
        } else {
            Executor target = executor;
            listenerExecutor = command -> ExecutorHelpers.propagatingExecute(target, recoveringTask, command);
        }
        // The listener goes on the adapter's delegate, so the recovering future completes once the
        // recording task finishes, whether it succeeded or failed.
        adapter.delegate.addListener(recovering, listenerExecutor);
        FailedFutureFunction rethrow = new FailedFutureFunction(exception);
        TraceFrame frame2 = (TraceFrame) currentTrace.get();
        TraceSpan span2 = frame2.trace;
        TraceSpan parentSpan2 = span2 == null || span2 == NoopTrace.INSTANCE ? RootTrace.createRoot(frame2) : span2;
        ContextCallable3 tracedRethrow = new ContextCallable3(parentSpan2, rethrow);
        int chainInit = ChainFutureSupport.INIT;
        AsyncChainFuture chained = new AsyncChainFuture(recovering, tracedRethrow);
        TaskFuture chainedTask = chained;
        executor.getClass();
        // The chained future runs the rethrow step after the recovering one completes, using the
        // same executor routing as above.
        recovering.addListener(chained, executor != directExecutor ? (command -> ExecutorHelpers.propagatingExecute(executor, chainedTask, command)) : executor);
        return chained;
    }
}
