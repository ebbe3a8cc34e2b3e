/*
 * Links frame arrival on the SurfaceTexture to the GL view: each new frame calls requestRender,
 * which in when-dirty mode is what makes GlRenderer draw.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class SurfaceTextureFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final GlVideoSurfaceView host;

    public SurfaceTextureFrameListener(GlVideoSurfaceView host) {
        this.host = host;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.host.glSurfaceView.requestRender();
    }
}
