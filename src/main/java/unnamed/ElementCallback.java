package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Emitter handed to a Completable's subscribe function: forwards one completion or one error to
 * the downstream observer, at most once, then disposes of the resource set on it. Signals after
 * disposal are dropped; errors refused by tryOnError are left to the caller.
 */
public final class ElementCallback extends AtomicReference<Disposable> implements Disposable {
    public final CompletableObserver downstream;

    public ElementCallback(CompletableObserver downstream) {
        this.downstream = downstream;
    }

    /** Completes the observer unless the emitter is disposed or terminated already. */
    public final void onComplete() {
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

    /** Fails the observer; an error the emitter can no longer deliver goes to ErrorReporter6. */
    public final void onError(Throwable error) {
        if (!tryOnError(error)) {
            ErrorReporter6.onError(error);
        }
    }

    /** Delivers the error unless the emitter is disposed or terminated already. */
    public final boolean tryOnError(Throwable error) {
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
