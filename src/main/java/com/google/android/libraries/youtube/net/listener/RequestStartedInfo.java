package com.google.android.libraries.youtube.net.listener;

public interface RequestStartedInfo {
    String getUrl();

    /**
     * Primitive, so it is always present, unlike the nullable id in RequestFinishedInfo.
     */
    long getRequestId();

    /** Uptime in milliseconds at which the request started. */
    long getStartUptimeMs();

    /** Whether the request body is produced incrementally. The default is {@code false}. */
    default boolean isStreaming() {
        return false;
    }
}
