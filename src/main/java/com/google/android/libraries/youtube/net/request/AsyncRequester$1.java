/*
 * This task runs on the executor and forwards one request and its callback to the owning
 * AsyncRequester's target. If the target throws instead of reporting through the callback, the
 * exception is logged as severe and passed to callback.onError, so the caller still gets an
 * outcome.
 */
package com.google.android.libraries.youtube.net.request;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import unnamed.LoadCallback;
import unnamed.basz;

class AsyncRequester$1 implements Runnable {
    final AsyncRequester requester;
    final LoadCallback callback;
    final Object request;
    public AsyncRequester$1(AsyncRequester requester, Object request, LoadCallback callback) {
        super();
        this.request = request;
        this.callback = callback;
        // The getClass call acts as a null check, so a null owner throws here.
        requester.getClass();
        this.requester = requester;
    }

    @Override
    public void run() {
        try {
            this.requester.target.request(this.request, this.callback);
        }
        catch (Exception e) {
            ((basz) PrimesLoggerHolder.singletonLogger.severe()).withInjectedLogSite("com/google/android/libraries/youtube/net/request/AsyncRequester$1", "run", 49, "AsyncRequester.java").log("target requester should catch exception and pass to callback.onError");
            this.callback.onError(this.request, e);
        }
    }
}
