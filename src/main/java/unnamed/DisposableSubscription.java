package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable that runs its cancellable once, on the first dispose; a cancellable that throws
 * has its error sent to the global reporter.
 */
public final class DisposableSubscription extends AtomicReference<Cancellable> implements Disposable {
    public DisposableSubscription(Cancellable cancellable) {
        super(cancellable);
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            Cancellable cancellable = getAndSet(null);
            if (cancellable != null) {
                try {
                    cancellable.cancel();
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
