package com.google.android.libraries.youtube.net.listener;

import java.util.Collection;

public interface RequestFinishedInfo {
    Collection getAnnotations();

    Throwable getException();

    FinishedReason getFinishedReason();

    Metrics getMetrics();

    ResponseInfo getResponseInfo();

    String getUrl();

    /**
     * Defaults to null, whereas RequestStartedInfo always has a primitive id.
     */
    default Long getRequestId() {
        return null;
    }

    /**
     * Whether the request failed because of a client-side timeout. The default implementation
     * returns {@code false}.
     */
    default boolean isClientTimeout() {
        return false;
    }
}
