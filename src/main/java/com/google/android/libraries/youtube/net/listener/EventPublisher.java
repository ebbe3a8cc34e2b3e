/*
 * Declares one callback for announcing that a network request has finished.
 */
package com.google.android.libraries.youtube.net.listener;

public interface EventPublisher {

    void broadcastRequestFinished(RequestFinishedInfo requestFinishedInfo);

}
