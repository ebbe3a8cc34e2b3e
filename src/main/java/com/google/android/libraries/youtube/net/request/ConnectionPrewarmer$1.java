/*
 * Error listener for the prewarm HEAD request; it ignores every error, so a failed prewarm is
 * never reported.
 */
package com.google.android.libraries.youtube.net.request;

import unnamed.ErrorListener;
import unnamed.TrafficException;

class ConnectionPrewarmer$1 implements ErrorListener {
    @Override
    public void onErrorResponse(TrafficException error) {
    }

    public ConnectionPrewarmer$1(ConnectionPrewarmer prewarmer) {
        super();
        prewarmer.getClass();
    }
}
