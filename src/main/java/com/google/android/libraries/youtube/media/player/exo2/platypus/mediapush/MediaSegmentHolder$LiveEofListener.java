/*
 * Interface notified when a live stream reaches its end, and told the final segment's number and
 * time.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

public interface MediaSegmentHolder$LiveEofListener {
    void onEof();

    void onFinalSegment(long segmentNumber, long segmentTimeUs);
}
