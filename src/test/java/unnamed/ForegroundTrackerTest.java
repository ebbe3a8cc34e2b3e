/*
 * Each test builds a ForegroundTracker whose flags are answered by a reflective proxy of
 * FlagBuffer. It calls the tracker's lifecycle and trim-memory callbacks directly and reads the
 * reports from the shared events list, where "fg" comes from onRestart and "bg" from onLowMemory.
 * Work handed to the executor runs inline, and delayed work runs on Robolectric's paused main
 * looper, which idleMillis advances in virtual time. Process importance is set on the shadow
 * ActivityManager before each lifecycle call the tracker is expected to check.
 */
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
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * ForegroundTracker, the app's foreground/background state: foreground comes from the start or
 * resume the flag's mode names, background once every started activity has stopped and five
 * times the configured delay (at least 250 ms, 700 ms unset) has passed with no new start, or at
 * once on a UI-hidden memory trim after a stop; listeners hear only changes. In process-importance
 * mode (mode 0, delayed checks on) the process's importance 100 ms after a start or stop decides the
 * state; with no live activity the check runs only when the app was last seen in the foreground.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForegroundTrackerTest {
    /**
     * An instance field, so every Listener made by this test instance appends here, even across
     * several trackers in one test.
     */
    final List<String> events = new ArrayList<>();
    final Activity a = new Activity();
    final Activity b = new Activity();

    ForegroundTracker tracker(long mode, long delay, Integer... present) {
        // `has` reports whether the key is among `present`. Any other flag read returns `mode` for
        // one key, `delay` for another, and 0 for every other key.
        FlagBuffer flags = (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(), new Class<?>[] {FlagBuffer.class},
                (p, m, args) -> m.getName().equals("has") ? (Object) Arrays.asList(present).contains(args[0])
                        : (int) args[0] == 1073961383 ? mode : (int) args[0] == 1074419996 ? delay : 0L);
        // Runnable::run makes any work handed to the executor run at once on the calling thread.
        ForegroundTracker tracker = new ForegroundTracker(Runnable::run, flags);
        // One registered listener, so each reported state change adds exactly one event.
        tracker.listeners.add(new ListenerEntry(new Listener()));
        return tracker;
    }

    static void idleMillis(long ms) {
        // Moves the main looper's virtual clock forward and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void backgroundFollowsTheLastStopAfterTheDelayUnlessAnActivityStartsAgain() {
        // Trace: mode 4 with delay 100 gives a 5 × 100 = 500 ms wait. Stopping a while b is still
        // started reports nothing; after b stops, nothing is reported at 499 ms and "bg" is
        // reported at 500 ms.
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

        // Mode 4 reports foreground on start with no resume. The stop and restart within the wait
        // drop the pending background report, so only one "fg" is added.
        tracker.onActivityStarted(a);
        tracker.onActivityStopped(a);
        tracker.onActivityStarted(a);
        idleMillis(1000);
        assertEquals(Arrays.asList("fg", "bg", "fg"), events);
    }

    @Test
    public void aUiHiddenTrimAfterAStopReportsBackgroundAtOnceAndOnlyOnce() {
        // Mode 3 with delay 0 leaves the delay unset.
        ForegroundTracker tracker = tracker(3, 0);
        tracker.onActivityStarted(a);
        // In mode 3 a start alone reports nothing; the "fg" below comes from the resume.
        assertEquals(Arrays.asList(), events);
        tracker.onActivityResumed(a);
        tracker.onActivityStopped(a);
        tracker.onTrimMemory(20);
        assertEquals(Arrays.asList("fg", "bg"), events);
        // The immediate background report is not repeated once the delay elapses.
        idleMillis(1000);
        assertEquals(Arrays.asList("fg", "bg"), events);

        tracker.onActivityStarted(a);
        tracker.onActivityResumed(a);
        tracker.onActivityStopped(a);
        // Here a level-15 trim comes between the stop and the level-20 trim, and the level-20 trim
        // no longer reports at once. The report waits for the delayed check, which fires at 700 ms
        // with the delay unset.
        tracker.onTrimMemory(15);
        tracker.onTrimMemory(20);
        idleMillis(699);
        assertEquals(Arrays.asList("fg", "bg", "fg"), events);
        idleMillis(1);
        assertEquals(Arrays.asList("fg", "bg", "fg", "bg"), events);
    }

    @Test
    public void theDelayedCheckReportsTheProcessImportance() {
        // Mode 0 with both presence keys set, so the importance check runs 100 ms after both the
        // start and the stop.
        ForegroundTracker tracker = tracker(0, 0, 1073831292, 1073831293);
        Activity a = Robolectric.buildActivity(Activity.class).create().get();

        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        tracker.onActivityStarted(a);
        idleMillis(99);
        assertEquals(Arrays.asList(), events);
        idleMillis(1);
        assertEquals(Arrays.asList("fg"), events);

        // With cached importance, the check after the stop and destroy reports background 100 ms
        // later.
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        tracker.onActivityStopped(a);
        tracker.onActivityDestroyed(a);
        idleMillis(100);
        assertEquals(Arrays.asList("fg", "bg"), events);

        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        // After background with no live activity, this stop leads to no check, so the foreground
        // importance is never seen.
        tracker.onActivityStopped(a);
        idleMillis(1000);
        assertEquals(Arrays.asList("fg", "bg"), events);
    }

    @Test
    public void removeListenerDropsOnlyTheFirstEntryOfAnEqualListener() {
        Listener listener = new Listener();
        List<ListenerEntry> entries = new CopyOnWriteArrayList<>(Arrays.asList(
                new ListenerEntry(new Listener()), new ListenerEntry(listener), new ListenerEntry(listener)));
        ListenerEntry other = entries.get(0);
        ListenerEntry last = entries.get(2);

        // Listener does not override equals, so matching is by identity. Entries 1 and 2 hold the
        // same listener, and only entry 1 is removed.
        ForegroundTracker.removeListener(entries, listener);

        assertEquals(Arrays.asList(other, last), entries);
    }

    @Test
    public void onlyModeOneReportsForegroundOnCreate() {
        tracker(1, 0).onActivityCreated(a, null);
        assertEquals(Arrays.asList("fg"), events);
        // Mode 2 adds nothing on create; the list still holds only mode 1's event because both
        // trackers share it.
        tracker(2, 0).onActivityCreated(a, null);
        assertEquals(Arrays.asList("fg"), events);
    }

    @Test
    public void withoutTheDelayFlagsModeZeroChecksTheProcessImportanceAtOnce() {
        // Without the presence keys, mode 0 checks the importance inside each lifecycle call, so
        // no idling is needed.
        ForegroundTracker tracker = tracker(0, 0);
        Activity a = Robolectric.buildActivity(Activity.class).create().get();

        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        tracker.onActivityStarted(a);
        assertEquals(Arrays.asList("fg"), events);

        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        tracker.onActivityStopped(a);
        assertEquals(Arrays.asList("fg", "bg"), events);
    }

    @Test
    public void theExecutorFlagAlsoDeliversEachEventToTheObserversThroughTheExecutor() {
        ForegroundTracker plain = tracker(4, 0);
        plain.observers.add(new ListenerEntry(new Listener()));
        // An observer is registered, yet only one "fg" arrives: without the extra key the
        // observers hear nothing.
        plain.onActivityStarted(a);
        assertEquals(Arrays.asList("fg"), events);

        events.clear();
        ForegroundTracker withExecutor = tracker(4, 0, 1073830409);
        withExecutor.observers.add(new ListenerEntry(new Listener()));
        // With key 1073830409 present, the observer also hears the start through the inline
        // executor, giving two events. previousState reads 2 afterwards.
        withExecutor.onActivityStarted(a);
        assertEquals(Arrays.asList("fg", "fg"), events);
        assertEquals(2, withExecutor.previousState);
    }

    @Test
    public void destroyingAnotherActivityKeepsTheCurrentOne() {
        ForegroundTracker tracker = tracker(4, 0);
        tracker.onActivityStarted(a);
        tracker.onActivityStarted(b);
        // Destroying a, which is no longer the current activity, leaves b current; destroying b
        // then clears it.
        tracker.onActivityDestroyed(a);
        assertEquals(b, tracker.currentActivity);
        tracker.onActivityDestroyed(b);
        assertEquals(null, tracker.currentActivity);
    }

    @Test
    public void aNewerReportCancelsAPendingProcessCheck() {
        ForegroundTracker tracker = tracker(0, 0, 1073831293); // only the stop check waits
        Activity a = Robolectric.buildActivity(Activity.class).create().get();

        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        // The start check does not wait, so "fg" is recorded here with no idling.
        tracker.onActivityStarted(a);
        tracker.onActivityStopped(a); // schedules the check 100 ms ahead
        tracker.onTrimMemory(20); // background at once
        assertEquals(Arrays.asList("fg", "bg"), events);

        idleMillis(1000); // the cancelled check would have seen the foreground importance
        assertEquals(Arrays.asList("fg", "bg"), events);
    }

    static void importance(int importance) {
        // Uses this process's pid so the tracker finds its own entry among the listed processes.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo("app", Process.myPid(), null);
        info.importance = importance;
        // "activity" is the system service name for ActivityManager; setProcesses replaces the
        // shadow's list of running processes.
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService("activity");
        shadowOf(am).setProcesses(Arrays.asList(info));
    }

    /**
     * An inner class, so both callbacks append to the enclosing test's events. It inherits
     * identity equality, which removeListener relies on above.
     */
    final class Listener implements RestartListener, LowMemoryListener {
        public void onRestart() { events.add("fg"); }
        public void onLowMemory() { events.add("bg"); }
    }
}
