/*
 * Collapses identical requests made at the same time. Callers are queued per request in a
 * synchronized multimap, and only the first caller for a key triggers a call to the target. The
 * shared callback then fans the single result out to every queued caller. Requests match through
 * their equals and hashCode.
 */
package com.google.android.libraries.youtube.net.request;

import com.google.common.collect.ListMultimap;
import unnamed.AdTrackerImpl;
import unnamed.CallbackMapImpl;
import unnamed.LoadCallback;

public class DeduplicatingRequester implements Requester {
    final ListMultimap callbackMap;
    private final Requester target;

    public static DeduplicatingRequester create(Requester target) {
        return new DeduplicatingRequester(target);
    }

    @Override
    public void request(Object request, LoadCallback callback) {
        boolean isAlreadyInFlight;
        synchronized (callbackMap) {
            isAlreadyInFlight = callbackMap.containsKey(request);
            if (isAlreadyInFlight) {
                callbackMap.put(request, callback);
            }
            else {
                callbackMap.put(request, callback);
            }
        }
        // Only the first caller for a request reaches the target; later ones wait for its result.
        if (!isAlreadyInFlight) {
            // The target is called outside the synchronized block, so other callers are not held
            // up while it runs.
            this.target.request(request, new DeduplicatingRequester$DeduplicateCallback(this));
        }
    }

    protected DeduplicatingRequester(Requester target) {
        super();
        this.callbackMap = new CallbackMapImpl(new AdTrackerImpl(null));
        this.target = target;
    }
}
