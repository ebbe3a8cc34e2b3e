/*
 * Builds StoryboardSpec from a URL template, a level number, a '#'-separated spec and a duration
 * in milliseconds, then checks frame lookup, page count and page URLs. The expected URLs show $L,
 * $N and $M replaced by the level, the name and the page number. The signature is appended as sigh
 * unless the template already carries one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J28, scrubbing preview: a storyboard level's spec (width#height#frames#columns#rows#interval#name#sig)
 * maps a position to a clamped frame, pages the frames and builds each page's signed URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoryboardSpecTest {
    /**
     * The template already has a query string, so the signature is appended with &.
     */
    private static final String TEMPLATE = "https://sb.test/v/$L/$N/M$M.jpg?sqp=q";

    @Test
    public void positionsMapToClampedFramesAndPagesToSignedUrls() {
        // 101 frames at 2000 ms intervals; with 5x5 = 25 frames per page, 101 frames fill 5 pages,
        // the last one partly.
        StoryboardSpec spec = new StoryboardSpec(TEMPLATE, 1, "160#90#101#5#5#2000#L1#sig", 202000L);

        // 9000 ms over 2000 ms frames is 4.5 and maps to frame 5. A position far past the end
        // clamps to the last frame, 100, and a negative one clamps to 0.
        assertEquals(5, spec.getFrameIndex(9000L));
        assertEquals(100, spec.getFrameIndex(999999L));
        assertEquals(0, spec.getFrameIndex(-4000L));
        assertEquals(5, spec.getPageCount());
        // Page 4 is the last of pages 0 to 4, so page 5 has no URL.
        assertEquals("https://sb.test/v/1/L1/M4.jpg?sqp=q&sigh=sig", spec.getFrameUrl(4));
        assertNull(spec.getFrameUrl(5));
        // A template with its own sigh keeps it, and the spec's signature x is not added.
        assertEquals("https://sb.test/v/0/L0/M0.jpg?sigh=own",
                new StoryboardSpec("https://sb.test/v/$L/$N/M$M.jpg?sigh=own", 0, "1#1#1#1#1#0#L0#x", 1L).getFrameUrl(0));
    }

    @Test
    public void malformedSpecsAreRefusedButALiveOneMayHaveNoFrames() {
        // Refused: a spec with only seven fields, a zero height, or zero frames with a signature.
        // Zero frames with an empty signature field is accepted and gives no pages.
        assertThrows(IllegalArgumentException.class, () -> new StoryboardSpec(TEMPLATE, 0, "160#90#101#5#5#2000#L1", 1L));
        assertThrows(IllegalArgumentException.class, () -> new StoryboardSpec(TEMPLATE, 0, "160#0#101#5#5#2000#L1#s", 1L));
        assertThrows(IllegalArgumentException.class, () -> new StoryboardSpec(TEMPLATE, 0, "160#90#0#5#5#2000#L1#s", 1L));
        assertEquals(0, new StoryboardSpec(TEMPLATE, 0, "160#90#0#5#5#2000#L1#", 0L).getPageCount());
    }

    @Test
    public void withoutAnIntervalTheFrameIsTheSameShareOfTheFramesAsThePositionIsOfTheDuration() {
        // With interval 0, frame = position / duration × frames: 50000 / 200000 × 100 = 25. A
        // position past the end clamps to 99.
        StoryboardSpec spec = new StoryboardSpec(TEMPLATE, 0, "160#90#100#5#5#0#L0#s", 200000L);
        assertEquals(25, spec.getFrameIndex(50000L));
        assertEquals(99, spec.getFrameIndex(400000L));
    }

    @Test
    public void specsWithoutWidthColumnsOrRowsAreRefused() {
        // A zero width, zero columns or zero rows are each refused.
        assertThrows(IllegalArgumentException.class, () -> new StoryboardSpec(TEMPLATE, 0, "0#90#101#5#5#2000#L1#s", 1L));
        assertThrows(IllegalArgumentException.class, () -> new StoryboardSpec(TEMPLATE, 0, "160#90#101#0#5#2000#L1#s", 1L));
        assertThrows(IllegalArgumentException.class, () -> new StoryboardSpec(TEMPLATE, 0, "160#90#101#5#0#2000#L1#s", 1L));
    }

    @Test
    public void aNegativePageHasNoUrlAndABuiltPageUrlIsReused() {
        StoryboardSpec spec = new StoryboardSpec(TEMPLATE, 1, "160#90#101#5#5#2000#L1#sig", 202000L);
        // -1 yields null, like an out-of-range page.
        assertNull(spec.getFrameUrl(-1));
        // The same page gives the identical String object, so a page's URL is built once and then
        // reused.
        assertSame(spec.getFrameUrl(0), spec.getFrameUrl(0));
    }
}
