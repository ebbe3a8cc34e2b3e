/*
 * Ties the view's playback to its TextureView surface. A Surface is created when the texture
 * becomes available, and playback starts then. When the texture is destroyed, playback stops and
 * the Surface is released. The surface field holds that Surface, or null when none is live.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;

public final class TenxSurfaceListener implements TextureView.SurfaceTextureListener {
    public Surface surface;
    public final UnpluggedTenxView view;

    public TenxSurfaceListener(UnpluggedTenxView view) {
        this.view = view;
    }

    @Override public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int w, int h) {
        surface = new Surface(surfaceTexture);
        view.overlayController.startPlayback();
    }

    @Override public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Playback is stopped before the Surface is released, so nothing keeps drawing into a
        // released surface.
        this.view.overlayController.stopPlayback();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true tells TextureView to release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override public final void onSurfaceTextureUpdated(SurfaceTexture t) {
    }

    @Override public final void onSurfaceTextureSizeChanged(SurfaceTexture s, int w, int h) {
    }
}
