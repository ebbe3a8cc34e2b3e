package com.google.android.libraries.youtube.net.listener;

import java.util.Date;

/** Timing and byte-count metrics of a request. Accessors may return null. */
public interface Metrics {
    /**
     * Every metric is boxed, so it can be null; check before unboxing.
     */
    Date getRequestEndTime();

    Date getResponseStartTime();

    Date getSendingStartTime();

    Long getReceivedByteCount();

    Long getSentByteCount();

    Long getTimeToFirstByteMs();

    Long getTotalTimeMs();

    Boolean getSocketReused();
}
