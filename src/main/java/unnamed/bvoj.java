package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Emitter handed to a Completable's subscribe function: forwards one completion or one error to
 * the observer, then disposes of the resource set on it. Signals after disposal are dropped,
 * except errors, which go to ErrorReporter6.
 */
public final class bvoj extends AtomicReference<Disposable> implements Disposable {
    final CompletableObserver downstream;

    public bvoj(CompletableObserver downstream) {
        this.downstream = downstream;
    }

    /** Completes the observer unless the emitter is disposed already. */
    public final void b() {
        if (get() != DisposableHelper.DISPOSED) {
            Disposable previous = getAndSet(DisposableHelper.DISPOSED);
            if (previous != DisposableHelper.DISPOSED) {
                try {
                    this.downstream.onComplete();
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
    }

    /** Fails the observer unless the emitter is disposed already. */
    public final void c(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable.");
        }
        if (get() != DisposableHelper.DISPOSED) {
            Disposable previous = getAndSet(DisposableHelper.DISPOSED);
            if (previous != DisposableHelper.DISPOSED) {
                try {
                    this.downstream.onError(error);
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                return;
            }
        }
        ErrorReporter6.onError(error);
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
