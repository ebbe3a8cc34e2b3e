/*
 * Watches status changes and, when a status matched by StateFilter against NOT_STARTED, BUFFERING
 * or SEEKING lasts timeoutMs, runs a StuckCheckRunnable on the scheduled executor. Each change
 * cancels the previous pending check, so a check fires only if no other change arrives before the
 * timeout. A timeoutMs of 0 or less schedules nothing.
 */
package unnamed;

import j$.util.DesugarArrays;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class StuckMonitor {
    private final Object lock = new Object();
    public final PlayerSession player;
    public long timeoutMs;
    private final ScheduledExecutorService executor;
    private PlaybackStatusCode lastState;
    private volatile ScheduledFuture pendingCheck;
    public StuckPlaybackListener stuckListener;

    public StuckMonitor(PlayerSession svc, long j, ScheduledExecutorService scheduledExecutorService) {
        this.player = svc;
        this.timeoutMs = j;
        this.executor = scheduledExecutorService;
        // NOT_VALID as the starting status makes the first real status always count as a change.
        this.lastState = PlaybackStatusCode.NOT_VALID;
        this.pendingCheck = null;
        this.stuckListener = null;
    }

    final void onStateChanged(PlaybackStatusCode pbs) {
        if (pbs != this.lastState) {
            Object lock = this.lock;
            synchronized (lock) {
                boolean active;
                // The inner lock is on the same object and Java locks are reentrant, so it does
                // not block.
                synchronized (lock) {
                    active = this.pendingCheck != null && !this.pendingCheck.isDone();
                }
                if (active) {
                    // cancel(false) does not interrupt a check that is already running.
                    this.pendingCheck.cancel(false);
                }
                this.pendingCheck = null;
            }
            this.lastState = pbs;
            if (this.timeoutMs > 0L && DesugarArrays.stream(new PlaybackStatusCode[]{PlaybackStatusCode.NOT_STARTED, PlaybackStatusCode.BUFFERING, PlaybackStatusCode.SEEKING})
                    .anyMatch(new StateFilter(pbs))) {
                // Example: a timeout of 5000 schedules the check 5000 ms after the status was
                // entered.
                this.pendingCheck = this.executor.schedule(new StuckCheckRunnable(this, pbs), this.timeoutMs, TimeUnit.MILLISECONDS);
            }
        }
    }
}
