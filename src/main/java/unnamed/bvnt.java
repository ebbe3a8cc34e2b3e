/*
 * A single-value observer that is also its subscriber's cancel handle. The upstream disposable
 * sits in the atomic reference, is set only once, and is replaced by DISPOSED when a result
 * arrives or dispose is called.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Single observer that hands the value to one consumer and the error to another; disposing it
 * disposes its subscription.
 */
public final class bvnt extends AtomicReference<Disposable> implements SingleObserver, Disposable {
    public final ValueConsumer a;
    public final ValueConsumer b;

    public bvnt(ValueConsumer onSuccess, ValueConsumer onError) {
        this.a = onSuccess;
        this.b = onError;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onSuccess(Object value) {
        // Marks itself disposed before the callback without disposing upstream; a consumer that
        // throws is reported to ErrorReporter6 rather than rethrown.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.a.accept(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorReporter6.onError(ex);
        }
    }

    @Override
    public final void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.b.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The stream's error is attached as suppressed to the handler's failure, so the
            // reporter gets both.
            ex.addSuppressed(e);
            ErrorReporter6.onError(ex);
        }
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
