/*
 * Each test feeds ScrollPanelController scroll states and scroll events, with null in place of the
 * RecyclerView. It then idles the main looper so any animation finishes before the anchor is read.
 * The anchor starts at translation 5 with height 7, values neither outcome produces, so
 * assertUntouched proves nothing was applied. A show ends at translation -offset with height 0,
 * and a hide ends at translation 0 with the panel height. The state numbers follow RecyclerView: 0
 * idle, 1 dragging, 2 settling. useFlags replaces the controller, so it must come before anything
 * is fed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import org.robolectric.RuntimeEnvironment;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Scroll-driven panel with no experiment flags (per-event mode): a scroll event of at least the
 * threshold records show (downward) or hide (upward), smaller nonzero events keep the record and a
 * zero event clears it, and the record is applied only when a drag ends. Showing needs a measured
 * anchor and hiding an unmeasured one; the outcome is read from the anchor's translation and height
 * once the animation has run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScrollPanelControllerTest {
    private ScrollPanelController controller;
    private View anchor;
    private int threshold;
    private int offset;
    private int panelHeight;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Threshold, animation offset and default panel height come from the app's own dimension
        // resources, so the tests follow them if they change.
        threshold = app.getResources().getDimensionPixelSize(R.dimen.scroll_panel_scrolling_dy_threshold);
        offset = app.getResources().getDimensionPixelSize(R.dimen.scroll_panel_animation_offset);
        panelHeight = app.getResources().getDimensionPixelSize(R.dimen.scroll_panel_min_height);
        anchor = new View(app);
        anchor.setLayoutParams(new ViewGroup.LayoutParams(10, 7));
        anchor.setTranslationY(5f);
        // Null sources give no flags, which selects the per-event mode.
        controller = new ScrollPanelController(new FlagValues(null, null, null));
        controller.anchorView = anchor;
    }

    private void measureAnchor() {
        // A 30 x 30 exact measure gives the anchor a nonzero measured size. Measuring at 0 x 0, as
        // the idle-mode test does, leaves it counting as unmeasured.
        int exact = View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY);
        anchor.measure(exact, exact);
    }

    private void drag(int... dys) {
        // Every drag goes from dragging (1) to idle (0), so whatever was recorded is applied at
        // the end of each call.
        controller.onScrollStateChanged(null, 1);
        for (int dy : dys) {
            controller.onScrolled(null, 0, dy);
        }
        controller.onScrollStateChanged(null, 0);
        // Two seconds of idle main looper let the show or hide animation run to its end before the
        // assertions.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private void assertUntouched() {
        assertEquals(5f, anchor.getTranslationY(), 0f);
        assertEquals(7, anchor.getLayoutParams().height);
    }

    @Test
    public void downwardScrollOfThresholdShowsWhenTheDragEnds() {
        measureAnchor();
        drag(threshold);
        assertEquals(-offset, anchor.getTranslationY(), 0f);
        assertEquals(0, anchor.getLayoutParams().height);
    }

    @Test
    public void upwardScrollOfThresholdHidesWhenTheDragEnds() {
        drag(-threshold);
        assertEquals(0f, anchor.getTranslationY(), 0f);
        assertEquals(panelHeight, anchor.getLayoutParams().height);
    }

    @Test
    public void smallerMovesKeepTheRecordAndAZeroMoveClearsIt() {
        measureAnchor();
        // Events one short of the threshold, in either direction, record nothing.
        drag(threshold - 1, -(threshold - 1));
        assertUntouched();
        // The recorded show survives the small events 1 and -1 that follow it.
        drag(threshold, 1, -1);
        assertEquals(-offset, anchor.getTranslationY(), 0f);

        anchor.setTranslationY(5f);
        anchor.getLayoutParams().height = 7;
        // The zero event after the threshold clears the record, so this drag ends with nothing
        // applied.
        drag(threshold, 0);
        assertUntouched();
    }

    @Test
    public void recordIsAppliedOnlyWhenLeavingADrag() {
        measureAnchor();
        controller.onScrolled(null, 0, threshold);
        // The event arrived with no drag state, and going from settling (2) to idle does not count
        // as leaving a drag.
        controller.onScrollStateChanged(null, 2);
        controller.onScrollStateChanged(null, 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertUntouched();
    }

    @Test
    public void showNeedsAMeasuredAnchorAndHideAnUnmeasuredOne() {
        // Unmeasured, the show is not applied; once measured, the hide is not applied. So both
        // drags leave the anchor as it was.
        drag(threshold);
        assertUntouched();
        measureAnchor();
        drag(-threshold);
        assertUntouched();
    }

    private static final long DRAG_GATE = 45692907L;
    private static final long IDLE_MODE = 45491557L;
    private static final long RESET_ON_TURN = 45692908L;
    private static final long PANEL_HEIGHT_DP = 45418033L;

    /**
     * Arguments are triples of flag id, kind and value; the tests use kind 1 with a boolean and
     * kind 4 with a double. The new controller drops all state the old one recorded, and the
     * anchor is attached again.
     */
    private void useFlags(Object... idKindValue) {
        controller = new ScrollPanelController(new FlagValues(ConfigSources.withFlags(idKindValue), null, null));
        controller.anchorView = anchor;
    }

    @Test
    public void idleModeDecidesFromTheTotalOfTheGestureWhenScrollingStops() {
        useFlags(IDLE_MODE, 1, true);
        int idleThreshold = RuntimeEnvironment.getApplication().getResources()
                .getDimensionPixelSize(R.dimen.scroll_panel_min_dy_expand_threshold_on_idle);
        measureAnchor();
        // One below the idle threshold, the total is too small to show.
        drag(idleThreshold - 1); // a small downward total does nothing
        assertUntouched();
        // Neither half reaches the threshold, but together they add up to it exactly. With an idle
        // threshold of 25, the halves are 12 and 13.
        drag(idleThreshold / 2, idleThreshold - idleThreshold / 2); // the total, not one event, counts
        assertEquals(-offset, anchor.getTranslationY(), 0f);

        anchor.setTranslationY(5f);
        anchor.getLayoutParams().height = 7;
        // A 0 x 0 measure counts as unmeasured here, which the hide requires.
        anchor.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
        // The total is idleThreshold - idleThreshold - 1 = -1, and any negative total hides.
        drag(idleThreshold, -idleThreshold - 1); // any upward total hides
        assertEquals(0f, anchor.getTranslationY(), 0f);
        assertEquals(panelHeight, anchor.getLayoutParams().height);
    }

    @Test
    public void idleModeWithResetRestartsTheTotalWhenTheDirectionTurns() {
        useFlags(IDLE_MODE, 1, true, RESET_ON_TURN, 1, true);
        drag(3 * threshold, -1); // the turn drops 3 * threshold, leaving -1
        assertEquals(0f, anchor.getTranslationY(), 0f);
        assertEquals(panelHeight, anchor.getLayoutParams().height);

        useFlags(IDLE_MODE, 1, true);
        anchor.setTranslationY(5f);
        anchor.getLayoutParams().height = 7;
        drag(3 * threshold, -1); // without the reset the total stays positive: no hide
        // The anchor is still unmeasured, so a show could not apply either. The untouched anchor
        // only shows that no hide happened.
        assertUntouched();
    }

    @Test
    public void withTheDragGateScrollsBeforeADragAreIgnored() {
        useFlags(DRAG_GATE, 1, true);
        measureAnchor();
        controller.onScrolled(null, 0, threshold); // before any drag: dropped
        controller.onScrollStateChanged(null, 1);
        controller.onScrollStateChanged(null, 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The drag carried no events, so there is nothing to apply.
        assertUntouched();

        drag(threshold); // inside a drag: recorded and applied
        assertEquals(-offset, anchor.getTranslationY(), 0f);

        anchor.setTranslationY(5f);
        controller.onScrolled(null, 0, 0); // after idle the gate is closed again: the record is kept
        // An empty drag applies the kept show again, moving the translation back to -offset.
        drag();
        assertEquals(-offset, anchor.getTranslationY(), 0f);
    }

    @Test
    public void aDoubleHeightFlagSetsThePanelHeightInDp() {
        useFlags(PANEL_HEIGHT_DP, 4, 30.0d);
        drag(-threshold);
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // The 30 dp flag value is converted with the display density and truncated; at density 2
        // it would be 60 px.
        assertEquals((int) (30 * density), anchor.getLayoutParams().height);
        assertEquals(0f, anchor.getTranslationY(), 0f);
    }

    @Test
    public void aRepeatedDragStateDoesNotEndTheDrag() {
        measureAnchor();
        controller.onScrollStateChanged(null, 1);
        controller.onScrolled(null, 0, threshold);
        // A second dragging state is not a change out of dragging, so nothing is applied yet.
        controller.onScrollStateChanged(null, 1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertUntouched();
        controller.onScrollStateChanged(null, 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Leaving the drag for idle applies the show recorded during it.
        assertEquals(-offset, anchor.getTranslationY(), 0f);
    }

    @Test
    public void withTheDragGateAFlingAfterADragStillCounts() {
        useFlags(DRAG_GATE, 1, true);
        measureAnchor();
        controller.onScrollStateChanged(null, 1);
        controller.onScrollStateChanged(null, 2); // the drag ends in a fling
        controller.onScrolled(null, 0, threshold); // fling events are still recorded
        controller.onScrollStateChanged(null, 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The record came after the drag had already turned into a fling, so the idle at the end
        // applies nothing.
        assertUntouched();
        drag(); // and applied when the next drag ends
        assertEquals(-offset, anchor.getTranslationY(), 0f);
    }

    @Test
    public void withoutAnAnchorGesturesDoNothingInEitherMode() {
        // With no anchor the controller has nothing to move. The test field still holds the
        // original view, so assertUntouched checks that view was never reached.
        controller.anchorView = null;
        drag(threshold);
        drag(-threshold);

        useFlags(IDLE_MODE, 1, true);
        controller.anchorView = null;
        // Totals of ten thresholds either way still do nothing without an anchor.
        drag(10 * threshold);
        drag(-10 * threshold);
        assertUntouched();
    }
}
