/*
 * Defers one worker's operation until asked. getFuture applies the stored AsyncFunction to the
 * stored worker and returns its future. withTimeout returns an already completed future holding
 * null, whatever its arguments.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;
import com.google.common.util.concurrent.AsyncFunction;

final class DeferredWorkerFuture implements TimeoutFutureHandler {
  final AsyncFunction transform;
  final WorkOperationFutures worker;

  public DeferredWorkerFuture(AsyncFunction transform, WorkOperationFutures worker) {
    this.transform = transform;
    this.worker = worker;
  }

  @Override
  public final ListenableFuture getFuture() {
    try {
      return (ListenableFuture) this.transform.apply(this.worker);
    } catch (Exception e) {
      // Exceptions from the function, checked ones included, propagate as they are instead of
      // wrapped, because sneakyThrow rethrows the same object.
      throw DeferredWorkerFuture.<RuntimeException>sneakyThrow(e);
    }
  }

  @Override
  public final ListenableFuture withTimeout(ListenableFuture future, Duration timeout) {
    return Futures.immediateFuture(null);
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
