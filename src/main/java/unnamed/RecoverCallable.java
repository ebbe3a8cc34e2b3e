/*
 * Serves as the recovery step submitted by ReadCallable. It takes the file lock for the store's
 * URI and tries a plain read. On a recoverable IOException, it calls the handler's recover method
 * with the error and the store's FutureWriter. The lock is then handed to a combined future that
 * closes it through CloseAndGetCallable, so the lock stays held past the return of call.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.Futures;
import android.net.Uri;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

// Retries the read under the file lock and hands a recoverable failure to the recovery handler.
public final class RecoverCallable implements AsyncCallable {
  public final ProtoFileStore fetcher;
  public final ForEachTransform fallback;

  public RecoverCallable(ProtoFileStore fetcher, ForEachTransform fallback) {
    this.fetcher = fetcher;
    this.fallback = fallback;
  }

  @Override
  public final ListenableFuture call() {
    try {
      LockOpener stream = new LockOpener(false, false);
      ProtoFileStore fetcher = this.fetcher;
      Uri uri = (Uri) Futures.getDone(fetcher.uriFuture);
      // The holder ensures the lock is closed once: either by the combined future or by the
      // cleanup code below.
      CloseableHolder holder = new CloseableHolder(stream.acquire(fetcher.fileStorage.lockFor(uri)));
      ForEachTransform fallback = this.fallback;
      ListenableFuture result;
      try {
        ListenableFuture loadResult;
        try {
          // The read may throw IOException without declaring it.
          if (false) {
            throw (IOException) null;
          }
          fetcher.readFromUri(uri);
          // A successful read's value is discarded; the caller reads again afterwards, so only
          // completion matters.
          loadResult = Futures.immediateFuture(null);
        } catch (IOException e) {
          if (e instanceof NonRecoverableException || e.getCause() instanceof NonRecoverableException) {
            loadResult = Futures.immediateFailedFuture(e);
          } else {
            loadResult = fallback.recover(e, fetcher.futureWriter);
          }
        }
        // The combined future takes over the lock and closes it when done.
        Closeable holderCloseable = holder.closeable;
        // Clearing the field makes the close calls below skip the lock, which the combined future
        // now owns.
        holder.closeable = null;
        Executor executor = fetcher.executor;
        Object[] futures = (Object[]) new ListenableFuture[]{ loadResult }.clone();
        int length = futures.length;
        for (int i = 0; i < length; i++) {
          if (futures[i] == null) {
            String message = StringConcat.concatInt(i, "at index ");
            throw new NullPointerException(message);
          }
        }
        ImmutableList futureList;
        int length1 = futures.length;
        if (length1 == 0) {
          futureList = ArrayReadOnlyList.EMPTY;
        } else {
          futureList = new ArrayReadOnlyList(futures, length1);
        }
        FutureGroup futureCombiner = new FutureGroup(false, futureList);
        // CloseAndGetCallable closes the lock and then returns loadResult's value or rethrows its
        // failure.
        result = new CombinedResultFuture(futureCombiner.futures, futureCombiner.strict, executor,
            new CloseAndGetCallable(holderCloseable, loadResult));
      } catch (Throwable e) {
        // On any failure before handoff, the lock is closed here, and a close error is attached as
        // suppressed so the original error propagates.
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
      // Checked exceptions, such as an IOException from close, are rethrown unchanged without
      // being declared.
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
