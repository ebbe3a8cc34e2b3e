package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Helper for subscribing to futures, automatically propagating trace information.
 */
final class FutureSubscriptions {
  static void subscribeTo(ListenableFuture future, FutureListener listener) {
    ThreadStatePair ctxPair = ThreadState.DEFAULT_HOLDER;
    ThreadState ctx = ctxPair.first;
    ThreadState block = ctxPair.second;
    DirectExecutor dim = DirectExecutor.INSTANCE;
    long defaultDelay = TaskWrapper.DEFAULT_DELAY;
    TraceState local = (TraceState) TraceRegistry.current.get();
    TraceSpan span = local.currentSpan;

    // Without an active span, a root span is created so the listener still runs under a trace.
    if (span == null || span == NoopTrace.INSTANCE) {
      span = RootTrace.createRoot(local);
    }
    ChainedListenableTask wrappedListener = new ChainedListenableTask(span, listener);

    // The direct executor runs the wrapped listener on the thread that completes the future.
    future.addListener(new FutureListener2(future, wrappedListener), dim);
  }
}
