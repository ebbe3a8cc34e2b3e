package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Tap detection on a view: a down then an up inside the view is a tap reported to the listener; a
 * move past the touch slop (on either axis) or a cancel ends the press so the up is no tap, while a
 * move within the slop keeps it; a down is consumed even though it is no tap; touches outside the
 * view's hit rect are ignored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TouchTapDetectorTest {
    private TouchTapDetector detector;
    private final List<MotionEvent> taps = new ArrayList<>();
    private int slop;

    @Before
    public void setUp() {
        ViewConfiguration vc = ViewConfiguration.get(RuntimeEnvironment.getApplication());
        slop = vc.getScaledTouchSlop();
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 200, 200);
        detector = new TouchTapDetector(vc, view);
        detector.tapListener = taps::add;
    }

    private boolean touch(int action, float x, float y) {
        return detector.handleTouch(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void downThenUpIsATap() {
        assertTrue("a down is consumed", touch(MotionEvent.ACTION_DOWN, 50, 50));
        assertTrue(taps.isEmpty());
        assertTrue(touch(MotionEvent.ACTION_UP, 50, 50));
        assertEquals(1, taps.size());
    }

    @Test
    public void moveWithinSlopKeepsTheTap() {
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 50 + slop, 50 - slop);
        assertTrue(touch(MotionEvent.ACTION_UP, 50, 50));
        assertEquals(1, taps.size());
    }

    @Test
    public void moveBeyondSlopOnEitherAxisEndsThePress() {
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 50 + slop + 1, 50);
        assertFalse(touch(MotionEvent.ACTION_UP, 50, 50));
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 50, 50 - slop - 1);
        assertFalse(touch(MotionEvent.ACTION_UP, 50, 50));
        assertTrue(taps.isEmpty());
    }

    @Test
    public void cancelEndsThePress() {
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_CANCEL, 50, 50);
        assertFalse(touch(MotionEvent.ACTION_UP, 50, 50));
        assertTrue(taps.isEmpty());
    }

    @Test
    public void touchesOutsideTheViewAreIgnored() {
        assertFalse(touch(MotionEvent.ACTION_DOWN, 250, 50));
        assertFalse(touch(MotionEvent.ACTION_UP, 250, 50));
        assertTrue(taps.isEmpty());
    }

    @Test
    public void aDragOutOfTheViewAndBackIsNoTap() {
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 250, 50);
        assertFalse(touch(MotionEvent.ACTION_UP, 50, 50));
        assertTrue(taps.isEmpty());
    }
}
