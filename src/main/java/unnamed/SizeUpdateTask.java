/*
 * A Runnable that records a new frame size on the renderer and marks it for reconfiguration. It
 * redraws when an output surface is attached, and exceptions go to reportError.
 */
package unnamed;

import com.google.android.libraries.youtube.media.player.exo2.ImageReaderMediaGlRenderer;

public final class SizeUpdateTask implements Runnable
{
    @Override
    public final void run()
    {
        ImageReaderMediaGlRenderer renderer = this.renderer;
        int width = this.width;
        int height = this.height;

        try
        {
            // An unchanged size returns without setting needsConfigure or redrawing; for example,
            // 1920x1080 applied twice does the work only once.
            if (renderer.width == width && renderer.height == height)
                return;
            renderer.width = width;
            renderer.height = height;
            // Set before setupGl so the GL setup can pick up the new size; without a surface the
            // flag waits for a later redraw.
            renderer.needsConfigure = true;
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

    public SizeUpdateTask(ImageReaderMediaGlRenderer renderer, int width, int height) {
        this.renderer = renderer;
        this.width = width;
        this.height = height;
    }

    public final ImageReaderMediaGlRenderer renderer;

    public final int width;

    public final int height;
}
