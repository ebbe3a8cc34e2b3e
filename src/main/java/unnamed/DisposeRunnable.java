/*
 * Completes an emitter's downstream and then disposes the emitter, and does nothing if the emitter
 * is already disposed. LifecycleEventObserver runs it on destroy.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposeRunnable implements Runnable {
    public final bvkg disposable;

    public DisposeRunnable(final bvkg disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void run() {
        final bvkg disposable = this.disposable;
        final DisposableRef disposableRef = (DisposableRef)disposable;
        final Disposable current = (Disposable)disposableRef.get();
        final DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (current != disposed && (Disposable)disposableRef.get() != disposed) {
            try {
                ((DisposableRef)disposable).downstream.onComplete();
            }
            finally {
                // This runs in finally so the emitter is disposed even when onComplete throws, and
                // a second run then sees DISPOSED and skips.
                DisposableHelper.dispose((AtomicReference)disposable);
            }
        }
    }
}
