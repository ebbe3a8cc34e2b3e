/*
 * Implements the store's write step. Given a future for a new value, it prepares the store's URI
 * and then applies CommitFunction under the current trace span, returning the future of that
 * commit.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

final class FutureTransform implements FutureWriter {
  private final ProtoFileStore fetcher;

  public FutureTransform(ProtoFileStore fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public final ListenableFuture transform(ListenableFuture futureTransform) {
    ProtoFileStore fetcher = this.fetcher;
    // The commit waits on this prepared URI future; the value future is passed to CommitFunction
    // rather than awaited here.
    ListenableFuture<?> uriFuture = fetcher.preparer.prepare(fetcher.uriFuture);
    CommitFunction closeRunnable = new CommitFunction(fetcher, futureTransform);
    long comp = TaskWrapper.baseTime;
    // Use the current span, or create one from the trace state.
    TraceState tracer = (TraceState) TraceRegistry.current.get();
    TraceSpan traceSpan = tracer.currentSpan;
    TraceSpan span;
    // A missing or no-op span is replaced by a new root span built from the trace state.
    if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
      span = RootTrace.createRoot(tracer);
    } else {
      span = traceSpan;
    }
    ContextPropagatingCallback r = new ContextPropagatingCallback(span, closeRunnable);
    Executor unconfigDirectExecutor = MoreExecutors.directExecutor();
    int futureState = FutureSupport.STATE;
    // With the direct executor, the commit runs on the thread that completes the prepare step.
    ListenableFuture partFinished = Futures.transform(uriFuture, r, unconfigDirectExecutor);
    return partFinished;
  }
}
