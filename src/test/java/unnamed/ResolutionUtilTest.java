/*
 * Exercises two static lookups from a width and height to a resolution tier, each returning -1
 * when no tier fits. The high-resolution flag is a static on FormatStreamModel that moves the
 * upper cap, so tests that depend on it set it explicitly and the original value is restored after
 * each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import org.junit.After;
import org.junit.Test;

/**
 * Resolution tiers for track candidates: the smallest tier holding a size, capped at 2160p unless
 * high resolution is supported (then 4320p), and the orientation-free closest tier with its 1.3
 * tolerance.
 */
public class ResolutionUtilTest {
    /**
     * Captured when the test instance is built, before any test changes the static.
     */
    private final boolean savedHighResolution = FormatStreamModel.highResolutionSupported;

    @After
    public void restore() {
        FormatStreamModel.highResolutionSupported = savedHighResolution;
    }

    @Test
    public void aSizeMapsToTheSmallestTierThatHoldsIt() {
        FormatStreamModel.highResolutionSupported = false;
        // 1000 wide exceeds 854, so the 720 tier is the smallest holding 1000x600.
        assertEquals(720, ResolutionUtil.getResolutionTier(1000, 600));
        assertEquals(1080, ResolutionUtil.getResolutionTier(1920, 1080));
        assertEquals(480, ResolutionUtil.getResolutionTier(854, 400));
        // Width and height are checked separately: 700 tall needs 720 even though 100 wide fits
        // the smallest tier.
        assertEquals(720, ResolutionUtil.getResolutionTier(100, 700));
        assertEquals(144, ResolutionUtil.getResolutionTier(100, 0));
        // A zero-by-zero size has no tier, while 100x0 fits the smallest one.
        assertEquals(-1, ResolutionUtil.getResolutionTier(0, 0));
    }

    @Test
    public void theCapDependsOnHighResolutionSupport() {
        FormatStreamModel.highResolutionSupported = false;
        assertEquals(2160, ResolutionUtil.getResolutionTier(3000, 1600));
        assertEquals(2160, ResolutionUtil.getResolutionTier(3840, 2160));
        // One pixel beyond 3840x2160 in either direction fails while the cap is 2160.
        assertEquals(-1, ResolutionUtil.getResolutionTier(3841, 2160));
        assertEquals(-1, ResolutionUtil.getResolutionTier(3840, 2161));
        FormatStreamModel.highResolutionSupported = true;
        assertEquals(2880, ResolutionUtil.getResolutionTier(5000, 2800));
        assertEquals(4320, ResolutionUtil.getResolutionTier(6000, 3000));
        assertEquals(-1, ResolutionUtil.getResolutionTier(7681, 100));
    }

    @Test
    public void closestTierToleratesThirtyPercentAndIgnoresOrientation() {
        // 1600x900 lies above 1280x720 yet within the tolerance, so it maps to 720, and swapping
        // width and height gives the same tier.
        assertEquals(720, ResolutionUtil.getClosestResolutionTier(1600, 900));
        assertEquals(720, ResolutionUtil.getClosestResolutionTier(900, 1600));
        assertEquals(1080, ResolutionUtil.getClosestResolutionTier(1920, 1080));
        assertEquals(144, ResolutionUtil.getClosestResolutionTier(10, 10));
        assertEquals(4320, ResolutionUtil.getClosestResolutionTier(20000, 20000));
    }

    @Test
    public void closestTierRejectsNegativeOrEmptySizes() {
        // A negative side or an all-zero size gives -1.
        assertEquals(-1, ResolutionUtil.getClosestResolutionTier(0, 0));
        assertEquals(-1, ResolutionUtil.getClosestResolutionTier(-1, 100));
        assertEquals(-1, ResolutionUtil.getClosestResolutionTier(100, -1));
    }

    @Test
    public void closestTierAlsoHoldsTheShortSideAgainstTheTierHeight() {
        // A square 1080x1080 fits the 854 width tier but not its 480 height, so it stays at 1080.
        assertEquals(1080, ResolutionUtil.getClosestResolutionTier(1080, 1080));
    }
}
