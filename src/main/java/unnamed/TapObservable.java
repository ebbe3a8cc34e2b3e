package unnamed;

import java.util.ArrayList;

/**
 * Stream of the values of source that calls onNext with each value, onError with an error and
 * onComplete at the completion before handing them on to the observer. A callback that throws ends
 * the stream with its error; an error thrown by onError is handed on together with the first one.
 */
public final class TapObservable extends bvkf {
    public final bvkj source;
    public final ValueConsumer onNext;
    public final ValueConsumer onError;
    public final Action5 onComplete;

    public TapObservable(bvkj source, ValueConsumer onNext, ValueConsumer onError, Action5 onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public final void e(Object observer) {
        this.source.i(new TapObserver((ObservableObserver) observer, this.onNext, this.onError, this.onComplete));
    }

    /** Runs the callbacks in front of the observer; after the end, further calls are dropped. */
    static final class TapObserver implements ObservableObserver, Disposable {
        final ObservableObserver downstream;
        final ValueConsumer onNext;
        final ValueConsumer onError;
        final Action5 onComplete;
        Disposable upstream;
        boolean done;

        TapObserver(ObservableObserver downstream, ValueConsumer onNext, ValueConsumer onError, Action5 onComplete) {
            this.downstream = downstream;
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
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
            if (this.done) {
                return;
            }
            try {
                this.onNext.accept(value);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                this.upstream.dispose();
                a(e);
                return;
            }
            this.downstream.b(value);
        }

        @Override
        public final void a(Throwable throwable) {
            if (this.done) {
                ErrorReporter6.onError(throwable);
                return;
            }
            this.done = true;
            try {
                this.onError.accept(throwable);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ArrayList<Throwable> errors = new ArrayList<>();
                errors.add(throwable);
                errors.add(e);
                throwable = new CompositeException(errors);
            }
            this.downstream.a(throwable);
        }

        @Override
        public final void fb() {
            if (this.done) {
                return;
            }
            try {
                this.onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                a(e);
                return;
            }
            this.done = true;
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
