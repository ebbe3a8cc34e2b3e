package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Gestures on the web view that count as user activity: taps, double taps and long presses always
 * do; a fling does only when its dominant axis is faster than 500 px/s and moved at least 50 px
 * along that axis (a fling without a start event is judged by speed alone).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeGestureListenerTest {
    private final AtomicInteger resumes = new AtomicInteger();

    private SwipeGestureListener listener() {
        WebViewCallbacks callbacks = (WebViewCallbacks) Proxy.newProxyInstance(
                WebViewCallbacks.class.getClassLoader(), new Class<?>[] {WebViewCallbacks.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onResume")) {
                        resumes.incrementAndGet();
                    }
                    return null;
                });
        return new SwipeGestureListener(new GestureTouchListener(RuntimeEnvironment.getApplication(), callbacks));
    }

    private static MotionEvent at(float x, float y) {
        return MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_MOVE, x, y, 0);
    }

    /** Flings from (100, 100) by (dx, dy) and returns how many times activity was reported. */
    private int fling(float dx, float dy, float vx, float vy) {
        resumes.set(0);
        listener().onFling(at(100, 100), at(100 + dx, 100 + dy), vx, vy);
        return resumes.get();
    }

    @Test
    public void tapsAndLongPressesCountAndDownKeepsTheGesture() {
        SwipeGestureListener listener = listener();
        MotionEvent event = at(0, 0);
        assertTrue(listener.onDown(event));
        listener.onSingleTapUp(event);
        listener.onDoubleTap(event);
        listener.onLongPress(event);
        assertEquals(3, resumes.get());
    }

    @Test
    public void aFastLongEnoughFlingCountsOnEitherAxisAndDirection() {
        assertEquals(1, fling(-60, 0, -800, 100));
        assertEquals(1, fling(50, 0, 800, 100));
        assertEquals(1, fling(0, 60, 100, 800));
        assertEquals(1, fling(0, -60, 100, -800));
    }

    @Test
    public void aShortFlingAlongTheDominantAxisDoesNotCount() {
        assertEquals(0, fling(40, 200, 800, 100));
        assertEquals(0, fling(200, 40, 100, 800));
    }

    @Test
    public void aSlowOrUndecidedFlingDoesNotCount() {
        assertEquals(0, fling(200, 200, 500, 100));
        assertEquals(0, fling(200, 200, 100, -500));
        assertEquals(0, fling(200, 200, 800, -800));
    }

    @Test
    public void withoutAStartEventOnlySpeedDecides() {
        listener().onFling(null, at(0, 0), 0, 900);
        assertEquals(1, resumes.get());
    }
}
