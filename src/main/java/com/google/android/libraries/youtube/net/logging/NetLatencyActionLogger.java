package com.google.android.libraries.youtube.net.logging;

/**
 * Logs the ticks and baseline of one latency action.
 */
public interface NetLatencyActionLogger {
    void logTick(String tickName);

    void logTick(String tickName, long tickTimestamp);

    void logTick(String tickName, long tickTimestamp, boolean latencyExclusive);

    void logBaseline();

    void logBaseline(long baselineTimestampMs);

    void logClientScreenNonce(String clientScreenNonce);
}
