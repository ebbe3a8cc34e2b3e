/*
 * Prewarm request that declares a Void response and does nothing when the response is delivered.
 * Parsing returns a success that wraps an empty, non-cacheable parsed value, whatever the status
 * code.
 */
package com.google.android.libraries.youtube.net.request;

import unnamed.ErrorListener;
import unnamed.HttpMethod2;
import unnamed.RawResponse;
import unnamed.ParsedValue;
import unnamed.RequestPriority;
import unnamed.SuccessResponse;
import unnamed.TrafficResponse;

class ConnectionPrewarmer$2 extends YouTubeApiRequest {
    final ConnectionPrewarmer prewarmer;
    /**
     * Epoch milliseconds at which the prewarm request was built.
     */
    final long start;
    public ConnectionPrewarmer$2(ConnectionPrewarmer prewarmer, HttpMethod2 method, String url, RequestPriority priority, ErrorListener errorListener, long start) {
        super(method, url, priority, errorListener);
        this.start = start;
        prewarmer.getClass();
        this.prewarmer = prewarmer;
    }

    @Override
    public Class getResponseClass() {
        return Void.class;
    }

    /**
     * Routes the generic delivery to the Void overload; any non-null value that is not a Void
     * fails the cast.
     */
    @Override
    public void deliverResponse(Object object) {
        deliverResponse((Void)object);
    }

    public void deliverResponse(Void response) {
    }

    @Override
    public TrafficResponse parseNetworkResponse(RawResponse response) {
        this.prewarmer.clock.now().toEpochMilli();
        int statusCode = response.statusCode;
        ParsedValue cacheEntry = new ParsedValue(null, null, null, false);
        return new SuccessResponse(cacheEntry);
    }
}
