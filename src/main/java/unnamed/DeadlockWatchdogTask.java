/*
 * Runs when a watched task outlasts its watchdog timeout and reports the stalled thread. It builds
 * a message from the task name, the stalled thread's current trace span stack and the timeout
 * unit. It then gathers the threads held by every tracker of the watchdog, leaves out the stalled
 * one, and hands the list and a DeadlockException to DeadlockReporter. Shared collections are
 * copied under their own locks, and only the copies are iterated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class DeadlockWatchdogTask implements Runnable {
    public final WatchdogRunnable owner;
    public final Thread thread;
    public DeadlockWatchdogTask(WatchdogRunnable owner, Thread thread) {
        this.owner = owner;
        this.thread = thread;
    }
    @Override
    public final void run() {
        Thread badThread = thread;
        // logFullTaskName selects the task's full toString, which WatchdogRunnable forwards to the
        // delegate; otherwise only the class name is logged.
        String taskName = owner.watchdog.logFullTaskName
                ? owner.delegate.toString()
                : owner.delegate.getClass().toString();
        WeakHashMap threadStates = TraceRegistry.threadStates;
        TraceState traceState;
        // threadStates is a WeakHashMap, which is not thread-safe, so the read is synchronized on
        // the map itself and any writer must take the same lock.
        synchronized (threadStates) {
            traceState = (TraceState) threadStates.get(badThread);
        }
        StackTraceElement[] prevElements =
                SpanTraceException.stackFor(
                        traceState == null
                                ? null
                                : traceState.currentSpan,
                        null);
        RuntimeException currentTrace = new SpanTraceException(null, prevElements);
        ThreadStallException stallException =
                ThreadStallException.create(
                        badThread,
                        currentTrace.getStackTrace().length <= 0
                                ? null
                                : currentTrace);
        String message = stallException.getMessage();
        DeadlockWatchdog watchdog = owner.watchdog;
        WatchdogTimeout timeout = watchdog.timeout;
        // ensureLoaded runs before unit() is read, the same order WatchdogRunnable follows.
        timeout.ensureLoaded();
        // Example: with message X and unit SECONDS the text reads "On X task took longer than 1
        // SECONDS so assumed deadlocked: " followed by the task name; the 1 matches the delay
        // WatchdogRunnable schedules this task with.
        String msgSuffix =
                "On "
                        + message
                        + " task took longer than 1 "
                        + timeout.unit()
                        + " so assumed deadlocked: "
                        + taskName;
        DeadlockException deadlockException =
                new DeadlockException(
                        msgSuffix,
                        stallException.getStackTrace(),
                        stallException.getCause());

        ArrayList all = new ArrayList<>();
        Set trackers = watchdog.trackers;
        List trackerSnapshot;
        // The tracker set and each tracker's thread set are copied under their own monitors, so
        // the loop never iterates a set another thread may be changing.
        synchronized (trackers) {
            trackerSnapshot = new ArrayList<>(trackers);
        }
        int size = trackerSnapshot.size();
        for (int i = 0; i < size; i++) {
            HashSet threads = ((ThreadTracker) trackerSnapshot.get(i)).threads;
            ArrayList threadSnapshot;
            synchronized (threads) {
                threadSnapshot = new ArrayList<>(threads);
            }
            all.addAll(threadSnapshot);
        }
        // Added as suppressed so the stall exception's message and trace travel with the deadlock
        // report.
        deadlockException.addSuppressed(stallException);
        // Leave the stalled thread out of the other threads reported.
        all.remove(badThread);
        DeadlockReporter.report(owner.watchdog.reportTarget, all, deadlockException);
    }
}
