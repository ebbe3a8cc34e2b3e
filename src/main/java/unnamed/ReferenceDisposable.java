package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable holding a value that is handed to onDisposed once, on the first dispose; an error
 * thrown there is sent to the global reporter. Disposed once the value is gone.
 */
public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {
    ReferenceDisposable(T value) {
        super(value);
    }

    /** Runs the held value's release work. */
    protected abstract void onDisposed(T value);

    @Override
    public final void dispose() {
        if (get() != null) {
            T value = getAndSet(null);
            if (value != null) {
                try {
                    onDisposed(value);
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
