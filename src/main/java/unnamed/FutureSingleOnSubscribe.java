/*
 * Single source for a Guava future. subscribe registers a FutureSingleListener through
 * FutureSubscriptions, then places a DisposableSubscription over a FutureCancelDisposable into the
 * emitter, so cancelling this future never interrupts it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureSingleOnSubscribe implements SingleSource {
  public final ListenableFuture future;

  public FutureSingleOnSubscribe(ListenableFuture future) {
    this.future = future;
  }

  @Override
  public final void subscribe(SingleEmitter emitter) {
    FutureSingleListener listener = new FutureSingleListener(emitter);
    ListenableFuture future = this.future;
    FutureSubscriptions.subscribeTo(future, listener);

    FutureCancelDisposable cancel = new FutureCancelDisposable(future);
    DisposableSubscription value = new DisposableSubscription(cancel);
    DisposableHelper.setOnce(emitter, value);
  }
}
