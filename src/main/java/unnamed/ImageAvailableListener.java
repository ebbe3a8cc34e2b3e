/*
 * Callback run when the ImageReader has a new image. It marks a frame as available and, if an
 * output surface is attached, sets up GL and draws the latest frame. Exceptions go to reportError
 * instead of reaching the reader's thread.
 */
package unnamed;

import android.media.ImageReader;

import com.google.android.libraries.youtube.media.player.exo2.ImageReaderMediaGlRenderer;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    @Override
    public final void onImageAvailable(ImageReader reader) {
        ImageReaderMediaGlRenderer glRenderer = this.renderer;
        try {
            // Set before the surface check, so a frame that arrives with no surface is still
            // recorded and can be drawn once a surface is attached.
            glRenderer.frameAvailable = true;
            if (glRenderer.outputSurface != null) {
                glRenderer.setupGl();
                glRenderer.renderLatestFrame();
            }
        } catch (Exception e) {
            glRenderer.reportError(e);
        }
    }

    public ImageAvailableListener(ImageReaderMediaGlRenderer renderer) {
        this.renderer = renderer;
    }

    public final ImageReaderMediaGlRenderer renderer;
}
