/*
 * Accumulates diagnostic tallies keyed by event name and then parameter name, with optional summed
 * durations. It sends them as a batch of DiagnosticSignalParcel objects through the component
 * manager. Each addCount call adds to the nested maps and the running eventCount. Below 50 pending
 * events it arms a 5-second flush timer if one is not pending; at 50 or more it cancels the timer
 * and enqueues flush on the worker executor. flush drains and clears all state, so counts never
 * outlive one batch.
 */
package unnamed;

import com.google.android.gms.measurement.internal.DiagnosticSignalParcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Counts diagnostic events per name and parameter and sends them in batches.
 */
public final class EventCounter implements EventLogger5 {
    private final MeasurementService2 component;
    /**
     * Maps event name to a map of parameter name to Integer count; durations has the same shape,
     * with Long milliseconds summed.
     */
    private final Map counts;
    private final Map durations;
    /**
     * Holds the sum of count arguments since the last flush, not the number of distinct keys; it
     * drives the 50-event threshold.
     */
    private int eventCount;
    private ServiceTask flushTask;

    public EventCounter(MeasurementService2 component) {
        this.counts = new HashMap();
        this.durations = new HashMap();
        this.eventCount = 0;
        this.component = component;
    }

    /**
     * Must run on the worker thread, which is why addCount enqueues it there instead of calling it
     * directly.
     */
    public final synchronized void flush() {
        TaskExecutor2 executor = this.component.app.taskExecutor;
        AppComponents4.checkComponent(executor);
        if (Thread.currentThread() != executor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        ServiceTask flushTask = this.flushTask;
        if (flushTask != null) {
            flushTask.scheduledAt = 0L;
            flushTask.getHandler().removeCallbacks(flushTask.runnable);
        }

        Map counts = this.counts;
        // With no counts there is nothing to send, but durations are still cleared so stale totals
        // cannot attach to a later batch.
        if (counts.isEmpty()) {
            this.durations.clear();
            return;
        }

        MeasurementService2 component2 = this.component;
        // The flag is read at flush time: if it is off now, every parcel carries 0 duration, even
        // for totals recorded while it was on.
        boolean flagValue = component2.app.config.isEnabled(
                null, SharedFlags.TRACK_DURATIONS);
        List list = new ArrayList();

        for (Map.Entry outerEntry : (Set<Map.Entry>) counts.entrySet()) {
            String key = (String) outerEntry.getKey();
            Map durationsForName = flagValue ? (Map) this.durations.get(key) : null;

            for (Map.Entry innerEntry : (Set<Map.Entry>) ((Map) outerEntry.getValue()).entrySet()) {
                String paramName = (String) innerEntry.getKey();
                int count = ((Integer) innerEntry.getValue()).intValue();
                if (flagValue) {
                    long duration = (durationsForName != null && durationsForName.containsKey(paramName))
                            ? ((Long) durationsForName.get(paramName)).longValue()
                            : 0L;
                    list.add(new DiagnosticSignalParcel(key, paramName, count, duration));
                } else {
                    list.add(new DiagnosticSignalParcel(key, paramName, count, 0L));
                }
            }
        }

        // All state is reset before the list is handed off, so the next batch starts from zero.
        counts.clear();
        this.durations.clear();
        this.eventCount = 0;
        AppComponents4 components1 = component2.app;
        AppComponents4.checkInitialized(components1.componentManager);
        components1.componentManager.sendDiagnostics(list);
    }

    public final synchronized void count(String str, String str2, int i) {
        addCount(str, str2, i, 0L);
    }

    public final synchronized void countExecutionTime(String str, long durationMillis) {
        addCount("execution_time_millis", str, 1, durationMillis);
    }

    public final synchronized void countEventDropped(String str) {
        addCount("event_dropped_count", str, 1, 0L);
    }

    @Override
    public final synchronized void logParamDropped(String eventName, String paramName) {
        // Only the parameter name is kept: eventName is not part of the key, so drops of the same
        // parameter across events share one count.
        addCount("param_dropped_count", paramName, 1, 0L);
    }

    public final synchronized void addCount(String eventName, String paramName, int count, long durationMillis) {
        Map counts = this.counts;

        Map eventCounts = (Map) counts.get(eventName);
        if (eventCounts == null) {
            eventCounts = new HashMap();
            counts.put(eventName, eventCounts);
        }

        // A null parameter name is stored under the empty-string key, so it merges with calls that
        // pass an empty name.
        String key = paramName == null ? "" : paramName;
        Integer existing = (Integer) eventCounts.get(key);
        eventCounts.put(key, existing == null ? Integer.valueOf(count) : Integer.valueOf(existing.intValue() + count));

        MeasurementService2 component = this.component;
        PhenotypeFlag flag = SharedFlags.TRACK_DURATIONS;
        AppComponents4 cv = component.app;
        // A zero duration adds nothing and creates no entry, so plain counts leave durations
        // untouched.
        if (cv.config.isEnabled(null, flag) && durationMillis != 0) {
            Map durations = this.durations;
            Map eventDurations = (Map) durations.get(eventName);
            if (eventDurations == null) {
                eventDurations = new HashMap();
                durations.put(eventName, eventDurations);
            }
            Long existingDuration = (Long) eventDurations.get(key);
            eventDurations.put(key, existingDuration == null ? Long.valueOf(durationMillis) : Long.valueOf(existingDuration.longValue() + durationMillis));
        }

        this.eventCount += count;
        ServiceTask flushTask = this.flushTask;
        // Example: with 45 pending and a count of 3, eventCount becomes 48 and only the timer is
        // armed, if scheduledAt shows it idle. With 45 pending and a count of 5 it reaches 50, so
        // the timer is cancelled and flush is queued at once.
        if (this.eventCount < 50) {
            if (flushTask == null) {
                this.flushTask = new OwnerBoundTask(this, this.component);
            }
            if (this.flushTask.scheduledAt == 0) {
                if (this.flushTask == null) {
                    this.flushTask = new OwnerBoundTask(this, this.component);
                }
                this.flushTask.schedule(5000L);
                return;
            }
            return;
        }

        if (flushTask != null) {
            flushTask.scheduledAt = 0L;
            Runnable runnable = flushTask.runnable;
            flushTask.getHandler().removeCallbacks(runnable);
        }

        TaskExecutor2 executor = cv.taskExecutor;
        AppComponents4.checkComponent(executor);
        Runnable runnable2 = this::flush;
        if (!executor.started) {
            throw new IllegalStateException("Not initialized");
        }
        executor.enqueue(new PrioritizedTask(executor, runnable2, false, "Task exception on worker thread"));
    }
}
