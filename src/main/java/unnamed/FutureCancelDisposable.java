package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCancelDisposable implements Disposable2 {
  public final ListenableFuture future;

  public FutureCancelDisposable(ListenableFuture future) {
    this.future = future;
  }

  @Override
  public final void dispose() {
    // Cancels without interruption, so a task already running is left to finish.
    future.cancel(false);
  }
}
