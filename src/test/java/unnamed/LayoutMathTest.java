/*
 * Checks LayoutMath on regions built by region(x, y, w, h): wide 1280 x 540 at y 180, narrow 960 x
 * 720, and a secondary 1280 x 180 strip. Quads come back as Float lists of coordinate pairs.
 * Meshes hold getPlaneB values between -1 and 1 and getPlaneA values between 0 and 1, together
 * with an UpscaleMode. A zero or too-narrow secondary width and a frame with no width or no height
 * raise IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * Geometry for stitched two-region video: crop and region quads with their error paths, output
 * size per layout mode (a narrow primary region takes the secondary width), and the meshes for
 * passthrough, split screen and primary-only layouts.
 */
public class LayoutMathTest {
    private static StitchedSegmentsMetadataOuterClass$VideoRegion region(int x, int y, int w, int h) {
        StitchedSegmentsMetadataOuterClass$VideoRegion r = new StitchedSegmentsMetadataOuterClass$VideoRegion(0);
        r.c = x;
        r.d = y;
        r.e = w;
        r.f = h;
        return r;
    }

    /**
     * Narrows each double to float, so expectations such as 0.2 and 0.6 go through the same
     * rounding as LayoutMath's Float results and compare equal.
     */
    private static List<Float> floats(double... v) {
        Float[] out = new Float[v.length];
        for (int i = 0; i < v.length; i++) {
            out[i] = (float) v[i];
        }
        return Arrays.asList(out);
    }

    private final StitchedSegmentsMetadataOuterClass$VideoRegion wide = region(0, 180, 1280, 540);
    private final StitchedSegmentsMetadataOuterClass$VideoRegion narrow = region(0, 0, 960, 720);
    private final StitchedSegmentsMetadataOuterClass$VideoRegion secondary = region(0, 0, 1280, 180);

