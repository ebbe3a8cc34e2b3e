package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;

/**
 * Pairs one transform with one task; getFuture reapplies the transform to the task on every call.
 */
final class SyncTimeoutStep implements TimeoutFutureHandler {
  final FutureTransform transform;
  final SyncTask task;

  public SyncTimeoutStep(FutureTransform transform, SyncTask task) {
    this.transform = transform;
    this.task = task;
  }

  @Override
  public final ListenableFuture withTimeout(ListenableFuture future, Duration timeout) {
    return Futures.immediateFuture(null);
  }

  @Override
  public final ListenableFuture getFuture() {
    return transform.apply(task);
  }
}
