package unnamed;

/**
 * Blocking observer that keeps the last value of a stream: each value replaces the one before,
 * and the end of the stream or an error releases the waiting thread. An error drops the value.
 */
public final class LastValueObserver extends BlockingObserver implements ObservableObserver {
    @Override
    public final void c(Disposable disposable) {
        onSubscribe(disposable);
    }

    @Override
    public final void b(Object value) {
        this.value = value;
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
        this.value = null;
        this.error = error;
        countDown();
    }
}
