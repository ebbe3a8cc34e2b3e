/*
 * Checks PlacementCalculator on a 400 x 800 px screen (mdpi, so one dp is one px), using 100 x 40
 * px anchor views placed by margins in a FrameLayout. For computePosition the numbers after the
 * placement are the box width and height, the 16 px screen margin, the 24 px minTop and the gap to
 * the anchor, followed by a flag enabling the off-screen fallback and a flag applying window
 * insets; computeSize takes the same margin, minTop, gap and insets flag. Placements 1 to 8 are
 * below left, centre and right, above left, centre and right, then right of and left of the
 * anchor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;
import android.graphics.Insets;
import android.graphics.Point;
import android.util.Size;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * J101, menus as contextual sheets: the sheet goes on the side of the screen away from its anchor,
 * below/right of it and clear of minTop, and a box that would leave the screen falls back to the
 * bottom center.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h800dp-mdpi")
public class PlacementCalculatorTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout root = new FrameLayout(activity);

    /**
     * Adds a 100 x 40 px anchor whose top-left corner sits at the given margins; it has real
     * coordinates only once root is the content view and laid out.
     */
    private View anchorAt(int left, int top) {
        View anchor = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 40);
        params.leftMargin = left;
        params.topMargin = top;
        root.addView(anchor, params);
        return anchor;
    }

    @Test
    public void sheetIsPlacedAwayFromItsAnchorAndKeptOnScreen() {
        View upperLeft = anchorAt(20, 100);
        View lowerRight = anchorAt(300, 600);
        View centered = anchorAt(150, 600);
        activity.setContentView(root);
        // Idling runs the pending layout pass; before it the anchors have no size or position to
        // measure from.
        ShadowLooper.idleMainLooper();

        // Each anchor gets the placement that points away from its part of the screen: below left
        // for the upper-left one, above for the two low ones.
        assertEquals(1, PlacementCalculator.getAnchorSide(activity, upperLeft));
        assertEquals(6, PlacementCalculator.getAnchorSide(activity, lowerRight));
        assertEquals(5, PlacementCalculator.getAnchorSide(activity, centered));
        // Below left: x is the anchor's left 20 and y is its bottom 140 plus the gap 8.
        assertEquals(new Point(20, 148), PlacementCalculator.computePosition(activity, upperLeft, 1, 200, 300, 16, 24, 8, true, false));
        // Right of the anchor: x = 120 + 8; centring 300 px on a 40 px anchor gives 100 - 130 =
        // -30, which is raised to minTop 24.
        assertEquals(new Point(128, 24), PlacementCalculator.computePosition(activity, upperLeft, 7, 200, 300, 16, 24, 8, true, false));
        // Above right with no fallback: x = 120 - 200 and y = 100 - 8 - 300, a box off the
        // top-left of the screen.
        assertEquals(new Point(-80, -208), PlacementCalculator.computePosition(activity, upperLeft, 6, 200, 300, 16, 24, 8, false, false));
        // With the fallback the same box moves to the bottom, y = 800 - 300 - 16, with x at 84.
        assertEquals(new Point(84, 484), PlacementCalculator.computePosition(activity, upperLeft, 6, 200, 300, 16, 24, 8, true, false));
        // Below left: the width runs from the anchor's left 20 to 400 - 16, the height from 148 to
        // 800 - 16.
        assertEquals(new Size(364, 636), PlacementCalculator.computeSize(activity, upperLeft, 1, 16, 24, 8, false));
        // Placement 0 has no size and throws, while computePosition returns the origin for it.
        assertThrows(IllegalStateException.class, () -> PlacementCalculator.computeSize(activity, upperLeft, 0, 16, 24, 8, false));
    }

    @Test
    public void upperRowsGoBelowAndLowerRowsAboveAlignedLeftCentredOrRight() {
        View anchor = anchorAt(300, 600); // right edge 400 is past the 16 px margin
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();

        // Centred below: 300 + (100 - 200) / 2 = 250, with y = 600 + 40 + 8.
        assertEquals(new Point(250, 648), PlacementCalculator.computePosition(activity, anchor, 2, 200, 100, 16, 24, 8, false, false));
        // Right-aligned below: the anchor's right edge is capped at 400 - 16, so x = 384 - 200.
        assertEquals(new Point(184, 648), PlacementCalculator.computePosition(activity, anchor, 3, 200, 100, 16, 24, 8, false, false));
        // Above: y = 600 - 8 - 100, and left alignment keeps x at the anchor's left 300.
        assertEquals(new Point(300, 492), PlacementCalculator.computePosition(activity, anchor, 4, 200, 100, 16, 24, 8, false, false));
        assertEquals(new Point(250, 492), PlacementCalculator.computePosition(activity, anchor, 5, 200, 100, 16, 24, 8, false, false));
        assertEquals(new Point(0, 0), PlacementCalculator.computePosition(activity, anchor, 0, 200, 100, 16, 24, 8, false, false));
    }

    @Test
    public void sidePlacementsAreCentredOnTheAnchorAndShiftedUpToStayAboveTheBottomMargin() {
        View anchor = anchorAt(300, 600);
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();

        // Centred: 600 + (40 - 300) / 2 = 470, and 470 + 300 still ends above 800 - 16.
        assertEquals(new Point(92, 470), PlacementCalculator.computePosition(activity, anchor, 8, 200, 300, 16, 24, 8, false, false));
        // Centred at 420, a 400 px box would end 36 px past 784, so it moves up to 384.
        assertEquals(new Point(92, 384), PlacementCalculator.computePosition(activity, anchor, 8, 200, 400, 16, 24, 8, false, false));
        // Right of the anchor: x = 400 + 8 although that starts past the screen's edge; the upward
        // shift is the same as on the left.
        assertEquals(new Point(408, 384), PlacementCalculator.computePosition(activity, anchor, 7, 200, 400, 16, 24, 8, false, false));
    }

    @Test
    public void sizeTakesTheWidthOfThePlacementsSideAndTheHeightAboveBelowOrBesideTheAnchor() {
        View upperLeft = anchorAt(20, 100);
        View lowerRight = anchorAt(300, 600);
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();

        // Below the anchor: 800 - 148 - 16 = 636 high; centre gets 400 - 32, right-aligned ends at 120 - 16.
        assertEquals(new Size(368, 636), PlacementCalculator.computeSize(activity, upperLeft, 2, 16, 24, 8, false));
        assertEquals(new Size(104, 636), PlacementCalculator.computeSize(activity, upperLeft, 3, 16, 24, 8, false));
        // Above the anchor: 592 - 24 = 568 high; left-aligned starts at 300.
        assertEquals(new Size(84, 568), PlacementCalculator.computeSize(activity, lowerRight, 4, 16, 24, 8, false));
        assertEquals(new Size(368, 568), PlacementCalculator.computeSize(activity, lowerRight, 5, 16, 24, 8, false));
        // Above right also gets 368: the anchor's right 400 is capped at 384, and 384 - 16 = 368.
        assertEquals(new Size(368, 568), PlacementCalculator.computeSize(activity, lowerRight, 6, 16, 24, 8, false));
        // Beside the anchor: the full 800 - 24 - 16 = 760; right of it nothing is left, left of it 292 - 16.
        assertEquals(new Size(-24, 760), PlacementCalculator.computeSize(activity, lowerRight, 7, 16, 24, 8, false));
        assertEquals(new Size(276, 760), PlacementCalculator.computeSize(activity, lowerRight, 8, 16, 24, 8, false));
    }

    @Test
    public void appliedInsetsRaiseMinTopToTheTopBarAndAddTheBottomBarToTheMargin() {
        // An unattached view whose root insets report a 48 px status bar at the top and a 96 px
        // navigation bar at the bottom.
        View inset = new View(activity) {
            @Override
            public WindowInsets getRootWindowInsets() {
                return new WindowInsets.Builder()
                        .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 48, 0, 0))
                        .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 96))
                        .build();
            }
        };
        // Laying it out by hand gives it 0..100 by 0..40 bounds without attaching it to any
        // window.
        inset.layout(0, 0, 100, 40);

        // Below the anchor: y is max(40, minTop 48) instead of 40.
        assertEquals(new Point(16, 48), PlacementCalculator.computePosition(activity, inset, 1, 200, 300, 16, 24, 0, false, true));
        // Without insets minTop stays 24, so y is just 0 + 40 + 0; in both calls x is raised from
        // 0 to the 16 px margin.
        assertEquals(new Point(16, 40), PlacementCalculator.computePosition(activity, inset, 1, 200, 300, 16, 24, 0, false, false));
        // The off-screen fallback rests on the 16 + 96 bottom margin: 800 - 300 - 112.
        assertEquals(new Point(84, 388), PlacementCalculator.computePosition(activity, inset, 6, 200, 300, 16, 24, 0, true, true));
        // Beside the anchor: 800 - 48 - 112.
        assertEquals(new Size(284, 640), PlacementCalculator.computeSize(activity, inset, 7, 16, 24, 0, true));

        View detached = new View(activity);
        detached.layout(0, 0, 100, 40);
        // A detached plain View reports no root insets, so even with insets applied the height
        // stays 800 - 24 - 16.
        assertEquals(new Size(284, 760), PlacementCalculator.computeSize(activity, detached, 7, 16, 24, 0, true));
    }
}
