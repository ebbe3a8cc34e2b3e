package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable slot: a holds the current disposable, which a caller sets or replaces through
 * DisposableHelper; disposing the slot disposes what it holds and every disposable set later.
 */
public final class SequentialDisposable implements Disposable {
    public final AtomicReference<Disposable> a = new AtomicReference<>();

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.a);
    }

    @Override
    public final boolean isDisposed() {
        return this.a.get() == DisposableHelper.DISPOSED;
    }
}
