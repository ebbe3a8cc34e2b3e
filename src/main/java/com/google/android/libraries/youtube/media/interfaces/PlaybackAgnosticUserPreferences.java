package com.google.android.libraries.youtube.media.interfaces;

/**
 * The user's preferences handed to the media fetch controller, the same for every playback. The
 * callers pass the secondary quality before the primary one.
 */
public final class PlaybackAgnosticUserPreferences {
    final boolean flag;
    final String key;
    final int quality;
    final int secondaryQuality;
    final int primaryQuality;
    final int mode;

    public PlaybackAgnosticUserPreferences(boolean flag, String key, int quality, int secondaryQuality, int primaryQuality, int mode) {
        this.flag = flag;
        this.key = key;
        this.quality = quality;
        this.secondaryQuality = secondaryQuality;
        this.primaryQuality = primaryQuality;
        this.mode = mode;
    }
}
