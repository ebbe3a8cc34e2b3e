/*
 * Closes a held resource and then returns the value of a future that must already be complete. If
 * the future is still pending it raises IllegalStateException, and if the future failed, getDone
 * rethrows that failure as an ExecutionException.
 */
package unnamed;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CloseAndGetCallable implements Callable {
  public final Closeable closeable;
  public final ListenableFuture future;

  public CloseAndGetCallable(Closeable closeable, ListenableFuture future) {
    this.closeable = closeable;
    this.future = future;
  }

  @Override
  public final Object call() throws IOException, ExecutionException {
    // Closing comes before reading the future, so the lock is released before the result or
    // failure is passed on.
    closeable.close();
    Future future = this.future;
    if (!future.isDone()) {
      throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
    }
    return Futures.getDone(future);
  }
}
