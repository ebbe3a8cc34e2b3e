package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * ForegroundTracker, the app's foreground/background state: foreground comes from the start or
 * resume the flag's mode names, background once every started activity has stopped and five
 * times the configured delay (at least 250 ms, 700 ms unset) has passed with no new start, or at
 * once on a UI-hidden memory trim after a stop; listeners hear only changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForegroundTrackerTest {
    final List<String> events = new ArrayList<>();
    final Activity a = new Activity();
    final Activity b = new Activity();

    ForegroundTracker tracker(long mode, long delay) {
        FlagBuffer flags = (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(), new Class<?>[] {FlagBuffer.class},
                (p, m, args) -> m.getName().equals("has") ? (Object) false
                        : (int) args[0] == 1073961383 ? mode : (int) args[0] == 1074419996 ? delay : 0L);
        ForegroundTracker tracker = new ForegroundTracker(Runnable::run, flags);
        tracker.listeners.add(new ListenerEntry(new Listener()));
        return tracker;
    }

    static void idleMillis(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void backgroundFollowsTheLastStopAfterTheDelayUnlessAnActivityStartsAgain() {
        ForegroundTracker tracker = tracker(4, 100);
        tracker.onActivityStarted(a);
        tracker.onActivityResumed(a);
        tracker.onActivityStarted(b);
        tracker.onActivityStopped(a);
        idleMillis(1000);
        assertEquals(Arrays.asList("fg"), events);

        tracker.onActivityStopped(b);
        idleMillis(499);
        assertEquals(Arrays.asList("fg"), events);
        idleMillis(1);
        assertEquals(Arrays.asList("fg", "bg"), events);

        tracker.onActivityStarted(a);
        tracker.onActivityStopped(a);
        tracker.onActivityStarted(a);
        idleMillis(1000);
        assertEquals(Arrays.asList("fg", "bg", "fg"), events);
    }

    @Test
    public void aUiHiddenTrimAfterAStopReportsBackgroundAtOnceAndOnlyOnce() {
        ForegroundTracker tracker = tracker(3, 0);
        tracker.onActivityStarted(a);
        assertEquals(Arrays.asList(), events);
        tracker.onActivityResumed(a);
        tracker.onActivityStopped(a);
        tracker.onTrimMemory(20);
        assertEquals(Arrays.asList("fg", "bg"), events);
        idleMillis(1000);
        assertEquals(Arrays.asList("fg", "bg"), events);

        tracker.onActivityStarted(a);
        tracker.onActivityResumed(a);
        tracker.onActivityStopped(a);
        tracker.onTrimMemory(15);
        tracker.onTrimMemory(20);
        idleMillis(699);
        assertEquals(Arrays.asList("fg", "bg", "fg"), events);
        idleMillis(1);
        assertEquals(Arrays.asList("fg", "bg", "fg", "bg"), events);
    }

    final class Listener implements RestartListener, LowMemoryListener {
        public void onRestart() { events.add("fg"); }
        public void onLowMemory() { events.add("bg"); }
    }
}
