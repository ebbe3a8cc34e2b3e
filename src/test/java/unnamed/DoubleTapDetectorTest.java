/*
 * Drives a DoubleTapDetector with synthetic motion events and records its two callbacks, in order,
 * as the strings "single" and "double". The detector() helper wires both callbacks to the shared
 * seen list. The touch and tap helpers feed events through handleTouch. waitOutTimeout advances
 * Robolectric's paused main looper past the double-tap timeout, which releases any held single
 * tap. Wherever a delayed report is expected, the tests check seen only after that wait.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Player overlay taps: a second tap within the double-tap timeout is a double tap (seek) and the
 * held single tap (toggle controls) is dropped; a lone tap is reported once the timeout passes;
 * a press moved beyond the touch slop is no tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoubleTapDetectorTest {
    /**
     * Filled in call order by every listener a test installs; JUnit makes a fresh instance per
     * test method, so it starts empty in each test.
     */
    private final List<String> seen = new ArrayList<>();

    /**
     * Every touch is accepted, so taps go through the double-tap logic instead of being passed
     * straight on as plain taps.
     */
    private DoubleTapDetector detector() {
        Application app = RuntimeEnvironment.getApplication();
        DoubleTapDetector d = new DoubleTapDetector(ViewConfiguration.get(app), new FrameLayout(app));
        d.listener = new DoubleTapHandler() {
            @Override public boolean acceptsTouch(MotionEvent event) { return true; }
            @Override public void onDoubleTap(MotionEvent event) { seen.add("double"); }
        };
        d.tapListener = event -> seen.add("single");
        return d;
    }

    private static void touch(DoubleTapDetector d, int action, float x) {
        // Both event times are zero and y is fixed at 10, so only the action and x differ between
        // events; the held tap is released by advancing the looper.
        d.handleTouch(MotionEvent.obtain(0L, 0L, action, x, 10f, 0));
    }

    private static void tap(DoubleTapDetector d) {
        touch(d, MotionEvent.ACTION_DOWN, 10f);
        touch(d, MotionEvent.ACTION_UP, 10f);
    }

    private static void waitOutTimeout() {
        // Idles the main looper for the system double-tap timeout plus 50 ms, so anything posted
        // with that delay has run before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
    }

    @Test
    public void aSecondTapMakesADoubleTapAndALoneTapIsASingleAfterTheTimeout() {
        DoubleTapDetector d = detector();
        tap(d);
        tap(d);
        waitOutTimeout();
        // Two taps inside the timeout give exactly one double and no single, even after the wait.
        assertEquals(List.of("double"), seen);

        seen.clear();
        tap(d);
        // A lone tap is held back, not reported, until the timeout has passed.
        assertEquals(List.of(), seen);
        waitOutTimeout();
        assertEquals(List.of("single"), seen);

        seen.clear();
        touch(d, MotionEvent.ACTION_DOWN, 10f);
        // Moving from x 10 to x 90 covers 80 pixels, beyond the touch slop, so this press produces
        // no tap at all.
        touch(d, MotionEvent.ACTION_MOVE, 90f);
        touch(d, MotionEvent.ACTION_UP, 90f);
        waitOutTimeout();
        assertEquals(List.of(), seen);
    }

    @Test
    public void aTouchTheHandlerRefusesIsAPlainTapReportedAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout view = new FrameLayout(app);
        // Unlike the view in the detector() helper, this view is laid out at 100 by 100.
        view.layout(0, 0, 100, 100);
        DoubleTapDetector d = new DoubleTapDetector(ViewConfiguration.get(app), view);
        d.listener = new DoubleTapHandler() {
            @Override public boolean acceptsTouch(MotionEvent event) { return false; } // e.g. while dragging
            @Override public void onDoubleTap(MotionEvent event) { seen.add("double"); }
        };
        d.tapListener = event -> seen.add("single");
        tap(d);
        // The refused tap is reported as a single at once, with no looper wait.
        assertEquals(List.of("single"), seen);
        tap(d);
        waitOutTimeout();
        // The second refused tap is again a single and is never paired with the first into a
        // double.
        assertEquals(List.of("single", "single"), seen);
    }

    @Test
    public void aDownAndATapAreConsumedButOtherEventsAreNot() {
        DoubleTapDetector d = detector();
        // A down followed by an up at the same spot is consumed, so both calls return true.
        assertTrue(d.handleTouch(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 10f, 0)));
        assertTrue(d.handleTouch(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 10f, 10f, 0)));
        assertTrue(d.handleTouch(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 10f, 0)));
        // After the press moves 80 pixels it is no longer a tap, so the move and the following up
        // return false.
        assertFalse(d.handleTouch(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_MOVE, 90f, 10f, 0)));
        assertFalse(d.handleTouch(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 90f, 10f, 0)));
    }

    @Test
    public void aCancelDropsTheHeldSingleTap() {
        DoubleTapDetector d = detector();
        tap(d);
        // A cancel after a completed tap drops the single tap that was being held.
        touch(d, MotionEvent.ACTION_CANCEL, 10f);
        waitOutTimeout();
        assertEquals(List.of(), seen);
        // The next tap starts afresh instead of completing a double tap.
        tap(d);
        waitOutTimeout();
        // A single appears after waiting, so the cancel also cleared the first tap and this tap
        // was not paired with it.
        assertEquals(List.of("single"), seen);
    }
}
