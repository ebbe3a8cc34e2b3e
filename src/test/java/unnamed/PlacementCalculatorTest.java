package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.util.Size;
import android.view.View;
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
        ShadowLooper.idleMainLooper();

        assertEquals(1, PlacementCalculator.getAnchorSide(activity, upperLeft));
        assertEquals(6, PlacementCalculator.getAnchorSide(activity, lowerRight));
        assertEquals(5, PlacementCalculator.getAnchorSide(activity, centered));
        assertEquals(new Point(20, 148), PlacementCalculator.computePosition(activity, upperLeft, 1, 200, 300, 16, 24, 8, true, false));
        assertEquals(new Point(128, 24), PlacementCalculator.computePosition(activity, upperLeft, 7, 200, 300, 16, 24, 8, true, false));
        assertEquals(new Point(-80, -208), PlacementCalculator.computePosition(activity, upperLeft, 6, 200, 300, 16, 24, 8, false, false));
        assertEquals(new Point(84, 484), PlacementCalculator.computePosition(activity, upperLeft, 6, 200, 300, 16, 24, 8, true, false));
        assertEquals(new Size(364, 636), PlacementCalculator.computeSize(activity, upperLeft, 1, 16, 24, 8, false));
        assertThrows(IllegalStateException.class, () -> PlacementCalculator.computeSize(activity, upperLeft, 0, 16, 24, 8, false));
    }
}
