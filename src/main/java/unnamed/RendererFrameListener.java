/*
 * Video frame metadata callback that stores, for each frame about to be rendered, its release time
 * and presentation time in the renderer's timestamps. The format arguments are ignored.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

import androidx.media3.common.Format;
import android.media.MediaFormat;

import com.google.android.libraries.youtube.media.player.exo2.ImageReaderMediaGlRenderer;

public final class RendererFrameListener implements VideoFrameMetadataListener
{
    @Override
    public final void onVideoFrameAboutToBeRendered(long presentationTime,
                        long releaseTime,
                        Format format,
                        MediaFormat mediaFormat)
    {
        ImageReaderMediaGlRenderer glRenderer = this.renderer;
        // releaseTime is passed first and presentationTime second, the reverse of the callback's
        // parameter order.
        glRenderer.timestamps.add(releaseTime, presentationTime);
    }

    public RendererFrameListener(ImageReaderMediaGlRenderer renderer)
    {
        this.renderer = renderer;
    }

    public final ImageReaderMediaGlRenderer renderer;
}
