package unnamed;

/**
 * An observable that hands on everything its source emits, so that the providers give out the
 * stream of a subject without the subject itself.
 */
public final class ObservableFromSource extends bvkf {
    public final bvkj source;

    public ObservableFromSource(bvkj source) {
        this.source = source;
    }

    @Override
    public final void e(Object observer) {
        this.source.i(new HidingObserver((ObservableObserver) observer));
    }

    /** Forwards each signal downstream and gives out itself, not the upstream, as the subscription. */
    static final class HidingObserver implements ObservableObserver, Disposable {
        final ObservableObserver downstream;
        Disposable upstream;

        HidingObserver(ObservableObserver downstream) {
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
