package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stream of the values of source that runs onFinally once, after the observer got the error or
 * the completion, or when the observer disposes of the subscription, whichever comes first. An
 * error thrown by onFinally is reported to the stream plugins.
 */
public final class ErrorTapObservable extends bvkf {
    public final bvkj source;
    public final Action5 onFinally;

    public ErrorTapObservable(bvkj source, Action5 onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    public final void e(Object observer) {
        this.source.i(new FinallyObserver((ObservableObserver) observer, this.onFinally));
    }

    /** Hands everything on and runs the action once at the end. */
    static final class FinallyObserver extends AtomicBoolean implements ObservableObserver, Disposable {
        final ObservableObserver downstream;
        final Action5 onFinally;
        Disposable upstream;

        FinallyObserver(ObservableObserver downstream, Action5 onFinally) {
            this.downstream = downstream;
            this.onFinally = onFinally;
        }

        @Override
        public final void c(Disposable d) {
            if (this.upstream != null) {
                d.dispose();
                ErrorReporter6.onError(new IllegalStateException("Disposable already set!"));
                return;
            }
            this.upstream = d;
            this.downstream.c(this);
        }

        @Override
        public final void b(Object value) {
            this.downstream.b(value);
        }

        @Override
        public final void a(Throwable throwable) {
            this.downstream.a(throwable);
            runFinally();
        }

        @Override
        public final void fb() {
            this.downstream.fb();
            runFinally();
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
            runFinally();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        private void runFinally() {
            if (compareAndSet(false, true)) {
                try {
                    this.onFinally.run();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                }
            }
        }
    }
}
