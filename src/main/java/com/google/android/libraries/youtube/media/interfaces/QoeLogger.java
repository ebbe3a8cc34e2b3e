package com.google.android.libraries.youtube.media.interfaces;

/**
 * Takes the QoE reports of a playback: final-ping contributors, bandwidth samples, bytes loaded
 * from cache, key-values (plain and timed) and non-fatal errors.
 */
public abstract class QoeLogger {
    public abstract void addFinalPingContributor(QoeFinalPingContributor contributor);

    public abstract void logBandwidthSample(long bytes, long durationMs);

    public abstract void logCacheBytesLoaded(long bytes);

    public abstract void logKeyValue(String key, String value);

    public abstract void logNonFatalError(QoeError error);

    public abstract void logTimedKeyValue(String key, String value);
}
