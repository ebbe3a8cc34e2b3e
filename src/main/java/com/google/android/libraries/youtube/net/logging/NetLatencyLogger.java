/*
 * Declares latency logging only, with no state or bodies of its own; the methods are tied together
 * by their argument types: a LatencyAction plus a String action nonce, or an int span nonce.
 */
package com.google.android.libraries.youtube.net.logging;

import unnamed.ActionEvent;
import unnamed.ActionSpan;
import unnamed.LatencyAction;

/**
 * Logs latency actions: baselines, ticks, action info and spans, and makes action loggers.
 */
public interface NetLatencyLogger {
    /**
     * Keyed by action and tick name, as hasActionNonce is; no nonce is passed in.
     */
    void clearActionNonce(LatencyAction action, String tickName);

    NetLatencyActionLogger createBaselinedLatencyActionLogger(LatencyAction action);

    NetLatencyActionLogger createLatencyActionLogger(LatencyAction action);

    NetLatencyActionLogger createLatencyActionLogger(LatencyAction action, String baselineName);

    /**
     * Hands back a String, the type that the actionNonce arguments of logTick, logActionInfo and
     * logActionSpan take.
     */
    String getNewActionNonce();

    int getNewSpanNonce();

    boolean hasActionNonce(LatencyAction action, String tickName);

    void logActionInfo(ActionEvent event);

    void logActionInfo(ActionEvent event, long timestamp);

    void logActionInfo(LatencyAction action, String actionNonce, ActionEvent event);

    void logActionInfoAsync(ActionEvent event);

    /**
     * Returns an int, the type getNewSpanNonce gives and the spanNonce argument of the next
     * overload takes.
     */
    int logActionSpan(LatencyAction action, String actionNonce, ActionSpan span);

    void logActionSpan(LatencyAction action, int spanNonce, String tickName, String tickSource, ActionSpan span);

    void logBaseline(String baselineName);

    void logBaseline(String baselineName, long timestampMs);

    void logBaseline(LatencyAction action, String baselineName);

    void logBaseline(LatencyAction action, String baselineName, long timestampMs);

    void logBaselineAndActionInfo(LatencyAction action, String baselineName);

    void logBaselineAsync(String baselineName);

    void logTick(String tickName, String actionNonce, long timestampMs);

    void logTick(String tickName, LatencyAction action, String actionNonce);

    void logTick(String tickName, LatencyAction action, String actionNonce, long timestampMs);

    void logTickAndClearActionNonce(String tickName, LatencyAction action, String actionNonce);
}
