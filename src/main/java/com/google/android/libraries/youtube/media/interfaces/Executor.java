package com.google.android.libraries.youtube.media.interfaces;

/**
 * Runs tasks for the media layer, now or after a delay.
 */
public abstract class Executor {
    public abstract boolean isOnExecutor();

    public abstract void schedule(Runnable runnable);

    public abstract void scheduleAfter(long delay, Runnable runnable);
}
