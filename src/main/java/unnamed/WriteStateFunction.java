/*
 * Submits a collector task through the delegate's task runner on the delegate's executor, then
 * turns its outcome into a result: the success mapper handles success, and the failure mapper
 * handles any Exception. The incoming Result3 and that result are then handed to a
 * FinalActionFunction, which reports them in that order. Callbacks are wrapped with the current
 * trace span, and a root span is created when none is live.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class WriteStateFunction implements AsyncFunction {
  public final MddSharedFilesMigrator migrator;

  @Override
  public final ListenableFuture apply(Object p1) {
    // The incoming result is held until the end and becomes the first argument of the final
    // report.
    Result3 encoded = (Result3) p1;
    CollectorFunction collector = new CollectorFunction();
    CollectorCallable callable = new CollectorCallable(collector);
    long contextId = TaskWrapper.baseTime;
    TraceState state = (TraceState) TraceRegistry.current.get();
    TraceSpan span = state.currentSpan;
    if (span == null || span == NoopTrace.INSTANCE) {
      span = RootTrace.createRoot(state);
    }
    MddSharedFilesMigrator self = this.migrator;
    ContextCallable3 ctxCallable = new ContextCallable3(span, callable);
    DelegateStore delegate = self.delegate;
    Executor executor = delegate.executor;
    TaskRunner runner = delegate.runner;
    // The collector runs on the delegate's executor, while the later steps run on the migrator's
    // executor.
    ListenableFuture collectorFuture = runner.submit(ctxCallable, executor);

    ResultSuccessMapper successMapper = new ResultSuccessMapper();
    TraceState state2 = (TraceState) TraceRegistry.current.get();
    TraceSpan span2 = state2.currentSpan;
    if (span2 == null || span2 == NoopTrace.INSTANCE) {
      span2 = RootTrace.createRoot(state2);
    }
    Executor mainExecutor = self.executor;
    ContextPropagatingCallback ctxCallback1 = new ContextPropagatingCallback(span2, successMapper);
    ListenableFuture afterFuture = Futures.transform(collectorFuture, ctxCallback1, mainExecutor);

    ResultFailureMapper failureMapper = new ResultFailureMapper();
    TraceState state3 = (TraceState) TraceRegistry.current.get();
    TraceSpan span3 = state3.currentSpan;
    if (span3 == null || span3 == NoopTrace.INSTANCE) {
      span3 = RootTrace.createRoot(state3);
    }
    ContextPropagatingCallback ctxCallback2 = new ContextPropagatingCallback(span3, failureMapper);
    // Only Exception failures are recovered; an Error fails the returned future and skips the
    // final report.
    ListenableFuture failureFuture = Futures.catching(afterFuture, Exception.class, ctxCallback2, mainExecutor);

    FinalActionFunction finalFn = new FinalActionFunction(self, encoded);
    TraceState state4 = (TraceState) TraceRegistry.current.get();
    TraceSpan span4 = state4.currentSpan;
    if (span4 == null || span4 == NoopTrace.INSTANCE) {
      span4 = RootTrace.createRoot(state4);
    }
    ContextCallable3 finalCtxCallable = new ContextCallable3(span4, finalFn);
    ListenableFuture finalFuture = Futures.transformAsync(failureFuture, finalCtxCallable, mainExecutor);
    return finalFuture;
  }

  public WriteStateFunction(MddSharedFilesMigrator migrator) {
    this.migrator = migrator;
  }
}
