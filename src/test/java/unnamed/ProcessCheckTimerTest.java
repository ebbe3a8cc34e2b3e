package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Process;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The delayed process-importance check of ForegroundTracker: when it finishes it clears the
 * tracker's pending check first, so a later start can schedule a new one even when nothing is
 * reported; with a live activity it always reports, background when the system gives no process
 * list; with no activity it checks only when the app was last seen in the foreground.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcessCheckTimerTest {
    final List<String> events = new ArrayList<>();

    ForegroundTracker tracker() {
        FlagBuffer flags = (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(), new Class<?>[] {FlagBuffer.class},
                (p, m, args) -> m.getName().equals("has") ? (Object) false : (Object) 0L);
        ForegroundTracker tracker = new ForegroundTracker(Runnable::run, flags);
        tracker.listeners.add(new ListenerEntry(new Listener()));
        return tracker;
    }

    /** Starts a check the way the tracker does and lets it finish at once. */
    static void finishCheck(ForegroundTracker tracker) {
        ProcessCheckTimer timer = new ProcessCheckTimer(tracker, RuntimeEnvironment.getApplication());
        tracker.processTimer = timer;
        timer.onFinish();
    }

    static void processes(Integer importance) {
        List<ActivityManager.RunningAppProcessInfo> list = new ArrayList<>();
        if (importance != null) {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo("app", Process.myPid(), null);
            info.importance = importance;
            list.add(info);
        }
        // The shadow answers an empty list with null, as the system may.
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService("activity");
        shadowOf(am).setProcesses(list);
    }

    @Test
    public void finishingClearsThePendingCheckEvenWhenNothingIsReported() {
        processes(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        ForegroundTracker tracker = tracker();
        tracker.state = 3;
        finishCheck(tracker);
        assertNull(tracker.processTimer);
        assertEquals(Collections.emptyList(), events);
        assertEquals(3, tracker.state);
    }

    @Test
    public void withoutAProcessListALiveActivityIsStillReportedAsBackground() {
        processes(null);
        ForegroundTracker tracker = tracker();
        tracker.currentActivity = Robolectric.buildActivity(Activity.class).create().get();
        finishCheck(tracker);
        assertEquals(Arrays.asList("bg"), events);

        processes(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        finishCheck(tracker);
        assertEquals(Arrays.asList("bg", "fg"), events);
    }

    @Test
    public void withoutAnActivityTheCheckRunsOnTheTimersContextOnlyAfterForeground() {
        processes(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        ForegroundTracker tracker = tracker();
        finishCheck(tracker);
        assertEquals(Collections.emptyList(), events);
        assertEquals(1, tracker.state);

        tracker.state = 2;
        processes(null);
        finishCheck(tracker);
        assertEquals(Arrays.asList("bg"), events);
    }

    final class Listener implements RestartListener, LowMemoryListener {
        public void onRestart() { events.add("fg"); }
        public void onLowMemory() { events.add("bg"); }
    }
}
