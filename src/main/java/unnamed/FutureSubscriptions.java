/*
 * Attaches a FutureCallback to a future. The callback is wrapped in a TracedFutureCallback that
 * carries the trace span current on the calling thread at subscription time.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Helper for subscribing to futures, automatically propagating trace information.
 */
final class FutureSubscriptions {
  static void subscribeTo(ListenableFuture future, FutureCallback listener) {
    ThreadStateHolder ctxPair = ThreadStateSlot.DEFAULT_HOLDER;
    ThreadStateSlot ctx = ctxPair.first;
    ThreadStateSlot block = ctxPair.second;
    DirectExecutor dim = DirectExecutor.INSTANCE;
    long defaultDelay = TaskWrapper.baseTime;
    TraceState local = TraceRegistry.current.get();
    TraceSpan span = local.currentSpan;

    // With no span, or only NoopTrace.INSTANCE, a root span is created from the current
    // TraceState.
    if (span == null || span == NoopTrace.INSTANCE) {
      span = RootTrace.createRoot(local);
    }
    TracedFutureCallback wrappedListener = new TracedFutureCallback(span, listener);

    // Callbacks are registered with DirectExecutor.INSTANCE.
    Futures.addCallback(future, wrappedListener, dim);
  }
}
