/*
 * Polls a DIAL device while it wakes up, each run rescheduling the next one on the session's
 * handler. While the session is not cancelled and its remainingTimeoutMs is positive, a run
 * submits a DialAppStatusCheck, charges the elapsed time against that budget and posts a new task
 * after the session's poll interval. Once the budget reaches zero, the run logs a timeout, records
 * the "d_lwf" latency mark and disconnects with the wake-on-LAN failure reason. A cancelled
 * session ends the chain without any of these steps.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DialWakeupCheckTask implements Runnable {
    public final DialSession session;
    public final long startTimeMs;
    public final long pollIntervalMs;

    public DialWakeupCheckTask(DialSession session, long startTimeMs, long pollIntervalMs) {
        this.session = session;
        this.startTimeMs = startTimeMs;
        this.pollIntervalMs = pollIntervalMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DialSession dialSession = this.session;
        DialDeviceInfo screen = dialSession.screen;
        AtomicBoolean cancelled = dialSession.cancelled;
        if (!cancelled.get() && dialSession.remainingTimeoutMs > 0L) {
            long pollIntervalMs = this.pollIntervalMs;
            long startTimeMs = this.startTimeMs;
            dialSession.statusExecutor.execute(new DialAppStatusCheck(dialSession, screen), false);
            // startTimeMs is when the previous run posted this task. For example, a task posted at
            // 1000 that runs at 1520 charges 520 ms.
            long elapsedMs = dialSession.clock.now() - startTimeMs;
            // Count down by the elapsed time, or by the poll interval if no time has passed.
            dialSession.remainingTimeoutMs -= elapsedMs > 0L ? elapsedMs : pollIntervalMs;
            // The interval is read from the session on every run, so a change to it takes effect
            // at the next poll; this task's own interval serves only as the fallback charge.
            long nextPollIntervalMs = dialSession.pollIntervalMs;
            long now = dialSession.clock.now();
            // Without a handler no further check is posted, so the chain stops without ever
            // reaching the timeout branch.
            if (dialSession.handler != null) {
                dialSession.handler.postDelayed(new DialWakeupCheckTask(dialSession, now, nextPollIntervalMs), nextPollIntervalMs);
            }
        } else if (!cancelled.get() && dialSession.remainingTimeoutMs <= 0L) {
            LaunchFailureReason reason = LaunchFailureReason.LAUNCH_FAIL_TIMEOUT;
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d().h(Contexts.DEFAULT, "MDX.Dial")).j("com/google/android/libraries/youtube/mdx/remote/internal/DialSession", "scheduleWakeupStatusCheck", 461, "DialSession.java")).z("Could not wake up DIAL device  %s %s", screen, reason);
            dialSession.latencyTracker.recordAction(LatencyAction.LATENCY_ACTION_MDX_LAUNCH, "d_lwf");
            dialSession.disconnect(reason, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DIAL_WAKE_ON_LAN_FAILED, Optional.empty());
        }
    }
}
