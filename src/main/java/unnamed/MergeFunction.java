/*
 * Chains the work for one DownloadTarget after an earlier Result3: a fetch on the delegate's task
 * runner, then a delegate call keyed by the target's FlagName, then a FileTokenFunction for the
 * target. On success the outcome is mapped to a result; for any Exception along the chain, the
 * failure mapper produces the result instead. Either way, the CleanupFunction step then runs with
 * the original request. Every callback is wrapped with the current trace span, and a root span is
 * created when none is live.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class MergeFunction implements AsyncFunction {
  public final MddSharedFilesMigrator migrator;
  public final DownloadTarget target;

  @Override
  public final ListenableFuture apply(Object p1) {
    Result3 request = (Result3) p1;
    FlagName flagName = new FlagName(target);
    MddSharedFilesMigrator self = this.migrator;
    DelegateStore delegate = self.delegate;
    TaskRunner runner = delegate.runner;
    ListenableFuture taskResult = runner.fetch(null);
    DelegateCallFunction delegateFn = new DelegateCallFunction(delegate, flagName);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    long contextId = TaskWrapper.baseTime;
    TraceState state = (TraceState) TraceRegistry.current.get();
    TraceSpan span = state.currentSpan;
    if (span == null || span == NoopTrace.INSTANCE) {
      span = RootTrace.createRoot(state);
    }
    ContextPropagatingCallback ctxCallback1 = new ContextPropagatingCallback(span, delegateFn);
    // The first two steps use the direct executor, while the later mapping, recovery and cleanup
    // steps run on the migrator's executor.
    ListenableFuture step1 = Futures.transform(taskResult, ctxCallback1, executor);

    FileTokenFunction tokenFn = new FileTokenFunction(target);
    TraceState state2 = (TraceState) TraceRegistry.current.get();
    TraceSpan span2 = state2.currentSpan;
    if (span2 == null || span2 == NoopTrace.INSTANCE) {
      span2 = RootTrace.createRoot(state2);
    }
    ContextPropagatingCallback ctxCallback2 = new ContextPropagatingCallback(span2, tokenFn);
    ListenableFuture step2 = Futures.transform(step1, ctxCallback2, executor);

    ResultSuccessMapper successMapper = new ResultSuccessMapper();
    Executor mainExecutor = self.executor;
    TraceState state3 = (TraceState) TraceRegistry.current.get();
    TraceSpan span3 = state3.currentSpan;
    if (span3 == null || span3 == NoopTrace.INSTANCE) {
      span3 = RootTrace.createRoot(state3);
    }
    ContextPropagatingCallback ctxCallback3 = new ContextPropagatingCallback(span3, successMapper);
    ListenableFuture step3 = Futures.transform(step2, ctxCallback3, mainExecutor);

    ResultFailureMapper failureMapper = new ResultFailureMapper();
    TraceState state4 = (TraceState) TraceRegistry.current.get();
    TraceSpan span4 = state4.currentSpan;
    if (span4 == null || span4 == NoopTrace.INSTANCE) {
      span4 = RootTrace.createRoot(state4);
    }
    ContextPropagatingCallback ctxCallback4 = new ContextPropagatingCallback(span4, failureMapper);
    // Futures.catching recovers only failures that are Exceptions; an Error still fails the whole
    // chain, and cleanup does not run.
    ListenableFuture step4 = Futures.catching(step3, Exception.class, ctxCallback4, mainExecutor);

    CleanupFunction cleanupFn = new CleanupFunction(self, request);
    TraceState state5 = (TraceState) TraceRegistry.current.get();
    TraceSpan span5 = state5.currentSpan;
    if (span5 == null || span5 == NoopTrace.INSTANCE) {
      span5 = RootTrace.createRoot(state5);
    }
    ContextCallable3 cleanupCallable = new ContextCallable3(span5, cleanupFn);
    // Cleanup is chained with transformAsync, so the returned future completes only when the
    // future returned by CleanupFunction does.
    ListenableFuture finalFuture = Futures.transformAsync(step4, cleanupCallable, mainExecutor);
    return finalFuture;
  }

  public MergeFunction(MddSharedFilesMigrator migrator, DownloadTarget target) {
    this.migrator = migrator;
    this.target = target;
  }
}
