package com.google.android.libraries.youtube.net.request;

import android.util.Log;

import com.google.android.libraries.youtube.net.config.LogEnvironment;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;

import java.util.List;

import unnamed.RawResponse;
import unnamed.RequestListener2;
import unnamed.TimeSource;
import unnamed.TrafficRequest;
import unnamed.TrafficResponse;

/**
 * Request listener that writes the log lines of requests and their responses to logcat while the log
 * environment turns basic request logging on (VolleyNetworkConfigModule gives one to each session).
 * onBeforeRequest hands back the clock's time, so a caller can measure the request.
 */
public final class LogcatNetworkLogger implements RequestListener2 {
    private static final String TAG = "LogcatNetworkLogger";

    private final LogEnvironment logEnvironment;
    private final TimeSource clock;

    public LogcatNetworkLogger(LogEnvironment logEnvironment, TimeSource clock) {
        this.logEnvironment = logEnvironment;
        this.clock = clock;
    }

    /** True once the log environment has answered that basic requests are logged. */
    private boolean isLogging() {
        ListenableFuture future = this.logEnvironment.logBasicRequests();
        if (future == null || !future.isDone()) {
            return false;
        }
        try {
            return Boolean.TRUE.equals(Futures.getDone(future));
        } catch (Exception e) {
            return false;
        }
    }

    private static void logLines(String prefix, List lines) {
        if (lines == null) {
            return;
        }
        for (Object line : lines) {
            Log.d(TAG, prefix + line);
        }
    }

    @Override
    public void onStartRequest(TrafficRequest clientCall) {
        if (isLogging()) {
            logLines("Request: ", clientCall.getRequestLogLines());
        }
    }

    @Override
    @Deprecated
    public long onBeforeRequest(TrafficRequest clientCall) {
        return this.clock.nowMillis();
    }

    @Override
    @Deprecated
    public void onAfterRequest(TrafficRequest clientCall, RawResponse metadata, Long requestDeadline) {
    }

    @Override
    public void onCacheHit(TrafficRequest clientCall, TrafficResponse responseFuture, Duration requestLatency) {
        if (isLogging()) {
            Log.d(TAG, "Cache hit after " + requestLatency.toMillis() + " ms");
            logLines("Cached response: ", clientCall.getCachedResponseLogLines(responseFuture));
        }
    }

    @Override
    public void onNetworkResponse(TrafficRequest clientCall, RawResponse metadata, Duration requestLatency) {
        if (isLogging()) {
            Log.d(TAG, "Network response " + metadata.statusCode + " after " + requestLatency.toMillis() + " ms");
            logLines("Response: ", clientCall.getNetworkResponseLogLines(metadata));
        }
    }
}
