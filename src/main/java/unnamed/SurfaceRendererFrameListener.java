/*
 * Feeds each video frame's presentation time and frame number from the media3 frame metadata
 * callback into the renderer's frameTimestamps consumer.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

import androidx.media3.common.Format;
import android.media.MediaFormat;

public final class SurfaceRendererFrameListener implements VideoFrameMetadataListener {
    public final SurfaceRenderer renderer;

    public SurfaceRendererFrameListener(SurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long frameNumber, long presentationTimeUs, Format format, MediaFormat mediaFormat) {
        // Records each frame's presentation time against its frame number; the format arguments
        // are ignored.
        FrameConsumer consumer = this.renderer.frameTimestamps;
        // record takes the time first and the frame number second, the reverse of the callback's
        // order; frameTimestamps is read from the renderer again on every frame.
        consumer.record(presentationTimeUs, frameNumber);
    }
}
