package com.google.android.libraries.youtube.media.interfaces;

/**
 * A timer the media layer arms through a TimerFactory: whether it is still pending, and how to
 * disarm it for good or rearm it.
 */
public abstract class Timer {
    public abstract boolean active();

    public abstract void deactivate();

    public abstract void reset();
}
