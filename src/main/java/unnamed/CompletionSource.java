package unnamed;

/**
 * A stream without a value made from the stream source: it ignores every value source emits and
 * hands on only its end or its error. Disposing of the subscription cancels source.
 */
public final class CompletionSource extends bvjr {
    public final Observable2 source;

    public CompletionSource(Observable2 source) {
        this.source = source;
    }

    @Override
    public final void b(Object observer) {
        this.source.subscribe(new IgnoreValuesSubscriber((CompletableObserver) observer));
    }

    /** Requests every value from the source, drops them, and passes on the end or the error. */
    static final class IgnoreValuesSubscriber implements bygs, Disposable {
        final CompletableObserver downstream;
        FlowSubscription upstream;
        volatile boolean disposed;

        IgnoreValuesSubscriber(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void e(Object subscription) {
            FlowSubscription s = (FlowSubscription) subscription;
            if (this.upstream != null) {
                s.cancel();
                ErrorReporter6.onError(new IllegalStateException("Subscription already set!"));
                return;
            }
            this.upstream = s;
            this.downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }

        @Override
        public final void b(Object value) {
        }

        @Override
        public final void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            this.upstream.cancel();
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
