/*
 * Guava AbstractFuture that can be completed from outside through set and setException. Once it is
 * cancelled, it disposes whatever Disposable is held in cancellable.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Settable future that disposes its subscription when cancelled.
 */
public final class CancellableFuture extends AbstractFuture {
  public final AtomicReference cancellable = new AtomicReference();

  @Override
  protected final void afterDone() {
    if (isCancelled()) {
      // Both this and FutureSingleObserver.onSubscribe take the slot with getAndSet(null), so only
      // one of them gets the disposable and disposes it.
      Disposable c = (Disposable) cancellable.getAndSet(null);
      if (c != null) {
        c.dispose();
      }
    }
  }

  /**
   * Redeclared in this package so that same-package classes such as FutureSingleObserver can call
   * it, which Java's protected access from AbstractFuture would not allow.
   */
  @Override
  protected final boolean setException(Throwable error) {
    return super.setException(error);
  }

  @Override
  protected final boolean set(Object value) {
    return super.set(value);
  }
}
