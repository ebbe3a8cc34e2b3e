/*
 * Runs once both the value read before an update and the value the update produced are done, and
 * compares them. When they are equal, it returns the update future unchanged. When they differ, it
 * prepares the store's URI, chains CommitFunction for the new value, and then chains a
 * ForwardFunction built from the update future. Each step runs under the current trace span on the
 * direct executor. The input to apply is ignored.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class CompareResultsFunction implements AsyncFunction {
  public final ProtoFileStore fetcher;
  public final ListenableFuture first;
  public final ListenableFuture second;

  public CompareResultsFunction(ProtoFileStore fetcher, ListenableFuture first, ListenableFuture second) {
    this.fetcher = fetcher;
    this.first = first;
    this.second = second;
  }

  @Override
  public final ListenableFuture apply(Object obj0Finished) throws Exception {
    Future resultFirst = first;
    // Both futures must already be done. If either is pending, control falls through to the
    // exception below.
    if (resultFirst.isDone()) {
      ListenableFuture result = second;
      final Object rs1AsObject = Futures.getDone(resultFirst);
      if (result.isDone()) {
        // If the updated value differs from the one that was read, write it before returning it
        if (!rs1AsObject.equals(Futures.getDone(result))) {
          ProtoFileStore fetcher = this.fetcher;
          // The commit waits on the prepared URI future, not on the value future; CommitFunction
          // holds the value future itself.
          ListenableFuture future0 = fetcher.preparer.prepare(fetcher.uriFuture);
          CommitFunction closeRunnable = new CommitFunction(fetcher, result);
          long comp = TaskWrapper.baseTime;
          TraceState tracer = (TraceState) TraceRegistry.current.get();
          TraceSpan traceSpan = tracer.currentSpan;
          TraceSpan span;
          // A missing or no-op span is replaced by a new root span from the trace state, so the
          // callback always has a real span.
          if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
            span = RootTrace.createRoot(tracer);
          } else {
            span = traceSpan;
          }
          ContextPropagatingCallback r = new ContextPropagatingCallback(span, closeRunnable);
          Executor unconfigDirectExecutor = MoreExecutors.directExecutor();
          // With the direct executor, the commit runs on the thread that completes the prepare
          // step.
          ListenableFuture partFinished = Futures.transform(future0, r, unconfigDirectExecutor);
          ForwardFunction closeFailRunnable = new ForwardFunction(result);
          TraceState tracerT2 = (TraceState) TraceRegistry.current.get();
          TraceSpan spanT2;
          TraceSpan traceSpanT2 = tracerT2.currentSpan;
          if (traceSpanT2 == null || traceSpanT2 == NoopTrace.INSTANCE) {
            spanT2 = RootTrace.createRoot(tracerT2);
          } else {
            spanT2 = traceSpanT2;
          }
          ContextPropagatingCallback rT2 = new ContextPropagatingCallback(spanT2, closeFailRunnable);
          // The forward step is chained after the commit, so its future completes only after the
          // write step has finished.
          ListenableFuture partFinishedT2 = Futures.transform(partFinished, rT2, unconfigDirectExecutor);
          result = partFinishedT2;
        }
        return result;
      }
      // Reassigning here makes the exception below name the second future, the one found pending,
      // instead of the first.
      resultFirst = result;
    }
    throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", resultFirst));
  }
}
