package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * This observer adapts between {@link FutureCompleter} and {@link CompletableObserver} allowing
 * {@link ListenableFuture}s to be completed with a {@link Completable}.
 */
final class CompleterObserver implements CompletableObserver {
  final FutureCompleter observer;

  public CompleterObserver(FutureCompleter observer) {
    this.observer = observer;
  }

  @Override
  public final void onError(Throwable e) {
    observer.setException(e);
  }

  @Override
  public final void onSubscribe(Disposable d) {
    // Any completion of the sentinel future disposes the subscription, and the direct executor
    // runs this on the completing thread.
    Runnable value = () -> d.dispose();

    FutureCompleter observer = this.observer;
    DirectExecutor executor = DirectExecutor.INSTANCE;

    ListenableFuture sentinel = observer.sentinel;
    // Without a sentinel future, nothing disposes the subscription.
    if (sentinel != null) {
      sentinel.addListener(value, executor);
    }
  }

  @Override
  public final void onComplete() {
    // A Completable carries no value, so the future completes with null.
    observer.set(null);
  }
}
