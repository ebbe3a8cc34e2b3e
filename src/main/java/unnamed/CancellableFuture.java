package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Settable future that disposes its subscription when cancelled.
 */
public final class CancellableFuture extends FutureBase {
  public final AtomicReference cancellable = new AtomicReference();

  /**
   * Runs once the future is done. Only cancellation disposes the subscription.
   */
  @Override
  protected final void afterDone() {
    if (isCancelled()) {
      // Clearing the reference first means exactly one side disposes it.
      Disposable c = (Disposable) cancellable.getAndSet(null);
      if (c != null) {
        c.dispose();
      }
    }
  }

  @Override
  protected final boolean setException(Throwable error) {
    return super.setException(error);
  }
}
