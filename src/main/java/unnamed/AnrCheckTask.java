/*
 * Heartbeat task that runs on the component's handler. Each run stores a fresh AnrSnapshot, pushes
 * the native handler's next check deadline forward, wakes the component's thread if the native
 * handler holds something pending, and posts a new copy of itself after delayMs.
 */
package unnamed;

import android.os.Handler;

import java.time.Duration;

public final class AnrCheckTask implements Runnable {
    public final ExitReasonComponent checker;

    public AnrCheckTask(ExitReasonComponent exitReasonComponent) {
        checker = exitReasonComponent;
    }

    @Override
    public final void run() {
        ExitReasonComponent checker = this.checker;
        ExitInfoEnvironment envContext = checker.env;

        Duration now = envContext.clock.elapsed();
        long maxElapsedMillis = now.toMillis();

        int settingsInt = envContext.settings.flags;
        int anrDetectionLevel = 2;
        // Bits 2–3 of the flags choose the level: 2 maps to 1, 1 keeps 2, and 0 or 3 map to 3. For
        // example, flags 8 gives (8>>2)&3 = 2, so the level is 1.
        int configuredLevel = (settingsInt >> 2) & 3;
        if (configuredLevel == 2) {
            anrDetectionLevel = 1;
        } else if (configuredLevel != 1) {
            anrDetectionLevel = 3;
        }
        AnrSnapshot snapshot = new AnrSnapshot(maxElapsedMillis, anrDetectionLevel);
        checker.snapshot = snapshot;

        NativeCrashHandler nativeCrashHandler = checker.nativeHandler;
        nativeCrashHandler.nextCheckMs = maxElapsedMillis + checker.timeoutMs;
        Object pending = nativeCrashHandler.pending;
        if (pending != null) {
            Thread thread = checker.thread;
            synchronized (thread) {
                thread.notify();
            }
        }
        Handler handler = checker.handler;

        AnrCheckTask task = new AnrCheckTask(checker);
        long delay = checker.delayMs;
        handler.postDelayed(task, delay);
    }
}
