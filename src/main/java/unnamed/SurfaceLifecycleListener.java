/*
 * Extends SurfaceListener with callbacks for playback state and for surface replacement.
 * SurfaceTextureListenerImpl calls onSurfaceAvailable, onSurfaceRetired and onSurfaceDestroyed
 * only when the host's callback implements this interface, and passes a generation count with the
 * first two.
 */
package unnamed;

import android.view.Surface;

public interface SurfaceLifecycleListener extends SurfaceListener {
    void onPlaybackStateChanged(boolean isPlaying, long positionMs, long durationMs, boolean isBuffering);

    void onSurfaceAvailable(Surface newSurface, long generation);

    void onSurfaceDestroyed(Surface surface);

    void onSurfaceRetired(Surface oldSurface, long generation);

    void onSurfaceUpdated(Surface updatedSurface, long generation);

    void onSurfaceSet(Surface newSurface);

    void onRenderReady();
}
