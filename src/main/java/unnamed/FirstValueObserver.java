package unnamed;

/**
 * Blocking observer that keeps the first value of a stream: the first value, an error before any
 * value, or the end of the stream releases the waiting thread; after the first value it disposes
 * its subscription.
 */
public final class FirstValueObserver extends BlockingObserver implements ObservableObserver {
    @Override
    public final void c(Disposable disposable) {
        onSubscribe(disposable);
    }

    @Override
    public final void b(Object value) {
        if (this.value == null) {
            this.value = value;
            dispose();
            countDown();
        }
    }

    @Override
    public final void a(Throwable throwable) {
        onError(throwable);
    }

    @Override
    public final void fb() {
        onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        if (this.value == null) {
            this.error = error;
        }
        countDown();
    }
}
