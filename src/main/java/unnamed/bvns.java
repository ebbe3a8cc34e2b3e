package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Completable observer that runs the action a when the stream ends; an error goes to
 * ErrorReporter6.onError. Disposing it disposes its subscription.
 */
public final class bvns extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
  public final Action5 a;

  public bvns(Action5 onComplete) {
    this.a = onComplete;
  }

  @Override
  public final void onSubscribe(Disposable d) {
    DisposableHelper.setOnce(this, d);
  }

  @Override
  public final void onError(Throwable e) {
    lazySet(DisposableHelper.DISPOSED);
    ErrorReporter6.onError(e);
  }

  @Override
  public final void onComplete() {
    try {
      this.a.run();
    } catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      ErrorReporter6.onError(t);
    }
    lazySet(DisposableHelper.DISPOSED);
  }

  @Override
  public final void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public final boolean isDisposed() {
    return get() == DisposableHelper.DISPOSED;
  }
}
