package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer for a stream that only completes or fails: completion runs the action, an error goes
 * to the error consumer (without one, to the error plugins as an error nobody handles). It holds
 * the upstream subscription, so disposing of it stops the stream; after either signal it counts
 * as disposed. A failure inside the action or the consumer is reported to ErrorReporter6.
 */
public final class ResultSubscriber extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    public final ValueConsumer errorHandler;
    public final Action5 completeAction;

    public ResultSubscriber(Action5 completeAction) {
        this(bvnb.e, completeAction);
    }

    public ResultSubscriber(ValueConsumer errorHandler, Action5 completeAction) {
        this.errorHandler = errorHandler;
        this.completeAction = completeAction;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onError(Throwable e) {
        try {
            this.errorHandler.accept(e);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
        }
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onComplete() {
        try {
            this.completeAction.run();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
        }
        lazySet(DisposableHelper.DISPOSED);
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
