/*
 * AsyncFunction that casts its input to TrafficException and returns an already-failed future
 * holding that same exception.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

/**
 * Turns a service error into a failed future.
 */
public final class ErrorFutureFunction implements AsyncFunction {
  @Override
  public final ListenableFuture
      apply(Object obj) {
    TrafficException serviceError = (TrafficException) obj;
    // Null input throws NullPointerException before any future is built.
    serviceError.getClass();
    return Futures.immediateFailedFuture(serviceError);
  }
}
