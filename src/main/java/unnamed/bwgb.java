package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stream of the one value of the single a, followed by the end; an error of a ends the stream
 * with it.
 */
public final class bwgb extends bvkf {
    public final bvkq a;

    public bwgb(bvkq source) {
        this.a = source;
    }

    @Override
    public final void e(Object observer) {
        this.a.b(new Forwarder((ObservableObserver) observer));
    }

    /** Hands the single's value or error on to the stream's observer. */
    static final class Forwarder extends AtomicReference<Disposable> implements SingleObserver, Disposable {
        final ObservableObserver downstream;

        Forwarder(ObservableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.setOnce(this, disposable)) {
                this.downstream.c(this);
            }
        }

        @Override
        public final void onSuccess(Object value) {
            if (isDisposed()) {
                return;
            }
            lazySet(DisposableHelper.DISPOSED);
            this.downstream.b(value);
            this.downstream.fb();
        }

        @Override
        public final void onError(Throwable throwable) {
            if (isDisposed()) {
                ErrorReporter6.onError(throwable);
                return;
            }
            lazySet(DisposableHelper.DISPOSED);
            this.downstream.a(throwable);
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
}
