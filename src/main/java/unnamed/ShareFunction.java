/*
 * After an earlier Result3, runs a fetch on the delegate's task runner and then a delegate call
 * with the held list of files. Success is mapped to a result, and any Exception is turned into a
 * result by the failure mapper. ShareActionFunction then runs with the earlier request either way.
 * Each callback is wrapped with the current trace span, and a root span is created when none is
 * live.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ShareFunction implements AsyncFunction {
  public final MddSharedFilesMigrator migrator;
  public final ImmutableList source;

  @Override
  public final ListenableFuture apply(Object p1) {
    MddSharedFilesMigrator self = this.migrator;
    DelegateStore delegate = self.delegate;
    TaskRunner runner = delegate.runner;
    // The incoming request is kept for the final share step rather than used by the fetch.
    Result3 request = (Result3) p1;
    ListenableFuture releaseFuture = runner.fetch(null);
    ImmutableList files = this.source;
    DelegateCallFunction delegateFn = new DelegateCallFunction(delegate, files);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long contextId = TaskWrapper.baseTime;
    TraceState state = (TraceState) TraceRegistry.current.get();
    TraceSpan span = state.currentSpan;
    if (span == null || span == NoopTrace.INSTANCE) {
      span = RootTrace.createRoot(state);
    }
    ContextPropagatingCallback ctxCallback1 = new ContextPropagatingCallback(span, delegateFn);
    // This step uses the direct executor, while the mapping, recovery and share steps run on the
    // migrator's executor.
    ListenableFuture step1 = Futures.transform(releaseFuture, ctxCallback1, executor);

    ResultSuccessMapper successMapper = new ResultSuccessMapper();
    Executor mainExecutor = self.executor;
    TraceState state2 = (TraceState) TraceRegistry.current.get();
    TraceSpan span2 = state2.currentSpan;
    if (span2 == null || span2 == NoopTrace.INSTANCE) {
      span2 = RootTrace.createRoot(state2);
    }
    ContextPropagatingCallback ctxCallback2 = new ContextPropagatingCallback(span2, successMapper);
    ListenableFuture afterFuture = Futures.transform(step1, ctxCallback2, mainExecutor);

    ResultFailureMapper failureMapper = new ResultFailureMapper();
    TraceState state3 = (TraceState) TraceRegistry.current.get();
    TraceSpan span3 = state3.currentSpan;
    if (span3 == null || span3 == NoopTrace.INSTANCE) {
      span3 = RootTrace.createRoot(state3);
    }
    ContextPropagatingCallback ctxCallback3 = new ContextPropagatingCallback(span3, failureMapper);
    // Only Exception failures are recovered; an Error fails the returned future without running
    // the share step.
    ListenableFuture failureFuture = Futures.catching(afterFuture, Exception.class, ctxCallback3, mainExecutor);

    ShareActionFunction shareFn = new ShareActionFunction(self, request);
    TraceState state4 = (TraceState) TraceRegistry.current.get();
    TraceSpan span4 = state4.currentSpan;
    if (span4 == null || span4 == NoopTrace.INSTANCE) {
      span4 = RootTrace.createRoot(state4);
    }
    ContextCallable3 cleanupCallable = new ContextCallable3(span4, shareFn);
    // transformAsync makes the returned future follow the future produced by ShareActionFunction.
    ListenableFuture finalFuture = Futures.transformAsync(failureFuture, cleanupCallable, mainExecutor);
    return finalFuture;
  }

  public ShareFunction(MddSharedFilesMigrator migrator, ImmutableList source) {
    this.migrator = migrator;
    this.source = source;
  }
}
