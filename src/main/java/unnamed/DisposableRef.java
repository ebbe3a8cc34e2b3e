package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The emitter of a created stream (bvyp): hands values, an error or the end on to the downstream
 * observer until it is disposed. It holds the disposable the source set on it (set or replaced
 * through DisposableHelper), which is disposed with it; after an error or the end it is disposed,
 * and any later signal is dropped (a late error goes to the global reporter).
 */
public final class DisposableRef extends AtomicReference<Disposable> implements bvkg, Disposable {
    public final ObservableObserver downstream;

    public DisposableRef(ObservableObserver downstream) {
        this.downstream = downstream;
    }

    /** Hands the value on unless disposed; a null value ends the stream with an error. */
    @Override
    public final void b(Object value) {
        if (value == null) {
            onError(new NullPointerException("onNext called with a null value."));
            return;
        }
        if (!isDisposed()) {
            this.downstream.b(value);
        }
    }

    /** Ends the stream unless disposed, then disposes. */
    @Override
    public final void a() {
        if (!isDisposed()) {
            try {
                this.downstream.fb();
            } finally {
                dispose();
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (!tryOnError(error)) {
            ErrorReporter6.onError(error);
        }
    }

    /** Hands the error on unless disposed, then disposes; false if it was disposed already. */
    public final boolean tryOnError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable.");
        }
        if (!isDisposed()) {
            try {
                this.downstream.a(error);
            } finally {
                dispose();
            }
            return true;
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
