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
        threshold = app.getResources().getDimensionPixelSize(R.dimen.scroll_panel_scrolling_dy_threshold);
        offset = app.getResources().getDimensionPixelSize(R.dimen.scroll_panel_animation_offset);
        panelHeight = app.getResources().getDimensionPixelSize(R.dimen.scroll_panel_min_height);
        anchor = new View(app);
        anchor.setLayoutParams(new ViewGroup.LayoutParams(10, 7));
        anchor.setTranslationY(5f);
        controller = new ScrollPanelController(new FlagValues(null, null, null));
        controller.anchorView = anchor;
    }

    private void measureAnchor() {
        int exact = View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY);
        anchor.measure(exact, exact);
    }

    private void drag(int... dys) {
        controller.onScrollStateChanged(null, 1);
        for (int dy : dys) {
            controller.onScrolled(null, 0, dy);
        }
        controller.onScrollStateChanged(null, 0);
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
        drag(threshold - 1, -(threshold - 1));
        assertUntouched();
        drag(threshold, 1, -1);
        assertEquals(-offset, anchor.getTranslationY(), 0f);

        anchor.setTranslationY(5f);
        anchor.getLayoutParams().height = 7;
        drag(threshold, 0);
        assertUntouched();
    }

    @Test
    public void recordIsAppliedOnlyWhenLeavingADrag() {
        measureAnchor();
        controller.onScrolled(null, 0, threshold);
        controller.onScrollStateChanged(null, 2);
        controller.onScrollStateChanged(null, 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertUntouched();
    }

    @Test
    public void showNeedsAMeasuredAnchorAndHideAnUnmeasuredOne() {
        drag(threshold);
        assertUntouched();
        measureAnchor();
        drag(-threshold);
        assertUntouched();
    }
}
