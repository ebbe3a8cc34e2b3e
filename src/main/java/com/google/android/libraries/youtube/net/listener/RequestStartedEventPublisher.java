/*
 * Publishes request-started events.
 */
package com.google.android.libraries.youtube.net.listener;

/** Write-side counterpart of {@link RequestStartedListener}. */
public interface RequestStartedEventPublisher {
    void broadcastRequestStarted(RequestStartedInfo startedInfo);

    /**
     * Defaults to true; NetEventNotifierImpl overrides this with its own listener check.
     */
    default boolean hasRequestStartedListeners() {
        return true;
    }
}
