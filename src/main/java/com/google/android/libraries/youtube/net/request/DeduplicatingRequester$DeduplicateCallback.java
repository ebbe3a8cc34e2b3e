/*
 * Shared callback given to the target for a deduplicated request. When the result arrives, it
 * removes every callback queued for that request while holding the map lock. It then notifies each
 * one outside the lock, in the order they were queued.
 */
package com.google.android.libraries.youtube.net.request;

import java.util.List;

import unnamed.LoadCallback;

class DeduplicatingRequester$DeduplicateCallback implements LoadCallback {
    final DeduplicatingRequester requester;
    public DeduplicatingRequester$DeduplicateCallback(DeduplicatingRequester requester) {
        super();
        requester.getClass();
        this.requester = requester;
    }

    @Override
    public void onError(Object request, Exception e) {
        List callbacks;
        synchronized (this.requester.callbackMap) {
            // Removing before notifying means a new request for the same key that arrives during
            // delivery starts a fresh call to the target.
            callbacks = this.requester.callbackMap.removeAll(request);
        }
        for (Object obj : callbacks) {
            LoadCallback pending = (LoadCallback)obj;
            pending.onError(request, e);
        }
    }

    @Override
    public void onResponse(Object request, Object response) {
        List callbacks;
        synchronized (this.requester.callbackMap) {
            callbacks = this.requester.callbackMap.removeAll(request);
        }
        for (Object obj : callbacks) {
            LoadCallback pending = (LoadCallback)obj;
            pending.onResponse(request, response);
        }
    }
}
