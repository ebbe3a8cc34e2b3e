/*
 * Each test drives a fresh ScrollGestureTracker by calling its touch, scroll, fling and frame
 * hooks in the order the views would. The listener records every reported state in a list, which
 * is compared after each step. Two touch paths are covered. By default, touch() calls onTouchDown
 * and onTouchUp with one event, one before and one after the superclass. With renderConfig
 * replaced, finished() calls onTouchFinished alone. No superclass runs here to call fling(), so
 * flinging is set by hand, and the static FlagServices.renderConfig is saved per instance and
 * restored after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import org.junit.After;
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
        // Position and timing carry no meaning in these tests; only the action differs between
        // events.
        return MotionEvent.obtain(now, now, action, 0f, 0f, 0);
    }

    private static void touch(ScrollGestureTracker tracker, View view, int action) {
        MotionEvent e = event(action);
        // Both halves get the same event, as if the view called super between them.
        tracker.onTouchDown(e);
        tracker.onTouchUp(view, e);
    }

    private static ScrollGestureTracker tracker(List<Integer> states) {
        ScrollGestureTracker tracker = new ScrollGestureTracker();
        // Only the state is kept; the view argument is ignored.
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
        // The scroll after the move does not report a second drag start.
        assertEquals(List.of(0), states);

        touch(tracker, view, MotionEvent.ACTION_UP);
        // No fling was marked, so the up itself settles the drag.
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
        // Because flinging was set before onTouchUp, the up does not settle.
        assertEquals(List.of(0), states);

        tracker.onScrolled(view);
        tracker.onDrawn(view); // a scroll came before this frame
        assertEquals(List.of(0), states);
        tracker.onDrawn(view);
        // The second frame saw no scroll since the first, so the fling settles here.
        assertEquals(List.of(0, 1), states);
        tracker.onDrawn(view);
        // Further frames report nothing once the drag has settled.
        assertEquals(List.of(0, 1), states);
    }

    /**
     * This is read at construction. JUnit makes a new instance for each test, so it holds the
     * value from before that test replaced it.
     */
    private final NestedMessageBuilder savedRenderConfig = FlagServices.renderConfig;

    @After
    public void restoreRenderConfig() {
        FlagServices.renderConfig = savedRenderConfig;
    }

    /** The flag-clear mode of the views: the tracker sees each event only after the superclass (Robolectric reads the flag byte as 0). */
    private static void finished(ScrollGestureTracker tracker, View view, int action) {
        tracker.onTouchFinished(view, event(action));
    }

    @Test
    public void aNewTouchAfterASettledDragStartsTheNextDragAndCancelSettlesItToo() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<Integer> states = new ArrayList<>();
        ScrollGestureTracker tracker = tracker(states);

        touch(tracker, view, MotionEvent.ACTION_DOWN);
        tracker.onScrolled(view);
        touch(tracker, view, MotionEvent.ACTION_UP);
        touch(tracker, view, MotionEvent.ACTION_UP);
        // A second up after the drag has settled reports nothing.
        assertEquals(List.of(0, 1), states);

        touch(tracker, view, MotionEvent.ACTION_DOWN);
        tracker.onScrolled(view);
        // A new down followed by a scroll starts the next drag.
        assertEquals(List.of(0, 1, 0), states);
        touch(tracker, view, MotionEvent.ACTION_CANCEL);
        // A cancel settles the drag just as an up would.
        assertEquals(List.of(0, 1, 0, 1), states);
    }

    @Test
    public void withTheFlagClearAScrollStartsADragAndTheTouchAfterTheSuperclassSettlesIt() {
        // The config is replaced for this test only; restoreRenderConfig puts the saved value
        // back.
        FlagServices.renderConfig = new NestedMessageBuilder(new UpbMessage(16L, null, null), 0);
        View view = new View(RuntimeEnvironment.getApplication());
        List<Integer> states = new ArrayList<>();
        ScrollGestureTracker tracker = tracker(states);

        finished(tracker, view, MotionEvent.ACTION_DOWN);
        tracker.onScrolled(view); // no touch is marked active in this mode
        finished(tracker, view, MotionEvent.ACTION_MOVE);
        tracker.onScrolled(view);
        // Only the first scroll reports a start.
        assertEquals(List.of(0), states);
        finished(tracker, view, MotionEvent.ACTION_UP);
        finished(tracker, view, MotionEvent.ACTION_CANCEL);
        // The up settles the drag, and the cancel that follows adds nothing.
        assertEquals(List.of(0, 1), states);

        finished(tracker, view, MotionEvent.ACTION_DOWN);
        tracker.onScrolled(view);
        finished(tracker, view, MotionEvent.ACTION_CANCEL);
        // A new down and scroll start the next drag, and a cancel alone settles it.
        assertEquals(List.of(0, 1, 0, 1), states);
    }

    @Test
    public void withTheFlagClearAFlingSettlesOnAFrameNotAtTheTouchUp() {
        FlagServices.renderConfig = new NestedMessageBuilder(new UpbMessage(16L, null, null), 0);
        View view = new View(RuntimeEnvironment.getApplication());
        List<Integer> states = new ArrayList<>();
        ScrollGestureTracker tracker = tracker(states);

        finished(tracker, view, MotionEvent.ACTION_DOWN);
        tracker.onScrolled(view);
        tracker.flinging = true; // fling() runs inside the superclass's handling of the up
        finished(tracker, view, MotionEvent.ACTION_UP);
        // The marked fling keeps the up from settling in this mode as well.
        assertEquals(List.of(0), states);

        tracker.onScrolled(view);
        tracker.onDrawn(view);
        assertEquals(List.of(0), states);
        tracker.onDrawn(view);
        // As in the default mode, the first frame with no scroll since the previous frame settles
        // the fling.
        assertEquals(List.of(0, 1), states);
    }
}
