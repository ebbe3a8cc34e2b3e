package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The layout a contextual sheet is wrapped in: it measures its one child within the space on the
 * anchor's side (never wider than maxWidth), moves a child too tall for that side to the right (7)
 * or, from the right column (3, 6), to the left (8) once, counts its padding only with background
 * padding, and on a new layout resizes and moves its popup window. The screen is 400 x 800 px and
 * the 50 x 50 anchor sits in the upper left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h800dp-mdpi")
public class SheetLayoutTest {
    /** A child that wants a fixed size and takes what its specs allow. */
    private static final class Box extends View {
        private final int width;
        private final int height;

        Box(Context context, int width, int height) {
            super(context);
            this.width = width;
            this.height = height;
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
        }
    }

    private Activity activity;
    private View anchor;
    private PopupWindow popup;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        anchor = new View(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(50, 50));
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
        popup = new PopupWindow(activity);
    }

    /** A sheet set up as the sheet popup sets it up, with no offsets, below-left of the anchor. */
    private SheetLayout sheet(View child, boolean backgroundPadding) {
        SheetLayout sheet = new SheetLayout(activity);
        sheet.anchor = anchor;
        sheet.popupWindow = popup;
        sheet.useBackgroundPadding = backgroundPadding;
        sheet.backgroundPadding = new Rect(4, 6, 4, 10);
        sheet.horizontalPadding = 8;
        sheet.verticalPadding = 12;
        sheet.maxWidth = 300;
        sheet.setContent(child);
        sheet.anchorSide = 1;
        return sheet;
    }

    @Test
    public void theMeasuredSizeCountsThePaddingOnlyWithBackgroundPadding() {
        SheetLayout plain = sheet(new Box(activity, 200, 100), false);
        plain.measure(0, 0);
        assertEquals(200, plain.getMeasuredWidth());
        assertEquals(100, plain.getMeasuredHeight());

        SheetLayout padded = sheet(new Box(activity, 200, 100), true);
        padded.measure(0, 0);
        assertEquals(216, padded.getMeasuredWidth());
        assertEquals(124, padded.getMeasuredHeight());
    }

    @Test
    public void theChildIsNoWiderThanMaxWidthNorTheSpaceLessBothPaddings() {
        SheetLayout capped = sheet(new Box(activity, 500, 100), false);
        capped.measure(0, 0);
        assertEquals(300, capped.getMeasuredWidth());

        SheetLayout wide = sheet(new Box(activity, 1000, 100), false);
        wide.maxWidth = 1000;
        wide.measure(0, 0);
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        assertEquals(400 - at[0] - 16, wide.getMeasuredWidth());
    }

    @Test
    public void aChildTooTallForItsSideMovesSidewaysOnce() {
        SheetLayout fits = sheet(new Box(activity, 100, 100), false);
        fits.measure(0, 0);
        assertEquals(1, fits.anchorSide);

        SheetLayout tall = sheet(new Box(activity, 100, 2000), false);
        tall.measure(0, 0);
        assertEquals(7, tall.anchorSide);

        for (int side : new int[] {3, 6}) {
            SheetLayout rightColumn = sheet(new Box(activity, 100, 2000), false);
            rightColumn.anchorSide = side;
            rightColumn.measure(0, 0);
            assertEquals(8, rightColumn.anchorSide);
            rightColumn.measure(0, 0); // still too tall, but the side is chosen only once
            assertEquals(8, rightColumn.anchorSide);
        }
    }

    /** Shows the sheet in the popup at the anchor, then measures and lays it out at its size. */
    private void showLaidOut(SheetLayout sheet) {
        popup.setContentView(sheet);
        popup.showAtLocation(anchor, 0, 0, 0);
        sheet.measure(0, 0);
        sheet.layout(0, 0, sheet.getMeasuredWidth(), sheet.getMeasuredHeight());
    }

    private WindowManager.LayoutParams windowParams() {
        return (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
    }

    @Test
    public void aNewLayoutSizesAndPlacesTheWindowAroundTheSheet() {
        int[] at = new int[2];
        anchor.getLocationInWindow(at);

        Box child = new Box(activity, 200, 100);
        showLaidOut(sheet(child, false));
        assertEquals(new Rect(0, 0, 200, 100),
                new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        assertEquals(216, windowParams().width);
        assertEquals(124, windowParams().height);
        assertEquals(at[0], windowParams().x);
        assertEquals(at[1] + 50, windowParams().y);
        popup.dismiss();

        popup = new PopupWindow(activity);
        Box inset = new Box(activity, 200, 100);
        showLaidOut(sheet(inset, true));
        assertEquals(new Rect(8, 12, 208, 112),
                new Rect(inset.getLeft(), inset.getTop(), inset.getRight(), inset.getBottom()));
        assertEquals(224, windowParams().width);
        assertEquals(140, windowParams().height);
        assertEquals(at[0] - 4, windowParams().x);
        assertEquals(at[1] + 50 - 6, windowParams().y);
        popup.dismiss();
    }
}
