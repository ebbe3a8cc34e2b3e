/*
 * Implements a read-modify-write update as an AsyncCallable. Under the file lock, it reads the
 * current value; if the read fails with a recoverable error, it recovers through the handler and
 * reads again. A TransformFuture applies the callback on the caller's executor, and
 * CompareResultsFunction writes the callback's result only when it differs from the value read.
 * The combined future owns the lock and releases it through CloseAndGetCallable.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.base.Function;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Optional;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import android.net.Uri;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

// Reads the stored value under the file lock, applies the callback to it and writes the
// result back when it differs; the lock is released once everything is done.
public final class UpdateCallable implements AsyncCallable {
  public final Function callback;
  public final ProtoFileStore fetcher;
  public final Executor executor;

  public UpdateCallable(ProtoFileStore fetcher, Function callback, Executor executor) {
    this.fetcher = fetcher;
    this.callback = callback;
    this.executor = executor;
  }

  @Override
  public final ListenableFuture call() {
    try {
      LockOpener stream = new LockOpener(false, false);
      ProtoFileStore fetcher = this.fetcher;
      // The URI future must already be done; getDone throws IllegalStateException otherwise.
      Uri uri = (Uri) Futures.getDone(fetcher.uriFuture);
      CloseableHolder holder = new CloseableHolder(stream.acquire(fetcher.fileStorage.lockFor(uri)));
      Executor executor = this.executor;
      Function callback = this.callback;
      ListenableFuture result;
      try {
        // The labeled block lets the no-handler case skip the transform and combine steps while
        // still reaching the lock cleanup after the try.
        combine: {
          ListenableFuture safeModeFuture;
          try {
            // The read may throw IOException without declaring it.
            if (false) {
              throw (IOException) null;
            }
            final Object consumeResult = fetcher.readFromUri(uri);
            safeModeFuture = consumeResult != null ? Futures.immediateFuture(consumeResult) : Futures.immediateFuture(null);
          } catch (IOException e) {
            Optional policy = fetcher.recoveryHandler;
            if (!policy.isPresent()) {
              // Without a recovery handler, the read error becomes the update's failed future, and
              // the lock is closed right after the try, since no combined future took it.
              result = Futures.immediateFailedFuture(e);
              break combine;
            }
            ListenableFuture fallback;
            // A non-recoverable error still goes through the reread chain, but as a failed future,
            // so the reread is skipped and the failure propagates.
            if (e instanceof NonRecoverableException || e.getCause() instanceof NonRecoverableException) {
              fallback = Futures.immediateFailedFuture(e);
            } else {
              // The handler receives the error and the store's FutureWriter; the reread waits on
              // the future the handler returns.
              fallback =
                  ((ForEachTransform) policy.get()).recover(e, fetcher.futureWriter);
            }
            ReadFunction reread = new ReadFunction(fetcher, uri);
            long traceOrigin = TaskWrapper.baseTime;
            // Use the current span, or create one from the trace state.
            TraceState tracer = (TraceState) TraceRegistry.current.get();
            TraceSpan span = tracer.currentSpan;
            if (span == null || span == NoopTrace.INSTANCE) {
              span = RootTrace.createRoot(tracer);
            }
            ContextPropagatingCallback tracedReread = new ContextPropagatingCallback(span, reread);
            Executor readExecutor = fetcher.executor;
            // The reread runs on the store's executor after recovery, and its value becomes the
            // input to the callback.
            ListenableFuture rereadResult = Futures.transform(fallback, tracedReread, readExecutor);
            safeModeFuture = rereadResult;
          }
          int futureState = FutureSupport.STATE;
          TransformFuture loadResult = new TransformFuture(safeModeFuture, callback);
          // getClass throws NullPointerException for a null executor before any listener is added.
          executor.getClass();
          Executor directExecutor = MoreExecutors.directExecutor();
          // A non-direct executor is wrapped so the listener runs through
          // ExecutorSupport.executePropagating, which is also given loadResult; the direct
          // executor is used as is.
          if (executor != directExecutor) {
            Executor executor2 = executor;
            executor = given0 -> ExecutorSupport.executePropagating(executor2, loadResult, given0);
          }
          safeModeFuture.addListener(loadResult, executor);
          // CompareResultsFunction needs both futures to be done; it is chained on loadResult,
          // which is started only as a listener of the read future.
          CompareResultsFunction compare = new CompareResultsFunction(fetcher, safeModeFuture, loadResult);
          long traceOrigin = TaskWrapper.baseTime;
          TraceState tracer = (TraceState) TraceRegistry.current.get();
          TraceSpan span = tracer.currentSpan;
          if (span == null || span == NoopTrace.INSTANCE) {
            span = RootTrace.createRoot(tracer);
          }
          ContextPropagatingCallback tracedCompare = new ContextPropagatingCallback(span, compare);
          // The direct executor runs the comparison on the thread that completes the callback.
          ListenableFuture closeFuture = Futures.transform(loadResult, tracedCompare, directExecutor);
          // The combined future takes over the lock and closes it when done.
          Closeable holderCloseable = holder.closeable;
          // Nulling the field hands the lock to the combined future, so the close after the try
          // block skips it.
          holder.closeable = null;
          Executor executor3 = fetcher.executor;
          Object[] futures = (Object[]) new ListenableFuture[]{ closeFuture }.clone();
          int length = futures.length;
          for (int i = 0; i < length; i++) {
            if (futures[i] == null) {
              String message = StringConcat.concatInt(i, "at index ");
              throw new NullPointerException(message);
            }
          }
          int length1 = futures.length;
          ImmutableList futureList;
          if (length1 == 0) {
            futureList = RegularImmutableList.EMPTY;
          } else {
            futureList = new RegularImmutableList(futures, length1);
          }
          FutureGroup futureCombiner = new FutureGroup(false, futureList);
          // CloseAndGetCallable releases the lock and then returns closeFuture's value or rethrows
          // its failure.
          result = new CombinedResultFuture(futureCombiner.futures, futureCombiner.strict, executor3,
              new CloseAndGetCallable(holderCloseable, closeFuture));
        }
      } catch (Throwable e) {
        // Any throw before the handoff closes the lock here, keeping a close error as suppressed
        // on the original.
        try {
          Closeable holderCloseable = holder.closeable;
          if (holderCloseable != null) {
            holderCloseable.close();
          }
        } catch (Throwable e1) {
          e.addSuppressed(e1);
        }
        throw e;
      }
      Closeable holderCloseable = holder.closeable;
      if (holderCloseable != null) {
        holderCloseable.close();
      }
      return result;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
