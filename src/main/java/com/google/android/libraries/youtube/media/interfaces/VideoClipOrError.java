package com.google.android.libraries.youtube.media.interfaces;

/**
 * The result of queueing a video clip: the clip, or the error when none was queued.
 */
public final class VideoClipOrError {
    public final VideoClip videoClip;
    public final QoeError error;

    public VideoClipOrError(VideoClip videoClip, QoeError error) {
        this.videoClip = videoClip;
        this.error = error;
    }

    public VideoClip getVideoClip() {
        return this.videoClip;
    }

    public QoeError getError() {
        return this.error;
    }
}
