/*
 * A Runnable that replaces the renderer's output surface, detaches the GL context when the new
 * surface is null, and redraws onto a non-null surface. Exceptions go to reportError.
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.youtube.media.player.exo2.ImageReaderMediaGlRenderer;

public final class SurfaceSwapTask implements Runnable
{
    @Override
    public final void run()
    {
        ImageReaderMediaGlRenderer renderer = this.renderer;
        try
        {
            // Passing the same surface again returns without marking a texture or redrawing.
            if (renderer.outputSurface == this.surface)
                return;
            renderer.needsTexture = true;
            renderer.outputSurface = this.surface;
            // A null surface also clears the GL context's surface; the outputSurface check below
            // then skips drawing.
            if (this.surface == null)
                renderer.glContextHolder.setSurface(null);
            if (renderer.outputSurface != null)
            {
                renderer.setupGl();
                renderer.renderLatestFrame();
            }
        }
        catch (Exception exception)
        {
            renderer.reportError(exception);
        }
    }

    public SurfaceSwapTask(ImageReaderMediaGlRenderer renderer, Surface surface) {
        this.renderer = renderer;
        this.surface = surface;
    }

    public final ImageReaderMediaGlRenderer renderer;

    public final Surface surface;
}
