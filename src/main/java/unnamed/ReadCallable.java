/*
 * Performs a store read as an AsyncCallable and returns its outcome as a future. The URI future
 * must already be complete, because call reads it with getDone. On the recovery path,
 * RecoverCallable is submitted to the store's sequencer and ReadWithOptionsFunction is chained
 * after it, so the second read starts only after recovery finishes.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import android.net.Uri;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.Executor;

// Reads the stored value; if that fails and a recovery handler is present, runs the
// recovery through the sequencer and reads again.
public final class ReadCallable implements AsyncCallable {
  public final ProtoFileStore source;
  public final ReadOptions options;

  public ReadCallable(ProtoFileStore source, ReadOptions options) {
    this.source = source;
    this.options = options;
  }

  @Override
  public final ListenableFuture call() {
    ProtoFileStore fetcher = source;
    // getDone throws IllegalStateException if the URI future is still pending.
    Uri uri = (Uri) Futures.getDone(fetcher.uriFuture);
    ReadOptions options = this.options;
    try {
      // The read may throw IOException without declaring it.
      if (false) {
        throw (IOException) null;
      }
      final Object consumeResult = fetcher.readWithOptions(options, uri);
      // A null read result still yields a completed future holding null.
      return (consumeResult != null) ? Futures.immediateFuture(consumeResult) : Futures.immediateFuture(null);
    } catch (IOException e) {
      Optional policy = fetcher.recoveryHandler;
      ListenableFuture result;
      // Without a handler, the original IOException is returned as a failed future rather than
      // thrown.
      if (!policy.isPresent()) {
        result = Futures.immediateFailedFuture(e);
      } else if (!(e instanceof NonRecoverableException) && !(e.getCause() instanceof NonRecoverableException)) {
        Object handler = policy.get();
        TaskSequencer sequencer = fetcher.sequencer;
        RecoverCallable recover = new RecoverCallable(fetcher, (ForEachTransform) handler);
        long traceOrigin = TaskWrapper.baseTime;
        // Use the current span, or create one from the trace state.
        TraceState tracer = (TraceState) TraceRegistry.current.get();
        TraceSpan traceSpan = tracer.currentSpan;
        TraceSpan span = traceSpan == null || traceSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(tracer) : traceSpan;
        TracedAsyncCallable tracedRecover = new TracedAsyncCallable(span, recover);
        Executor executor = fetcher.executor;
        // Recovery runs through the sequencer on the store's executor, and the future it returns
        // gates the reread.
        ListenableFuture recovered = sequencer.submitAsync(tracedRecover, executor);
        ReadWithOptionsFunction reread = new ReadWithOptionsFunction(fetcher, options, uri);
        TraceState tracer2 = (TraceState) TraceRegistry.current.get();
        TraceSpan traceSpan2 = tracer2.currentSpan;
        TraceSpan span2 = traceSpan2 == null || traceSpan2 == NoopTrace.INSTANCE ? RootTrace.createRoot(tracer2) : traceSpan2;
        ContextPropagatingCallback tracedReread = new ContextPropagatingCallback(span2, reread);
        // The reread ignores recovery's result value and reads again with the same options and URI
        // on the store's executor.
        ListenableFuture transformed = Futures.transform(recovered, tracedReread, executor);
        result = transformed;
      } else {
        result = Futures.immediateFailedFuture(e);
      }
      return result;
    }
  }
}
