package com.google.android.libraries.youtube.media.interfaces;

/**
 * A clip queued in the native media fetch controller.
 */
public abstract class VideoClip {
    /** Sets where the clip ends; Time.INFINITY means it has no end. */
    public abstract void setClipEndTime(Time clipEndTime);
}
