/*
 * Ties an emitter to an androidx Lifecycle: the emitter receives the lifecycle's states until the
 * lifecycle is destroyed, then completes and is disposed. When bind is called after destruction,
 * the emitter completes at once. Otherwise a LifecycleEventObserver is registered, and the
 * emitter's disposable is set to remove that observer again on the main thread.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.atomic.AtomicReference;

public final class LifecycleBinder implements LifecycleOwnerSource {
    public final Lifecycle lifecycle;

    public LifecycleBinder(final Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public final void bind(final bvkg emitter) {
        final DisposeRunnable disposeRunnable = new DisposeRunnable(emitter);
        // The lifecycle is already destroyed and no observer would ever get onDestroy, so the
        // emitter is completed and disposed now, as DisposeRunnable.run does.
        if (this.lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            final bvkg disposable = disposeRunnable.disposable;
            final DisposableRef disposableRef = (DisposableRef)disposable;
            final Disposable current = (Disposable)disposableRef.get();
            final DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (current != disposed && (Disposable)disposableRef.get() != disposed) {
                try {
                    ((DisposableRef)disposable).downstream.onComplete();
                }
                finally {
                    DisposableHelper.dispose((AtomicReference)disposable);
                }
            }
        }
        else {
            final StateObserver stateObserver = new StateObserver(emitter);
            final LifecycleEventObserver lifecycleEventObserver = new LifecycleEventObserver(stateObserver, disposeRunnable);
            final ObserveOnMainRunnable observeOnMainRunnable = new ObserveOnMainRunnable(this, lifecycleEventObserver);
            final ActionDisposable removal = new ActionDisposable(observeOnMainRunnable);
            // Disposing the emitter removes the observer from the lifecycle again.
            DisposableHelper.set((AtomicReference)emitter, removal);
            // The observer is added last, so any callback that arrives during registration finds
            // the removal action already installed on the emitter.
            this.lifecycle.addObserver(lifecycleEventObserver);
        }
    }
}
