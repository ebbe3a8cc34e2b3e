/*
 * Starts a repeating task that drains performance spans, and exposes native calls that queue a
 * span, report whether any are pending and return the spans as a long array. startLogging passes
 * this instance, its task executor and its time source to Scheduler. The field named clock holds
 * the executor, and the one named scheduler holds the time source.
 */
package com.google.android.libraries.multiplatform.elements.runtime.logging;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

import unnamed.TimeSource;
import unnamed.PerformanceSpanDrainTask;
import unnamed.ProcessorHolder2;
import unnamed.Scheduler;
import unnamed.TaskExecutor;

public class PerformanceLoggerImpl {
    private final TaskExecutor clock;
    public final ProcessorHolder2 spanBuffer;
    private final TimeSource scheduler;
    /**
     * One monitor shared by every instance, created in the static initializer below.
     */
    public static final Object lock;
    public ListenableFuture scheduledFuture;

    public PerformanceLoggerImpl(final ProcessorHolder2 processorHolder2, final TaskExecutor clock, final TimeSource scheduler) {
        this.spanBuffer = processorHolder2;
        this.clock = clock;
        this.scheduler = scheduler;
    }

    // Schedules the repeating span drain only once.
    public final void startLogging() {
        if (this.scheduledFuture == null) {
            // Passes 1000 ms as both timing arguments, in TimeUnit.MILLISECONDS.
            this.scheduledFuture = Scheduler.scheduleAtFixedRate(new PerformanceSpanDrainTask(this), 1000L, 1000L, TimeUnit.MILLISECONDS, this.scheduler, this.clock);
        }
    }

    static {
        lock = new Object();
    }

    private static native void jniQueuePerformanceSpan(final long p0, final long p1, final int p2);

    public static native long[] jniLogPerformanceSpans();

    public static native boolean jniHasPerformanceSpans();
}
