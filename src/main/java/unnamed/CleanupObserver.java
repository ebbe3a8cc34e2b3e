/*
 * Lifecycle observer holding an ExtrasHolder. When the observed owner is destroyed, it sets the
 * holder's extras to null; every other lifecycle callback does nothing.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

final class CleanupObserver implements DefaultLifecycleObserver {
    final ExtrasHolder holder;

    public CleanupObserver(ExtrasHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Clears the reference so that the holder no longer points at the extras after the owner
        // is destroyed.
        this.holder.extras = null;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }
}