    @Test
    public void cropQuadInsetsByTheWidthRatioAndRejectsABadSecondaryWidth() {
        // The narrow primary is 960 of the secondary's 1280, so each side is inset by (1280 - 960)
        // / 1280 = 0.25, giving x of -0.75 and 0.75. The 0.2 argument becomes the top y and the
        // bottom stays at -1.
        assertEquals(floats(-0.75, 0.2, 0.75, 0.2, 0.75, -1, -0.75, -1),
                LayoutMath.buildCropQuad(narrow, secondary, 0.2f));
        // A secondary width of 0 is rejected, and so is 900, which is narrower than the 960
        // primary.
        for (StitchedSegmentsMetadataOuterClass$VideoRegion bad : Arrays.asList(region(0, 0, 0, 1), region(0, 0, 900, 1))) {
            try {
                LayoutMath.buildCropQuad(narrow, bad, 0f);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void regionQuadMapsPixelsToTextureSpaceAndRejectsAnEmptyFrame() {
        // A 640 x 360 block at (0, 360) in a 1280 x 720 frame covers 0 to 0.5 in x and 0.5 to 1 in
        // y once divided by the frame size.
        assertEquals(floats(0, 1, 0.5, 1, 0.5, 0.5, 0, 0.5),
                LayoutMath.buildRegionQuad(0, 360, 640, 360, 1280, 720));
        try {
            // A frame of height 0 is rejected rather than divided by.
            LayoutMath.buildRegionQuad(0, 0, 1, 1, 1280, 0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void outputSizeFollowsTheLayoutMode() {
        // Passthrough hands back the given width and height unchanged.
        assertEquals(100, LayoutMath.computeWidth(100, LayoutMode.PASSTHROUGH, wide, secondary));
        assertEquals(50, LayoutMath.computeHeight(50, LayoutMode.PASSTHROUGH, wide, secondary));
        // LIFA with a narrow primary takes the secondary's 1280 width, and its height is 540 + 180
        // = 720, the primary and secondary heights together.
        assertEquals(1280, LayoutMath.computeWidth(100, LayoutMode.LIFA, narrow, secondary));
        assertEquals(720, LayoutMath.computeHeight(50, LayoutMode.LIFA, wide, secondary));
        // LIFA_PIP keeps only the primary's 540 height. The width is the wide primary's own 1280,
        // or the secondary's 1280 when the primary is narrow.
        assertEquals(540, LayoutMath.computeHeight(50, LayoutMode.LIFA_PIP, wide, secondary));
        assertEquals(1280, LayoutMath.computeWidth(100, LayoutMode.LIFA_PIP, wide, secondary));
        assertEquals(1280, LayoutMath.computeWidth(100, LayoutMode.LIFA_PIP, narrow, secondary));
        // 16:9 counts as wide and keeps its own width.
        assertEquals(1280, LayoutMath.computeWidth(100, LayoutMode.LIFA_PIP, region(0, 0, 1280, 720), region(0, 0, 1920, 1)));
    }

    @Test
    public void passthroughMeshIsTheFullScreenQuad() {
        MediaBuffer mesh = LayoutMath.buildRenderConfig(1280, 720, LayoutMode.PASSTHROUGH, wide, secondary);
        assertEquals(floats(-1, -1, 1, -1, -1, 1, 1, 1), mesh.getPlaneB());
        assertEquals(floats(0, 0, 1, 0, 0, 1, 1, 1), mesh.getPlaneA());
        assertEquals(UpscaleMode.PASSTHROUGH, mesh.getUpscaleMode());
    }

    @Test
    public void splitMeshPutsTheSecondaryAboveTheSplitAndJoinsBothStrips() {
        MediaBuffer mesh = LayoutMath.buildRenderConfig(1280, 720, LayoutMode.LIFA, wide, secondary);
        // split = (540 - 180) / 720 = 0.5
        assertEquals(floats(-1, 0.5, 1, 0.5, -1, 1, 1, 1, 1, 1, -1, -1,
                -1, -1, 1, -1, -1, 0.5, 1, 0.5), mesh.getPlaneB());
        // Texture y from 0 to 0.25 covers the secondary's 180 of 720 rows and 0.25 to 1 the
        // primary; the repeated vertices in the middle join both strips in one list.
        assertEquals(floats(0, 0, 1, 0, 0, 0.25, 1, 0.25, 1, 0.25, 0, 0.25,
                0, 0.25, 1, 0.25, 0, 1, 1, 1), mesh.getPlaneA());
        // Split layouts recompose, unlike passthrough.
        assertEquals(UpscaleMode.RECOMPOSITION, mesh.getUpscaleMode());
    }

    @Test
    public void primaryOnlyMeshCropsANarrowRegion() {
        MediaBuffer mesh = LayoutMath.buildRenderConfig(960, 720, LayoutMode.LIFA_PIP, narrow, secondary);
        // The 960-wide primary is inset by (1280 - 960) / 1280 = 0.25 per side against the
        // secondary width, so x runs from -0.75 to 0.75 over the full height.
        assertEquals(floats(-0.75, -1, 0.75, -1, -0.75, 1, 0.75, 1), mesh.getPlaneB());
        assertEquals(floats(0, 0, 1, 0, 0, 1, 1, 1), mesh.getPlaneA());
    }

    @Test
    public void splitMeshCropsANarrowPrimaryBelowTheSplit() {
        MediaBuffer mesh = LayoutMath.buildRenderConfig(1280, 900, LayoutMode.LIFA, narrow, secondary);
        // split = (720 - 180) / 900 = 0.6; inset = (1280 - 960) / 1280 = 0.25
        assertEquals(floats(-1, 0.6, 1, 0.6, -1, 1, 1, 1, 1, 1, -0.75, -1,
                -0.75, -1, 0.75, -1, -0.75, 0.6, 0.75, 0.6), mesh.getPlaneB());
    }

    @Test
    public void splitMeshOfRegionsWithoutHeightSplitsAtTheMiddle() {
        // With both heights 0 the split lands at y 0, the middle of the -1 to 1 range.
        MediaBuffer mesh = LayoutMath.buildRenderConfig(1280, 720, LayoutMode.LIFA, region(0, 0, 1280, 0), region(0, 0, 1280, 0));
        assertEquals(floats(-1, 0, 1, 0, -1, 1, 1, 1, 1, 1, -1, -1,
                -1, -1, 1, -1, -1, 0, 1, 0), mesh.getPlaneB());
    }

    @Test
    public void primaryOnlyMeshOfAWideRegionFillsTheScreenAndSamplesTheRegion() {
        MediaBuffer mesh = LayoutMath.buildRenderConfig(1280, 720, LayoutMode.LIFA_PIP,
                region(320, 180, 960, 360), region(0, 0, 1920, 1));
        assertEquals(floats(-1, -1, 1, -1, -1, 1, 1, 1), mesh.getPlaneB());
        // Region x 320 to 1280 over 1280 gives 0.25 to 1, and y 180 to 540 over 720 gives 0.25 to
        // 0.75; the positions still fill the whole screen.
        assertEquals(floats(0.25, 0.25, 1, 0.25, 0.25, 0.75, 1, 0.75), mesh.getPlaneA());
        assertEquals(UpscaleMode.RECOMPOSITION, mesh.getUpscaleMode());
    }

    @Test
    public void regionQuadRejectsAFrameWithoutWidth() {
        try {
            // A frame of width 0 is rejected just like one of height 0.
            LayoutMath.buildRegionQuad(0, 0, 1, 1, 0, 720);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
