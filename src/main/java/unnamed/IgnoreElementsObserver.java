package unnamed;

/**
 * Stream observer that ignores the values and passes the end or the error on to a completable
 * observer; disposing it disposes the stream's subscription.
 */
public final class IgnoreElementsObserver implements ObservableObserver, Disposable {
  public final CompletableObserver a;
  public Disposable b;

  public IgnoreElementsObserver(CompletableObserver downstream) {
    this.a = downstream;
  }

  @Override
  public final void c(Disposable disposable) {
    this.b = disposable;
    this.a.onSubscribe(this);
  }

  @Override
  public final void b(Object value) {
  }

  @Override
  public final void a(Throwable throwable) {
    this.a.onError(throwable);
  }

  @Override
  public final void fb() {
    this.a.onComplete();
  }

  @Override
  public final void dispose() {
    this.b.dispose();
  }

  @Override
  public final boolean isDisposed() {
    return this.b.isDisposed();
  }
}
