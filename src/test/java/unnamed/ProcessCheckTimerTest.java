package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Looper;
import android.os.Process;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * App foreground/background tracking in process-importance mode (mode 0, delayed checks on): 100 ms
 * after a start or stop the process's importance decides the state; with no live activity the check
 * runs only when the app was last seen in the foreground.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcessCheckTimerTest {
    final List<String> events = new ArrayList<>();

    @Test
    public void theDelayedCheckReportsTheProcessImportance() {
        FlagBuffer flags = (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(), new Class<?>[] {FlagBuffer.class},
                (p, m, args) -> m.getName().equals("has") ? (Object) ((int) args[0] == 1073831292 || (int) args[0] == 1073831293) : 0L);
        ForegroundTracker tracker = new ForegroundTracker(Runnable::run, flags);
        tracker.listeners.add(new ListenerEntry(new Listener()));
        Activity a = Robolectric.buildActivity(Activity.class).create().get();

        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        tracker.onActivityStarted(a);
        idle(99);
        assertEquals(Arrays.asList(), events);
        idle(1);
        assertEquals(Arrays.asList("fg"), events);

        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        tracker.onActivityStopped(a);
        tracker.onActivityDestroyed(a);
        idle(100);
        assertEquals(Arrays.asList("fg", "bg"), events);

        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        tracker.onActivityStopped(a);
        idle(1000);
        assertEquals(Arrays.asList("fg", "bg"), events);
    }

    static void importance(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo("app", Process.myPid(), null);
        info.importance = importance;
        ActivityManager am = (ActivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService("activity");
        shadowOf(am).setProcesses(Arrays.asList(info));
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    final class Listener implements RestartListener, LowMemoryListener {
        public void onRestart() { events.add("fg"); }
        public void onLowMemory() { events.add("bg"); }
    }
}
