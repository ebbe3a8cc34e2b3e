/*
 * Registers and unregisters listeners at runtime for request start and finish;
 * NetEventNotifierImpl implements it alongside the publishing interfaces.
 */
package com.google.android.libraries.youtube.net.listener;

public interface EventNotifier {
    void addRequestFinishedListener(RequestFinishedListener requestFinishedListener);

    void addRequestStartedListener(RequestStartedListener requestStartedListener);

    void removeRequestFinishedListener(RequestFinishedListener requestFinishedListener);

    void removeRequestStartedListener(RequestStartedListener requestStartedListener);
}
