package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer for a stream that only completes or fails, subscribed when nothing waits for the
 * result. It holds the upstream subscription, so disposing it stops the stream; an error goes to
 * the error plugins as one without an onError handler.
 */
public final class ResultObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        bvnb.e.accept(e);
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
