package com.google.android.libraries.youtube.net.logging;

/**
 * Logs the ticks and baseline of one latency action.
 */
public interface NetLatencyActionLogger {
    void logTick(String tickName);

    void logBaseline();

    void logBaseline(long baselineTimestampMs);

    void logClientScreenNonce(String clientScreenNonce);
}
