/*
 * Interface called when format initialization metadata arrives, given the track type it belongs
 * to.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import unnamed.TrackType;

public interface MediaSegmentHolder$FormatInitializationMetadataListener {
    void onFormatInitialized(TrackType trackType);
}
