/*
 * Cancellable that cancels the wrapped future without interrupting it, because cancel passes
 * false.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCancelDisposable implements Cancellable {
  public final ListenableFuture future;

  public FutureCancelDisposable(ListenableFuture future) {
    this.future = future;
  }

  @Override
  public final void cancel() {
    future.cancel(false);
  }
}
