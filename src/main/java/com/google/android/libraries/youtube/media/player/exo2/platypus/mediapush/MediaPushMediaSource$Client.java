/*
 * Callbacks through which the media source reports formats read from tracks, stream resets on
 * period release, and position changes after seeks.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import androidx.media3.common.Format;
import unnamed.TrackType;

public interface MediaPushMediaSource$Client {
    void onFormatRead(TrackType trackType, Format format, long positionUs, String formatId);

    void onStreamReset();

    void onPositionChanged(long positionUs, long previousPositionUs);
}
