package com.google.android.libraries.youtube.media.interfaces;

/**
 * Takes the QoE reports of a playback: final-ping contributors, bandwidth samples, bytes loaded
 * from cache, key-values (plain and timed) and non-fatal errors.
 */
public abstract class QoeLogger {
    /** The logger of a request made outside any playback: it drops every report. */
    public static final QoeLogger DEFAULT = new QoeLogger() {
        @Override
        public void addFinalPingContributor(QoeFinalPingContributor contributor) {
        }

        @Override
        public void logBandwidthSample(long bytes, long durationMs) {
        }

        @Override
        public void logCacheBytesLoaded(long bytes) {
        }

        @Override
        public void logKeyValue(String key, String value) {
        }

        @Override
        public void logNonFatalError(QoeError error) {
        }

        @Override
        public void logTimedKeyValue(String key, String value) {
        }
    };

    public abstract void addFinalPingContributor(QoeFinalPingContributor contributor);

    public abstract void logBandwidthSample(long bytes, long durationMs);

    public abstract void logCacheBytesLoaded(long bytes);

    public abstract void logKeyValue(String key, String value);

    public abstract void logNonFatalError(QoeError error);

    public abstract void logTimedKeyValue(String key, String value);
}
