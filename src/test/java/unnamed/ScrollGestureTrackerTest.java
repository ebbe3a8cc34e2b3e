package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * ScrollGestureTracker, as the touch-tracking scroll views feed it (touch before and after the
 * superclass, fling marked by fling(), scrolls and frames): drag start (0) is reported once, a drag
 * released without a fling settles (1) at the touch up, and a fling settles only on the first frame
 * with no scroll since the previous one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScrollGestureTrackerTest {

    private static MotionEvent event(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 0f, 0f, 0);
    }

    private static void touch(ScrollGestureTracker tracker, View view, int action) {
        MotionEvent e = event(action);
        tracker.onTouchDown(e);
        tracker.onTouchUp(view, e);
    }

    private static ScrollGestureTracker tracker(List<Integer> states) {
        ScrollGestureTracker tracker = new ScrollGestureTracker();
        tracker.listener = (v, state) -> states.add(state);
        return tracker;
    }

    @Test
    public void aDragReleasedWithoutFlingSettlesAtTheTouchUp() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<Integer> states = new ArrayList<>();
        ScrollGestureTracker tracker = tracker(states);

        touch(tracker, view, MotionEvent.ACTION_DOWN);
        tracker.onScrolled(view);
        touch(tracker, view, MotionEvent.ACTION_MOVE);
        tracker.onScrolled(view);
        assertEquals(List.of(0), states);

        touch(tracker, view, MotionEvent.ACTION_UP);
        assertEquals(List.of(0, 1), states);
    }

    @Test
    public void aFlingSettlesOnTheFirstFrameWithoutAScroll() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<Integer> states = new ArrayList<>();
        ScrollGestureTracker tracker = tracker(states);

        touch(tracker, view, MotionEvent.ACTION_DOWN);
        tracker.onScrolled(view);
        MotionEvent up = event(MotionEvent.ACTION_UP);
        tracker.onTouchDown(up);
        tracker.flinging = true; // the view's fling() runs inside the superclass's touch handling
        tracker.onTouchUp(view, up);
        assertEquals(List.of(0), states);

        tracker.onScrolled(view);
        tracker.onDrawn(view); // a scroll came before this frame
        assertEquals(List.of(0), states);
        tracker.onDrawn(view);
        assertEquals(List.of(0, 1), states);
        tracker.onDrawn(view);
        assertEquals(List.of(0, 1), states);
    }
}
