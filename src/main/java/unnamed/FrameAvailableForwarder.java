/*
 * Receives SurfaceTexture frame callbacks and posts a FrameReadyTask for each one to the
 * renderer's mainHandler, so the flag update and the render run on that handler's thread.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableForwarder implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceRenderer renderer;

    public FrameAvailableForwarder(SurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture callbackSurface) {
        SurfaceRenderer renderer = this.renderer;
        FrameReadyTask task = new FrameReadyTask(renderer);
        renderer.mainHandler.post(task);
    }
}
