/*
 * Observable source for a Guava future. Each subscription registers an EmitterFutureListener on
 * the future through FutureSubscriptions. It then places a DisposableSubscription wrapping a
 * FutureDisposable into the emitter, which ties the subscription to a future cancel that may
 * interrupt.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicReference;

public final class FutureOnSubscribe implements ObservableOnSubscribe {
  public final ListenableFuture future;

  public FutureOnSubscribe(ListenableFuture future) {
    this.future = future;
  }

  @Override
  public final void a(bvkg emitter) {
    EmitterFutureListener listener = new EmitterFutureListener(emitter);
    ListenableFuture future = this.future;
    FutureSubscriptions.subscribeTo(future, listener);

    FutureDisposable cancel = new FutureDisposable(future);
    DisposableSubscription value = new DisposableSubscription(cancel);
    DisposableHelper.setOnce((AtomicReference) emitter, value);
  }
}
