/*
 * Calls TouchHandler2.onTouch and clearDelegate directly on a plain View, with gate,
 * gestureDetector, listeners and delegate set by hand per test. event builds a MotionEvent at (12,
 * 34) with the given action, and listener returns a TouchListener that appends its name to seen
 * and returns a fixed result, so the order in seen is the dispatch order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.TouchDelegate;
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
 * Touch routing of an element view: a set gate claims ACTION_DOWN so the gesture keeps coming,
 * the gesture detector and every listener see each event even once it is handled, results are
 * OR-ed, and the last position is kept; clearing the touch delegate removes it from the parent
 * only while the parent still holds this one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TouchHandler2Test {
    /**
     * Shared by the detector stub and every listener, so it records the relative order in which
     * they are called.
     */
    private final List<String> seen = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final View view = new View(app);

    private static MotionEvent event(int action) {
        return MotionEvent.obtain(0L, 0L, action, 12f, 34f, 0);
    }

    private TouchListener listener(String name, boolean result) {
        return (v, e) -> {
            seen.add(name);
            return result;
        };
    }

    @Test
    public void aGateClaimsOnlyTheDownEvent() {
        TouchHandler2 handler = new TouchHandler2();
        // With no gate, detector or listeners set, even ACTION_DOWN is not claimed.
        assertFalse(handler.onTouch(view, event(MotionEvent.ACTION_DOWN)));

        // Only whether a gate is set matters here: one returning false still claims ACTION_DOWN,
        // and ACTION_MOVE is not claimed.
        handler.gate = () -> false;
        assertTrue(handler.onTouch(view, event(MotionEvent.ACTION_DOWN)));
        assertFalse(handler.onTouch(view, event(MotionEvent.ACTION_MOVE)));
        assertEquals(12f, handler.lastX, 0f);
        assertEquals(34f, handler.lastY, 0f);
    }

    @Test
    public void detectorAndAllListenersSeeEventsAlreadyHandled() {
        TouchHandler2 handler = new TouchHandler2();
        handler.gate = () -> true;
        // onDown returns false, yet it is logged before either listener, showing the detector runs
        // first.
        handler.gestureDetector = new GestureDetector(app, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                seen.add("detector");
                return false;
            }
        });
        handler.listeners = new ArrayList();
        handler.listeners.add(listener("first", true));
        handler.listeners.add(listener("second", false));

        // The first listener handles the event, yet the second is still called.
        assertTrue(handler.onTouch(view, event(MotionEvent.ACTION_DOWN)));
        assertEquals(List.of("detector", "first", "second"), seen);
    }

    @Test
    public void anyListenerHandlingMakesTheEventHandled() {
        TouchHandler2 handler = new TouchHandler2();
        handler.listeners = new ArrayList();
        handler.listeners.add(listener("first", false));
        handler.listeners.add(listener("second", true));
        handler.listeners.add(listener("third", false));

        // Only the middle listener returns true; the result is still true and the third runs after
        // it.
        assertTrue(handler.onTouch(view, event(MotionEvent.ACTION_MOVE)));
        assertEquals(List.of("first", "second", "third"), seen);
    }

    @Test
    public void clearDelegateLeavesAnotherDelegateOnTheParent() {
        FrameLayout parent = new FrameLayout(app);
        parent.addView(view);
        TouchHandler2 handler = new TouchHandler2();
        TouchDelegate mine = new TouchDelegate(new Rect(), view);
        TouchDelegate other = new TouchDelegate(new Rect(), view);

        // The parent holds a different delegate, so clearDelegate leaves it there but still clears
        // the handler's own field.
        handler.delegate = mine;
        parent.setTouchDelegate(other);
        handler.clearDelegate(view);
        assertSame(other, parent.getTouchDelegate());
        assertNull(handler.delegate);

        // When the parent holds this handler's delegate, clearDelegate removes it from the parent.
        handler.delegate = mine;
        parent.setTouchDelegate(mine);
        handler.clearDelegate(view);
        assertNull(parent.getTouchDelegate());
    }
}
