/*
 * Races two value-less streams: source is watched by MainObserver and other by its OtherObserver,
 * and both report to the same downstream. A shared once flag decides which terminal signal wins,
 * and the winner cancels the loser's subscription. MainObserver holds source's subscription in
 * itself and is also the handle given to downstream, so disposing of it cancels both
 * subscriptions.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stream without a value that subscribes to source and to other and hands on whichever ends first;
 * the one that ends first disposes of the other. A later error of the loser goes to the error
 * plugins.
 */
public final class TimeoutRaceSource extends bvjr {
    public final bvjr source;
    public final bvjr other;

    public TimeoutRaceSource(bvjr source, bvjr other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public final void b(Object observer) {
        // parent is at once the observer of source and the Disposable that downstream receives.
        MainObserver parent = new MainObserver((CompletableObserver) observer);
        // Downstream gets its handle before either stream starts, so it can dispose of both before
        // any signal arrives.
        parent.downstream.onSubscribe(parent);
        // Other is subscribed first, so its subscription is already held when source ends
        // synchronously inside its own subscribe call and tries to dispose of it.
        this.other.subscribe(parent.otherObserver);
        this.source.subscribe(parent);
    }

    /** Observes source; its otherObserver observes other. */
    static final class MainObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
        final CompletableObserver downstream;
        final OtherObserver otherObserver = new OtherObserver(this);
        /**
         * Set by the first terminal event or by dispose; once it is set, downstream gets no
         * further signal.
         */
        final AtomicBoolean once = new AtomicBoolean();

        MainObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public final void onError(Throwable e) {
            // compareAndSet lets exactly one caller win, even when source and other end on
            // different threads at the same moment.
            if (this.once.compareAndSet(false, true)) {
                DisposableHelper.dispose(this.otherObserver);
                this.downstream.onError(e);
            } else {
                ErrorReporter6.onError(e);
            }
        }

        @Override
        public final void onComplete() {
            // A completion that loses the race is dropped quietly, unlike a late error.
            if (this.once.compareAndSet(false, true)) {
                DisposableHelper.dispose(this.otherObserver);
                this.downstream.onComplete();
            }
        }

        final void innerError(Throwable e) {
            if (this.once.compareAndSet(false, true)) {
                // Here this holds source's subscription, so other's win cancels source.
                DisposableHelper.dispose(this);
                this.downstream.onError(e);
            } else {
                ErrorReporter6.onError(e);
            }
        }

        final void innerComplete() {
            if (this.once.compareAndSet(false, true)) {
                DisposableHelper.dispose(this);
                this.downstream.onComplete();
            }
        }

        @Override
        public final void dispose() {
            // Disposing also claims once, so any later signal from either stream is dropped or,
            // for errors, sent to ErrorReporter6.
            if (this.once.compareAndSet(false, true)) {
                DisposableHelper.dispose(this);
                DisposableHelper.dispose(this.otherObserver);
            }
        }

        @Override
        public final boolean isDisposed() {
            // Also true after either stream has ended, not only after dispose.
            return this.once.get();
        }
    }

    /** Hands the end or error of other to the main observer. */
    static final class OtherObserver extends AtomicReference<Disposable> implements CompletableObserver {
        final MainObserver parent;

        OtherObserver(MainObserver parent) {
            this.parent = parent;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public final void onError(Throwable e) {
            this.parent.innerError(e);
        }

        @Override
        public final void onComplete() {
            this.parent.innerComplete();
        }
    }
}
