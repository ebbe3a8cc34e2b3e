package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;

/**
 * What a stitched-segments render needs: the layout mode, the width, the render params and the
 * background and foreground video regions.
 */
public final class RenderMetadata {
    public final int mode;
    public final int width;
    public final RenderParams params;
    public final StitchedSegmentsMetadataOuterClass$VideoRegion backgroundRegion;
    public final StitchedSegmentsMetadataOuterClass$VideoRegion foregroundRegion;

    public RenderMetadata(int mode, int width, RenderParams params,
                          StitchedSegmentsMetadataOuterClass$VideoRegion backgroundRegion,
                          StitchedSegmentsMetadataOuterClass$VideoRegion foregroundRegion) {
        this.mode = mode;
        this.width = width;
        this.params = params;
        this.backgroundRegion = backgroundRegion;
        this.foregroundRegion = foregroundRegion;
    }
}
