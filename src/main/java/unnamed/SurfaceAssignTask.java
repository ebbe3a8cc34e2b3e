/*
 * A Runnable that takes the Surface from a SurfaceRenderTarget, assigns it as the renderer's
 * output surface and marks a texture as needed. It does no GL setup or drawing, and it has no
 * exception handling.
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.youtube.media.player.exo2.ImageReaderMediaGlRenderer;

public final class SurfaceAssignTask implements Runnable
{
    public SurfaceAssignTask(ImageReaderMediaGlRenderer renderer, RenderTarget holder) {
        this.renderer = renderer;
        this.surfaceHolder = holder;
    }

    @Override
    public final void run()
    {
        // holder must be a SurfaceRenderTarget, or the cast throws ClassCastException.
        Surface newSurface = ((SurfaceRenderTarget) this.surfaceHolder).surface;
        this.renderer.outputSurface = newSurface;
        this.renderer.needsTexture = true;
    }

    public final ImageReaderMediaGlRenderer renderer;
    public final RenderTarget surfaceHolder;
}
