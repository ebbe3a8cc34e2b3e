package unnamed;

/**
 * A stream that hands on everything the stream a emits, without giving out a itself: a subject or
 * other source wrapped here cannot be cast back and fed values by the subscribers.
 */
public final class HideObservable extends bvkf {
    public final bvkj a;

    public HideObservable(bvkj source) {
        this.a = source;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new HideObserver((ObservableObserver) observer));
    }

    /** Stands between the source and the observer, so that neither sees the other. */
    static final class HideObserver implements ObservableObserver, Disposable {
        final ObservableObserver downstream;
        Disposable upstream;

        HideObserver(ObservableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void c(Disposable disposable) {
            if (this.upstream != null) {
                disposable.dispose();
                ErrorReporter6.onError(new IllegalStateException("Disposable already set!"));
                return;
            }
            this.upstream = disposable;
            this.downstream.c(this);
        }

        @Override
        public final void b(Object value) {
            this.downstream.b(value);
        }

        @Override
        public final void a(Throwable throwable) {
            this.downstream.a(throwable);
        }

        @Override
        public final void fb() {
            this.downstream.fb();
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
