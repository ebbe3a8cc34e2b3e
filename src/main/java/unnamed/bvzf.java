/*
 * Wraps a source so that the onSubscribe callback sees the upstream disposable before the observer
 * does. The onDispose callback runs when the observer disposes before the stream has ended. The
 * inner observer's upstream field carries the state: null until subscription, the real disposable
 * while running, and DISPOSED after an error, a completion, a dispose or a failing onSubscribe.
 */
package unnamed;

/**
 * Stream of the values of a; b is called with the subscription when an observer subscribes, and c
 * runs when the observer disposes of it.
 */
public final class bvzf extends bvkf {
    public final bvkj a;
    public final ValueConsumer b;
    public final Action5 c;

    public bvzf(bvkj source, ValueConsumer onSubscribe, Action5 onDispose) {
        this.a = source;
        this.b = onSubscribe;
        this.c = onDispose;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new LifecycleObserver((ObservableObserver) observer, this.b, this.c));
    }

    /** Calls the two callbacks around the subscription and hands everything else on. */
    static final class LifecycleObserver implements ObservableObserver, Disposable {
        final ObservableObserver downstream;
        final ValueConsumer onSubscribe;
        final Action5 onDispose;
        Disposable upstream;

        LifecycleObserver(ObservableObserver downstream, ValueConsumer onSubscribe, Action5 onDispose) {
            this.downstream = downstream;
            this.onSubscribe = onSubscribe;
            this.onDispose = onDispose;
        }

        @Override
        public final void c(Disposable d) {
            // If onSubscribe throws, the upstream is disposed and the observer still gets an empty
            // disposable, so even here it sees a subscription before the error.
            try {
                this.onSubscribe.accept(d);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                d.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.c(EmptyDisposable.INSTANCE);
                this.downstream.a(e);
                return;
            }
            // A second subscription is disposed; it is reported only when no earlier failure or
            // dispose has already set DISPOSED.
            if (this.upstream != null) {
                d.dispose();
                if (this.upstream != DisposableHelper.DISPOSED) {
                    ErrorReporter6.onError(new IllegalStateException("Disposable already set!"));
                }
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
            // After the stream has ended or been disposed, a late error goes to ErrorReporter6
            // instead of the observer.
            if (this.upstream != DisposableHelper.DISPOSED) {
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.a(throwable);
            } else {
                ErrorReporter6.onError(throwable);
            }
        }

        @Override
        public final void fb() {
            if (this.upstream != DisposableHelper.DISPOSED) {
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.fb();
            }
        }

        @Override
        public final void dispose() {
            Disposable d = this.upstream;
            // An error or completion also sets DISPOSED, so onDispose runs at most once and not
            // after the stream has ended. Its own failure is reported, and the upstream is still
            // disposed afterwards.
            if (d != DisposableHelper.DISPOSED) {
                this.upstream = DisposableHelper.DISPOSED;
                try {
                    this.onDispose.run();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                }
                d.dispose();
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
