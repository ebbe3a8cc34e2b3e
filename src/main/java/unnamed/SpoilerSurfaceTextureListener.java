/*
 * Connects a TextureView's surface to a SpoilerOverlay's playback: when the texture becomes
 * available it wraps it in a Surface kept on the overlay and starts the overlay's controller; when
 * the texture is destroyed it stops playback, then releases and clears that surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public final class SpoilerSurfaceTextureListener implements TextureView.SurfaceTextureListener {
    public final SpoilerOverlay host;

    public SpoilerSurfaceTextureListener(SpoilerOverlay overlay) {
        this.host = overlay;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        Surface surface = new Surface(texture);
        SpoilerOverlay overlay = this.host;
        overlay.surface = surface;
        SpoilerPlaybackController controller = overlay.controller;
        controller.startPlayback();
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        SpoilerOverlay overlay = this.host;
        SpoilerPlaybackController controller = overlay.controller;
        // Playback is stopped before the surface it may draw into is released.
        controller.stopPlayback();
        Surface surface = overlay.surface;
        if (surface != null) {
            surface.release();
            overlay.surface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself after this call.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
