/*
 * Lifecycle observer that calls release on its VisibilityGate when onDestroy arrives, and does
 * nothing for every other callback. LifecycleDestroyTask attaches it when the lifecycle has not
 * yet reached DESTROYED.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

final class DestroyCallbackObserver implements ScreenLifecycleObserver
{
    final VisibilityGate callback;

    public DestroyCallbackObserver(VisibilityGate callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}
    @Override
    public final void onDestroy(LifecycleOwner owner)
    {
        callback.release();
    }
    @Override
    public final void onPause(LifecycleOwner owner) {}
    @Override
    public final void onResume(LifecycleOwner owner) {}
    @Override
    public final void onStart(LifecycleOwner owner) {}
    @Override
    public final void onStop() {}
}
