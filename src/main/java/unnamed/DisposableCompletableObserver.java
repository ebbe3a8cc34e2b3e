package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A Completable observer that can be disposed of: it keeps the subscription it receives, and
 * subclasses get the error in a and the completion in fb.
 */
public abstract class DisposableCompletableObserver implements CompletableObserver, Disposable {
    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this.upstream, d);
    }

    @Override
    public final void onError(Throwable e) {
        a(e);
    }

    @Override
    public final void onComplete() {
        fb();
    }

    /** Receives the error. */
    public abstract void a(Throwable th);

    /** Receives the completion. */
    public abstract void fb();

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }
}
