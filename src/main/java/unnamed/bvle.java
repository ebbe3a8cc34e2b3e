/*
 * A one-shot cancellation handle: the runnable is held in the atomic reference and cleared when it
 * runs.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable that runs its runnable once, on the first dispose.
 */
public final class bvle extends AtomicReference<Runnable> implements Disposable {
    public bvle(Runnable runnable) {
        super(runnable);
        if (runnable == null) {
            throw new NullPointerException("value is null");
        }
    }

    @Override
    public final void dispose() {
        // getAndSet lets only one dispose call, even among concurrent ones, get the runnable;
        // every later call sees null and does nothing.
        Runnable runnable = getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
