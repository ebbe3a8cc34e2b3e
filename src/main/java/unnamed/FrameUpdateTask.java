/*
 * A Runnable that moves an ImageReaderMediaGlRenderer to a new StreamController. It drops queued
 * state and the newest unread image, stores the player, and records whether the player's config
 * needs a release. It then redraws only if an output surface is attached. Any exception goes to
 * renderer.reportError instead of escaping run.
 */
package unnamed;

import android.media.Image;

import com.google.android.libraries.youtube.media.player.exo2.ImageReaderMediaGlRenderer;

public final class FrameUpdateTask implements Runnable
{
    @Override
    public final void run()
    {
        ImageReaderMediaGlRenderer renderer = this.renderer;
        StreamController player = this.frameInfo;
        try
        {

            // trimQueue(0) runs before the image is dropped and before the new player is stored.
            renderer.trimQueue(0);
            // acquireLatestImage returns the newest image and discards older ones. Closing it
            // frees the reader's buffer, so no frame from the previous player stays pending.
            Image image = renderer.imageReader.acquireLatestImage();
            if (image != null)
                image.close();

            renderer.player = player;
            renderer.pendingLog = true;
            // needsRelease is worked out from the new player's config through
            // glFrameFactory.requiresRelease.
            boolean hadChain = renderer.glFrameFactory.requiresRelease(player.playerConfig);
            renderer.needsRelease = hadChain;
            // Without a surface, only the flags are set; a later task that attaches a surface does
            // the GL setup and drawing.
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

    public FrameUpdateTask(ImageReaderMediaGlRenderer renderer, StreamController frameInfo)
    {
        this.renderer = renderer;
        this.frameInfo = frameInfo;
    }

    public final ImageReaderMediaGlRenderer renderer;

    public final StreamController frameInfo;
}
