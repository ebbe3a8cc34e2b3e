/*
 * Builds a PlaybackCue covering startMs to endMs, carrying RenderMetadata made from the mode,
 * width, render params and background and foreground regions.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;

public final class GlRenderStitchedSegmentsTask extends PlaybackCue {
    public final RenderMetadata metadata;

    public GlRenderStitchedSegmentsTask(String videoId, int mode, int width,
                                          RenderParams params,
                                          StitchedSegmentsMetadataOuterClass$VideoRegion backgroundRegion,
                                          StitchedSegmentsMetadataOuterClass$VideoRegion foregroundRegion,
                                          long startMs, long endMs, boolean isEnabled) {
        // The cue id is the bare videoId, or the videoId prefixed when isEnabled is true: for
        // example, "abc" becomes "lifa_gl_render_stitched_segments:abc".
        super(startMs, endMs, 1, 2, isEnabled ? "lifa_gl_render_stitched_segments:".concat(videoId) : videoId);
        this.metadata = new RenderMetadata(mode, width, params, backgroundRegion, foregroundRegion);
    }
}
