/*
 * One-shot dispatch step for an AdLayoutTrigger. It sends the command to the layout callback once
 * the owner's StateTracker timestamp is set and not in the future; otherwise it schedules a new
 * copy of itself on the owner's executor. Unlike the timed variant there is no minimum delay, only
 * the rule that elapsed time must be zero or more.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DispatchTask implements AsyncCallable {
    public final AdLayoutTrigger scheduler;
    public final AdSlotEntry command;

    public DispatchTask(AdLayoutTrigger scheduler, AdSlotEntry eventData) {
        this.scheduler = scheduler;
        this.command = eventData;
    }

    @Override
    public final ListenableFuture call() {
        AdLayoutTrigger scheduler = this.scheduler;
        AdLayoutTrigger self = scheduler;
        StateTracker tracker = self.playerEvents;
        long currentTimeMillis = tracker.clock.currentTimeMillis();
        long lastUpdateTime = tracker.timestamp;
        // Elapsed ms since the playerEvents timestamp; this is -1 both when no timestamp is set
        // and when the timestamp is exactly 1 ms ahead of now.
        long remainingDelayMillis = (lastUpdateTime == -1) ? -1 : currentTimeMillis - lastUpdateTime;
        if (remainingDelayMillis >= 0) {
            // The callback provider must be a DelegatingProvider whose delegate is set; otherwise
            // a ClassCastException or an IllegalStateException propagates out of call().
            DelegatingProvider delegateProvider = (DelegatingProvider) self.layoutListenerProvider;
            InjectProvider lazy = delegateProvider.delegate;
            if (lazy != null) {
                AdLayoutCallback callback = (AdLayoutCallback) lazy.get();
                callback.onLayoutsReady(Arrays.asList(this.command));
            } else {
                throw new IllegalStateException();
            }
        } else {
            DispatchTask task = new DispatchTask(self, this.command);
            ScheduledExecutorService scheduledExecutorService = self.scheduler;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            ListenableFuture taskFuture = Futures.scheduleAsync(task, -remainingDelayMillis, timeUnit, scheduledExecutorService);
            // E.g. timestamp 2000, now 1990: the retry comes in 10 ms. With no timestamp (-1), it
            // retries every 1 ms until one is set.
            // Each retry is recorded in the owner's pendingTasks.
            self.pendingTasks.add(taskFuture);
        }
        // The returned future does not wait for any rescheduled copy.
        return Futures.immediateFuture(null);
    }
}
