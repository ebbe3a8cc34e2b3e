/*
 * Translates lifecycle callbacks into LifecycleState values for the emitter held by a
 * StateObserver, and runs a completion action on destroy. Each callback sends the state reached
 * after its event: onCreate and onStop send CREATED, onStart and onPause send STARTED, and
 * onResume sends RESUMED. Values go straight to the emitter's downstream and are dropped once the
 * emitter is DISPOSED.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

final class LifecycleEventObserver implements DefaultLifecycleObserver {
    final ValueConsumer observer;
    final Runnable runnable;

    /**
     * The observer must be a StateObserver, because every callback casts it. The runnable is the
     * DisposeRunnable that LifecycleBinder passes in.
     */
    public LifecycleEventObserver(final ValueConsumer observer, final Runnable runnable) {
        this.observer = observer;
        this.runnable = runnable;
    }

    @Override
    public final void onCreate(final LifecycleOwner lifecycleOwner) {
        final LifecycleState lifecycleState = LifecycleState.CREATED;
        final DisposableRef disposableRef = (DisposableRef)((StateObserver)this.observer).disposable;
        final DisposableHelper disposed = DisposableHelper.DISPOSED;
        if ((Disposable)disposableRef.get() != disposed && (Disposable)disposableRef.get() != disposed) {
            disposableRef.downstream.onNext(lifecycleState);
        }
    }

    @Override
    public final void onDestroy(final LifecycleOwner lifecycleOwner) {
        // Completes and disposes the emitter, so later callbacks see DISPOSED and send nothing.
        this.runnable.run();
    }

    @Override
    public final void onPause(final LifecycleOwner lifecycleOwner) {
        // Pausing leaves the owner started but no longer resumed, so RESUMED steps back to
        // STARTED.
        final LifecycleState lifecycleState = LifecycleState.STARTED;
        final DisposableRef disposableRef = (DisposableRef)((StateObserver)this.observer).disposable;
        final DisposableHelper disposed = DisposableHelper.DISPOSED;
        if ((Disposable)disposableRef.get() != disposed && (Disposable)disposableRef.get() != disposed) {
            disposableRef.downstream.onNext(lifecycleState);
        }
    }

    @Override
    public final void onStop(final LifecycleOwner lifecycleOwner) {
        // Stopping drops the owner back to CREATED. For example, pause and then stop send RESUMED,
        // STARTED, then CREATED in turn.
        final LifecycleState lifecycleState = LifecycleState.CREATED;
        final DisposableRef disposableRef = (DisposableRef)((StateObserver)this.observer).disposable;
        final DisposableHelper disposed = DisposableHelper.DISPOSED;
        if ((Disposable)disposableRef.get() != disposed && (Disposable)disposableRef.get() != disposed) {
            disposableRef.downstream.onNext(lifecycleState);
        }
    }

    @Override
    public final void onStart(final LifecycleOwner lifecycleOwner) {
        final LifecycleState lifecycleState = LifecycleState.STARTED;
        final DisposableRef disposableRef = (DisposableRef)((StateObserver)this.observer).disposable;
        final DisposableHelper disposed = DisposableHelper.DISPOSED;
        if ((Disposable)disposableRef.get() != disposed && (Disposable)disposableRef.get() != disposed) {
            disposableRef.downstream.onNext(lifecycleState);
        }
    }

    @Override
    public final void onResume(final LifecycleOwner lifecycleOwner) {
        final LifecycleState lifecycleState = LifecycleState.RESUMED;
        final DisposableRef disposableRef = (DisposableRef)((StateObserver)this.observer).disposable;
        final DisposableHelper disposed = DisposableHelper.DISPOSED;
        if ((Disposable)disposableRef.get() != disposed && (Disposable)disposableRef.get() != disposed) {
            disposableRef.downstream.onNext(lifecycleState);
        }
    }
}
