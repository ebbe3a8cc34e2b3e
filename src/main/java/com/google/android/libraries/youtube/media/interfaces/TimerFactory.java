package com.google.android.libraries.youtube.media.interfaces;

/**
 * Creates the media layer's timers: a task run once after a delay, or run every period after a
 * delay, on the given executor (delays in nanoseconds, jitter in milliseconds).
 */
public abstract class TimerFactory {
    public abstract Timer createOneShotTimer(Executor executor, long delayNanos, long jitterMs, Runnable task);

    public abstract Timer createRepeatingTimer(Executor executor, long delayNanos, long periodNanos, long jitterMs, Runnable task);
}
