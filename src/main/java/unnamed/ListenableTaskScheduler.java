package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs a task in the background and hands back a future of its completion. This is the scheduler
 * GFeedbackLogger is given (through GFeedbackLoggerProvider): it schedules the log sender with
 * schedule(Runnable) and adds its callback to the returned future. The tree's TaskScheduler is a
 * different thing under the same name (tagged WorkManager jobs), so this one has its own name.
 */
public interface ListenableTaskScheduler {
    /** Schedules the task; the future completes when it has run, or fails with what it threw. */
    ListenableFuture schedule(Runnable task);
}
