package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Anchored popups: the popup goes on the side of the anchor with more room (below for an anchor in
 * the upper half, to the right for one in the left half, centred when the centres line up, no
 * anchor when the anchor fills the safe area), the room on each side is the gap to the safe area
 * beyond the margin and never negative, and an unattached view outside an activity measures
 * against the whole display shrunk by the margin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnchorLayoutUtilsTest {
    private static final Rect SAFE = new Rect(0, 0, 1000, 2000);

    private static AnchorPosition position(int left, int top, int right, int bottom) {
        return AnchorLayoutUtils.getAnchorPosition(new LayoutConstraints(SAFE, new Rect(left, top, right, bottom)));
    }

    @Test
    public void thePopupGoesTowardsTheLargerRoom() {
        assertEquals(AnchorPosition.BOTTOM_RIGHT, position(100, 100, 200, 200));
        assertEquals(AnchorPosition.BOTTOM_LEFT, position(800, 100, 900, 200));
        assertEquals(AnchorPosition.TOP_RIGHT, position(100, 1800, 200, 1900));
        assertEquals(AnchorPosition.TOP_LEFT, position(800, 1800, 900, 1900));
        assertEquals(AnchorPosition.BOTTOM_CENTER, position(400, 100, 600, 200));
        assertEquals(AnchorPosition.TOP_CENTER, position(400, 1800, 600, 1900));
        assertEquals(AnchorPosition.NO_ANCHOR, position(0, 0, 1000, 2000));
        // Full width but not full height still has an anchor.
        assertEquals(AnchorPosition.BOTTOM_CENTER, position(0, 100, 1000, 200));
    }

    @Test
    public void theRoomIsTheGapBeyondTheMarginOnTheChosenSide() {
        LayoutConstraints c = new LayoutConstraints(new Rect(0, 100, 1000, 2000), new Rect(300, 300, 500, 400));
        assertEquals(new Size(1000, 1580), AnchorLayoutUtils.computeSize(AnchorPosition.BOTTOM_LEFT, c, 20));
        assertEquals(new Size(1000, 180), AnchorLayoutUtils.computeSize(AnchorPosition.TOP_CENTER, c, 20));
        assertEquals(new Size(480, 1900), AnchorLayoutUtils.computeSize(AnchorPosition.RIGHT, c, 20));
        assertEquals(new Size(280, 1900), AnchorLayoutUtils.computeSize(AnchorPosition.LEFT, c, 20));
        assertEquals(new Size(1000, 1900), AnchorLayoutUtils.computeSize(AnchorPosition.NO_ANCHOR, c, 20));
    }

    @Test
    public void roomNeverGoesBelowZero() {
        LayoutConstraints c = new LayoutConstraints(new Rect(0, 0, 1000, 2000), new Rect(0, 10, 990, 1995));
        assertEquals(new Size(1000, 0), AnchorLayoutUtils.computeSize(AnchorPosition.TOP_RIGHT, c, 20));
        assertEquals(new Size(1000, 0), AnchorLayoutUtils.computeSize(AnchorPosition.BOTTOM_RIGHT, c, 20));
        assertEquals(new Size(0, 2000), AnchorLayoutUtils.computeSize(AnchorPosition.LEFT, c, 20));
        assertEquals(new Size(0, 2000), AnchorLayoutUtils.computeSize(AnchorPosition.RIGHT, c, 20));
    }

    @Test
    public void anUnattachedViewWithoutActivityUsesTheDisplayLessTheMargin() {
        Application app = RuntimeEnvironment.getApplication();
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        View anchor = new View(app);
        anchor.layout(0, 0, 40, 30);
        LayoutConstraints c = AnchorLayoutUtils.computeConstraints(anchor, 16);
        assertEquals(new Rect(16, 16, metrics.widthPixels - 16, metrics.heightPixels - 16), c.safeArea);
        assertEquals(new Rect(0, 0, 40, 30), c.anchorBounds);
    }
}
