package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Emitter of a single-value source: hands one value or one error to the downstream observer, at
 * most once, and disposes the resource set on it when done or disposed.
 */
public final class SingleEmitter extends AtomicReference<Disposable> implements Disposable {
    public final SingleObserver downstream;

    public SingleEmitter(SingleObserver downstream) {
        this.downstream = downstream;
    }

    public final void onSuccess(Object value) {
        if (get() != DisposableHelper.DISPOSED) {
            Disposable d = getAndSet(DisposableHelper.DISPOSED);
            if (d != DisposableHelper.DISPOSED) {
                try {
                    if (value == null) {
                        this.downstream.onError(new NullPointerException("onSuccess called with a null value."));
                    } else {
                        this.downstream.onSuccess(value);
                    }
                } finally {
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }

    /** Delivers the error unless a value or error was already delivered or this was disposed. */
    public final boolean tryOnError(Throwable t) {
        if (t == null) {
            t = new NullPointerException("onError called with a null Throwable.");
        }
        if (get() != DisposableHelper.DISPOSED) {
            Disposable d = getAndSet(DisposableHelper.DISPOSED);
            if (d != DisposableHelper.DISPOSED) {
                try {
                    this.downstream.onError(t);
                } finally {
                    if (d != null) {
                        d.dispose();
                    }
                }
                return true;
            }
        }
        return false;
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
