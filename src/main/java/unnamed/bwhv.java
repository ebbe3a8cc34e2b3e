package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscriber of a bygr source that hands each value to a consumer, an error to a second consumer
 * and the end of the stream to an action. It requests every value at once and holds the upstream
 * subscription, so disposing it cancels the stream.
 */
public final class bwhv extends AtomicReference<FlowSubscription> implements bygs, Disposable {
    private final ValueConsumer onNext;
    private final ValueConsumer onError;
    private final Action5 onComplete;

    public bwhv(ValueConsumer onNext, ValueConsumer onError, Action5 onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public final void e(Object subscription) {
        FlowSubscription upstream = (FlowSubscription) subscription;
        if (!compareAndSet(null, upstream)) {
            upstream.cancel();
            if (get() != bwie.CANCELLED) {
                ErrorReporter6.onError(new IllegalStateException("Subscription already set!"));
            }
            return;
        }
        upstream.request(Long.MAX_VALUE);
    }

    @Override
    public final void b(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            get().cancel();
            onError(e);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (isDisposed()) {
            ErrorReporter6.onError(error);
            return;
        }
        lazySet(bwie.CANCELLED);
        try {
            onError.accept(error);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            e.addSuppressed(error);
            ErrorReporter6.onError(e);
        }
    }

    @Override
    public final void onComplete() {
        if (isDisposed()) {
            return;
        }
        lazySet(bwie.CANCELLED);
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
        }
    }

    @Override
    public final void dispose() {
        bwie.c(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == bwie.CANCELLED;
    }
}
