package unnamed;

import java.util.concurrent.Callable;

/**
 * Stream made anew for each observer: a is called on subscribe and the stream it returns gets the
 * observer. A callable that throws or returns null ends the stream with the error.
 */
public final class DeferObservable extends bvkf {
  public final Callable a;

  public DeferObservable(Callable supplier) {
    this.a = supplier;
  }

  @Override
  public final void e(Object observer) {
    ObservableObserver downstream = (ObservableObserver) observer;
    Object source;
    try {
      source = this.a.call();
      if (source == null) {
        throw new NullPointerException("The supplier returned a null ObservableSource");
      }
    } catch (Throwable ex) {
      Exceptions.throwIfFatal(ex);
      downstream.c(DisposableHelper.DISPOSED);
      downstream.a(ex);
      return;
    }
    ((bvkj) source).i(downstream);
  }
}
