/*
 * Lifecycle observer that detaches a surface callback when its owner is destroyed and ignores
 * every other lifecycle event.
 */
package unnamed;

import androidx.car.app.utils.RemoteUtils;
import androidx.lifecycle.LifecycleOwner;

public final class SurfaceCallbackLifecycleObserver implements ScreenLifecycleObserver {
    final RemoteUtils.SurfaceCallbackStub surfaceCallback;

    public SurfaceCallbackLifecycleObserver(RemoteUtils.SurfaceCallbackStub surfaceCallbackStub) {
        this.surfaceCallback = surfaceCallbackStub;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Clearing the field leaves the stub holding no callback after destroy.
        this.surfaceCallback.mSurfaceCallback = null;
        // Unregistering lets the owner's lifecycle drop this observer so it receives no further
        // events.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop() {
    }
}
