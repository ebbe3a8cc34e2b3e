/*
 * Pairs an AsyncFunction with one SyncTask, one instance per task, as built by
 * SyncMonitorComponent. getFuture applies the function to the task. withTimeout ignores both of
 * its arguments.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;

final class SyncTimeoutStep implements TimeoutFutureHandler {
  final AsyncFunction transform;
  final SyncTask task;

  public SyncTimeoutStep(AsyncFunction transform, SyncTask task) {
    this.transform = transform;
    this.task = task;
  }

  @Override
  public final ListenableFuture withTimeout(ListenableFuture future, Duration timeout) {
    // Returns an already completed future whose value is null.
    return Futures.immediateFuture(null);
  }

  @Override
  public final ListenableFuture getFuture() {
    // AsyncFunction.apply declares Exception: an unchecked one passes through, a checked one
    // fails the returned future.
    try {
    return transform.apply(task);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      return Futures.immediateFailedFuture(e);
    }
  }
}
