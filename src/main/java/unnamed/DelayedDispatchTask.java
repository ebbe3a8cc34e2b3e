/*
 * Delayed retry step for a timed command. When run, it measures how long has passed since the
 * scheduler's StateTracker timestamp, then either hands the command to the layout callback or
 * schedules a fresh copy of itself for the remaining time. Each retry future goes into the
 * scheduler's pendingFutures, so the scheduler's next rescan cancels it along with the rest.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedDispatchTask implements AsyncCallable {
    public final TimedCommandScheduler scheduler;
    public final AdSlotEntry command;
    /**
     * Minimum time, in ms, that must have elapsed since the tracker's timestamp before the command
     * is dispatched; retries keep the same value.
     */
    public final long delayMillis;

    public DelayedDispatchTask(TimedCommandScheduler scheduler, AdSlotEntry eventData, long delay) {
        this.scheduler = scheduler;
        this.command = eventData;
        this.delayMillis = delay;
    }

    @Override
    public final ListenableFuture call() {
        TimedCommandScheduler scheduler = this.scheduler;
        TimedCommandScheduler self = scheduler;
        StateTracker tracker = self.tracker;
        long currentTimeMillis = tracker.clock.currentTimeMillis();
        long lastUpdateTime = tracker.timestamp;
        // Elapsed ms since the tracker's timestamp, or -1 when no timestamp is set; e.g. timestamp
        // 1000 and now 4000 give 3000.
        long remainingDelayMillis = (lastUpdateTime == -1) ? -1 : currentTimeMillis - lastUpdateTime;
        long delayMillis = this.delayMillis;
        if (remainingDelayMillis >= delayMillis) {
            DelegatingProvider delegateProvider = (DelegatingProvider) self.callbackProvider;
            InjectProvider lazy = delegateProvider.delegate;
            if (lazy != null) {
                AdLayoutCallback callback = (AdLayoutCallback) lazy.get();
                callback.onLayoutsReady(Arrays.asList(this.command));
            } else {
                throw new IllegalStateException();
            }
        } else {
            DelayedDispatchTask task = new DelayedDispatchTask(self, this.command, delayMillis);
            ScheduledExecutorService scheduledExecutorService = self.executor;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // With delayMillis 5000 and 3000 elapsed, the copy runs in 2000 ms; with no timestamp
            // (-1) it waits delayMillis + 1.
            ListenableFuture taskFuture = Futures.scheduleAsync(task, delayMillis - remainingDelayMillis, timeUnit, scheduledExecutorService);
            self.pendingFutures.add(taskFuture);
        }
        // Completes at once; a rescheduled copy is tracked only through pendingFutures, not
        // through this result.
        return Futures.immediateFuture(null);
    }
}
