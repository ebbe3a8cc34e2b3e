/*
 * Holds the inputs of one video layout, namely target size, mode and two regions, together with
 * the outputs LayoutMath derives from them: render size and a render config. The constructor
 * computes the outputs once. refresh recomputes all three under the instance lock, but only while
 * dirty is true, and then clears the flag. The static lists are the full-frame quads and corner
 * order that LayoutMath copies into its meshes.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;

import java.util.Arrays;
import java.util.List;

public final class VideoLayout {
    // Order in which the quad corners are emitted into the triangle strip.
    public static final int[] cornerOrder;
    public int targetWidth;
    public int targetHeight;
    public LayoutMode layoutMode;
    /**
     * Output size chosen by LayoutMath, which can differ from targetWidth and targetHeight. Those
     * two are passed to buildRenderConfig as the frame size for normalizing regions.
     */
    public int renderWidth;
    public int renderHeight;
    public MediaBuffer renderConfig;
    public StitchedSegmentsMetadataOuterClass$VideoRegion primaryRegion;
    public StitchedSegmentsMetadataOuterClass$VideoRegion secondaryRegion;
    /**
     * refresh does nothing while this is false, so it must be set after changing the inputs.
     */
    public boolean dirty;
    public static final List textureCoords;
    public static final List vertexCoords;

    static {
        // Corner lists run top-left, top-right, bottom-right, bottom-left, so indices 3, 2, 0, 1
        // yield bottom-left, bottom-right, top-left, top-right.
        cornerOrder = new int[]{3, 2, 0, 1};
        // Full-frame texture corners with v of 1 at the top, the same top-row convention as
        // LayoutMath.buildRegionQuad.
        List v0_2 = Arrays.asList(0f, 1f, 1f, 1f, 1f, 0f, 0f, 0f);
        textureCoords = v0_2;
        List v0_5 = Arrays.asList(-1f, 1f, 1f, 1f, 1f, -1f, -1f, -1f);
        vertexCoords = v0_5;
        // Upper and lower half quads; built but not kept.
        Arrays.asList(-1f, 1f, 1f, 1f, 1f, 0f, -1f, 0f);
        Arrays.asList(-1f, 0f, 1f, 0f, 1f, -1f, -1f, -1f);
    }

    public VideoLayout(int width, int height, LayoutMode layoutMode, StitchedSegmentsMetadataOuterClass$VideoRegion primaryRegion, StitchedSegmentsMetadataOuterClass$VideoRegion secondaryRegion) {
        super();
        this.targetWidth = width;
        this.targetHeight = height;
        this.primaryRegion = primaryRegion;
        this.secondaryRegion = secondaryRegion;
        this.layoutMode = layoutMode;
        this.renderWidth = LayoutMath.computeWidth(width, layoutMode, primaryRegion, secondaryRegion);
        this.renderHeight = LayoutMath.computeHeight(height, layoutMode, primaryRegion, secondaryRegion);
        this.renderConfig = LayoutMath.buildRenderConfig(width, height, layoutMode, primaryRegion, secondaryRegion);
    }

    public final void refresh() {
        synchronized(this) {
            if (this.dirty) {
                this.renderWidth = LayoutMath.computeWidth(this.targetWidth, this.layoutMode, this.primaryRegion, this.secondaryRegion);
                this.renderHeight = LayoutMath.computeHeight(this.targetHeight, this.layoutMode, this.primaryRegion, this.secondaryRegion);
                this.renderConfig = LayoutMath.buildRenderConfig(this.targetWidth, this.targetHeight, this.layoutMode, this.primaryRegion, this.secondaryRegion);
                this.dirty = false;
            }
        }
    }
}
