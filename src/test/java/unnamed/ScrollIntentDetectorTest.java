package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A drag inside a scrollable element: the parent is held off on the down, a move shorter than the
 * slop decides nothing, the first longer move decides by its angle (inside [min, max] keeps the
 * parent held off, outside lets it intercept) and that decision holds for the rest of the gesture;
 * the up releases the parent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ScrollIntentDetectorTest {
    private final List<Boolean> disallow = new ArrayList<>();

    private View childOfRecordingParent() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication()) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean value) {
                disallow.add(value);
            }
        };
        View child = new View(parent.getContext());
        parent.addView(child);
        return child;
    }

    private static void send(ScrollIntentDetector detector, View view, int action, float x, float y) {
        MotionEvent ev = MotionEvent.obtain(0L, 0L, action, x, y, 0);
        detector.interceptParent(view, ev);
        ev.recycle();
    }

    @Test
    public void firstMovePastTheSlopDecidesByAngleForTheWholeGesture() {
        View view = childOfRecordingParent();
        // The vertical-scroller range the app builds: 45 to 90 degrees, slop 8 px.
        ScrollIntentDetector detector = new ScrollIntentDetector(8f, 45f, 90f);

        send(detector, view, MotionEvent.ACTION_DOWN, 100f, 100f);
        send(detector, view, MotionEvent.ACTION_MOVE, 103f, 104f); // 5 px: under the slop
        assertEquals(List.of(true), disallow);
        send(detector, view, MotionEvent.ACTION_MOVE, 140f, 110f); // about 14 degrees: outside
        send(detector, view, MotionEvent.ACTION_MOVE, 141f, 200f); // decided already
        assertEquals(List.of(true, false), disallow);

        send(detector, view, MotionEvent.ACTION_UP, 141f, 200f);
        send(detector, view, MotionEvent.ACTION_DOWN, 100f, 100f);
        send(detector, view, MotionEvent.ACTION_MOVE, 105f, 160f); // about 85 degrees: inside
        assertEquals(List.of(true, false, false, true, true), disallow);
    }

    @Test
    public void aDragSteeperThanTheMaximumAngleLetsTheParentIntercept() {
        View view = childOfRecordingParent();
        // The horizontal-scroller range the app builds: 0 to 45 degrees.
        ScrollIntentDetector detector = new ScrollIntentDetector(8f, 0f, 45f);

        send(detector, view, MotionEvent.ACTION_DOWN, 100f, 100f);
        send(detector, view, MotionEvent.ACTION_MOVE, 110f, 160f); // about 80 degrees: outside
        send(detector, view, MotionEvent.ACTION_DOWN, 100f, 100f);
        send(detector, view, MotionEvent.ACTION_MOVE, 160f, 110f); // about 10 degrees: inside
        assertEquals(List.of(true, false, true, true), disallow);
    }

    @Test
    public void aCancelKeepsTheParentHeldOffUnlikeAnUp() {
        View view = childOfRecordingParent();
        ScrollIntentDetector detector = new ScrollIntentDetector(8f, 45f, 90f);

        send(detector, view, MotionEvent.ACTION_DOWN, 100f, 100f);
        send(detector, view, MotionEvent.ACTION_CANCEL, 100f, 100f);
        assertEquals(List.of(true, true), disallow);
    }
}
