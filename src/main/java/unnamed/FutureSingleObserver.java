/*
 * SingleObserver that completes a CancellableFuture. Success sets the value, an error sets the
 * exception, and the subscription's Disposable is stored in the future's cancellable slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FutureSingleObserver implements SingleObserver {
  final CancellableFuture future;

  public FutureSingleObserver(CancellableFuture future) {
    this.future = future;
  }

  @Override
  public final void onError(Throwable e) {
    future.setException(e);
  }

  @Override
  public final void onSubscribe(Disposable d) {
    CancellableFuture future = this.future;

    AtomicReference cancellable = future.cancellable;
    cancellable.set(d);

    // Storing before checking isCancelled covers a cancel that came before onSubscribe. In that
    // case afterDone found the slot empty, so the disposable is disposed here instead.
    if (future.isCancelled()) {
      Disposable previous = (Disposable) cancellable.getAndSet(null);
      if (previous != null) {
        previous.dispose();
      }
    }
  }

  @Override
  public final void onSuccess(Object value) {
    future.set(value);
  }
}
