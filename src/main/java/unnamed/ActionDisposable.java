package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable that runs its action once, on the first dispose; an action that throws has its
 * error sent to the global reporter.
 */
public final class ActionDisposable extends AtomicReference<Action5> implements Disposable {
    public ActionDisposable(Action5 action) {
        super(action);
        if (action == null) {
            throw new NullPointerException("value is null");
        }
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            Action5 action = getAndSet(null);
            if (action != null) {
                try {
                    action.run();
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
