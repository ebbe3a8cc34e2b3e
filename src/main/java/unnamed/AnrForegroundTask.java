/*
 * Repeating task on the lifecycle component's handler. Each run stores a new AnrSnapshot in the
 * shared snapshotRef, stamped with the current elapsed time and with mode 2 for foreground or 3
 * for background, then reposts itself after pollDelayMs. AnrPollTask reads that reference and
 * treats a stamp older than its timeout as a stall.
 */
package unnamed;

import android.os.Handler;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

public final class AnrForegroundTask implements Runnable {
    public final LifecycleComponent state;

    public AnrForegroundTask(LifecycleComponent lifecycle) {
        this.state = lifecycle;
    }

    @Override
    public final void run() {
        LifecycleComponent monitor = this.state;
        ExitInfoEnvironment context = monitor.environment;
        Duration barrier = context.clock.elapsed();
        long maxElapsedMillis = barrier.toMillis();
        ForegroundStateTracker tracker = (ForegroundStateTracker) monitor.tracker.get();
        Boolean trackedForeground;
        boolean foreground;
        // Without a known state the app is treated as being in the foreground.
        if (tracker != null && (trackedForeground = tracker.foreground) != null) {
            foreground = trackedForeground;
        } else {
            foreground = true;
        }
        AtomicReference snapshotRef = monitor.snapshotRef;
        // Mode 2 is the value AnrPollTask checks before it counts in-progress time.
        int mode = foreground ? 2 : 3;
        snapshotRef.set(new AnrSnapshot(maxElapsedMillis, mode));

        Handler handler = monitor.handler;
        AnrForegroundTask task = new AnrForegroundTask(monitor);
        long delay = monitor.pollDelayMs;
        handler.postDelayed(task, delay);
    }
}
