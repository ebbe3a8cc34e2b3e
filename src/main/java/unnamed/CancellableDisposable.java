package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable that runs its Cancellable once, on the first dispose; a failing cancel goes to the global
 * error reporter.
 */
public final class CancellableDisposable extends AtomicReference<Cancellable> implements Disposable {
  public CancellableDisposable(Cancellable cancellable) {
    super(cancellable);
  }

  @Override
  public final boolean isDisposed() {
    return get() == null;
  }

  @Override
  public final void dispose() {
    if (get() != null) {
      Cancellable cancellable = getAndSet(null);
      if (cancellable != null) {
        try {
          cancellable.cancel();
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
        }
      }
    }
  }
}
