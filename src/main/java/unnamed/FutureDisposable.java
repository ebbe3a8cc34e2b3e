/*
 * Cancellable that cancels the wrapped future with interruption allowed, unlike
 * FutureCancelDisposable, which passes false.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureDisposable implements Cancellable {
  // Needed for cancellation.
  public final ListenableFuture future;

  public FutureDisposable(ListenableFuture future) {
    this.future = future;
  }

  @Override
  public final void cancel() {
    future.cancel(true);
  }
}
