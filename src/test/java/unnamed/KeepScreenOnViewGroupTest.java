/*
 * Drives a minimal KeepScreenOnViewGroup subclass through acquireKeepScreenOn and
 * releaseKeepScreenOn with bit values and reads the outcome from getKeepScreenOn. Calls made on
 * the test thread take effect at once. Calls from another thread take effect only after the main
 * looper runs, so the tests that check this first attach the view to an activity. runOrPostDelayed
 * takes a task to cancel, a task to run and a delay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The video surface views keep the screen on through a set of holder bits: the screen stays on
 * while any bit is held, acquiring a bit twice holds it once, and runOrPostDelayed runs a task at
 * once on the main thread unless a positive delay is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeepScreenOnViewGroupTest {
    /**
     * ViewGroup's onLayout is abstract, so this empty override is what lets the view be created;
     * it lays out nothing.
     */
    static final class Surface extends KeepScreenOnViewGroup {
        Surface(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
        }
    }

    private final Surface view = new Surface(RuntimeEnvironment.getApplication());

    @Test
    public void screenStaysOnUntilTheLastHeldBitIsReleased() {
        view.acquireKeepScreenOn(1);
        view.acquireKeepScreenOn(2);
        assertTrue(view.getKeepScreenOn());
        // Bit 2 is still held, so releasing bit 1 leaves the screen on.
        view.releaseKeepScreenOn(1);
        assertTrue(view.getKeepScreenOn());
        view.releaseKeepScreenOn(2);
        assertFalse(view.getKeepScreenOn());
    }

    @Test
    public void aBitAcquiredTwiceIsLetGoByOneRelease() {
        view.acquireKeepScreenOn(4);
        // Acquiring bit 4 a second time adds nothing, so the single release below clears it.
        view.acquireKeepScreenOn(4);
        view.releaseKeepScreenOn(4);
        assertFalse(view.getKeepScreenOn());
    }

    @Test
    public void releasingABitNotHeldKeepsTheScreenOn() {
        view.acquireKeepScreenOn(1);
        // Bit 2 was never held, so its release leaves bit 1 in place.
        view.releaseKeepScreenOn(2);
        assertTrue(view.getKeepScreenOn());
    }

    @Test
    public void runOrPostDelayedRunsAtOnceWithoutDelayAndDefersWithOne() {
        AtomicInteger runs = new AtomicInteger();
        // With no task to cancel and delay 0, the task runs during the call.
        view.runOrPostDelayed(null, runs::incrementAndGet, 0);
        assertEquals(1, runs.get());

        view.runOrPostDelayed(null, runs::incrementAndGet, 50);
        // Idling the looper does not advance the clock by 50 ms, so the delayed task has not run
        // and the count stays 1.
        ShadowLooper.idleMainLooper();
        assertEquals(1, runs.get());
    }

    private void attach() {
        // Attaches the view through an activity, then drains the main looper so setup's pending
        // work has run before the test acts.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Starts the work on a new thread and joins it, so the call happens off the main thread but
     * has finished before the assertions.
     */
    private void onOtherThread(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    @Test
    public void fromAnotherThreadTheScreenChangeIsPostedToTheMainThread() throws InterruptedException {
        attach();
        onOtherThread(() -> view.acquireKeepScreenOn(1));
        // The acquire from the other thread has only been posted, so the screen is not on until
        // the main looper idles.
        assertFalse(view.getKeepScreenOn());
        ShadowLooper.idleMainLooper();
        assertTrue(view.getKeepScreenOn());

        onOtherThread(() -> view.releaseKeepScreenOn(1));
        assertTrue(view.getKeepScreenOn());
        ShadowLooper.idleMainLooper();
        assertFalse(view.getKeepScreenOn());
    }

    @Test
    public void anAcquireCancelsAScreenOffPostedBeforeIt() throws InterruptedException {
        attach();
        view.acquireKeepScreenOn(1);
        onOtherThread(() -> view.releaseKeepScreenOn(1));
        // The release from the other thread posted a screen-off; acquiring bit 2 on the main
        // thread before the looper runs cancels it, so the screen stays on.
        view.acquireKeepScreenOn(2);
        ShadowLooper.idleMainLooper();
        assertTrue(view.getKeepScreenOn());
    }

    @Test
    public void runOrPostDelayedCancelsTheTaskItReplaces() {
        attach();
        AtomicInteger released = new AtomicInteger();
        AtomicInteger attached = new AtomicInteger();
        Runnable release = released::incrementAndGet;
        view.runOrPostDelayed(null, release, 50);
        // This call names the posted release as the task to cancel and runs attached at once, so
        // after 100 ms of looper time release has still not run.
        view.runOrPostDelayed(release, attached::incrementAndGet, 0);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, attached.get());
        assertEquals(0, released.get());
    }
}
