/*
 * Callback that broadcastRequestFinished invokes with a finished request's details.
 */
package com.google.android.libraries.youtube.net.listener;

public interface RequestFinishedListener {
    void onRequestFinished(RequestFinishedInfo requestFinishedInfo);
}
