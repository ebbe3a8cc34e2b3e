/*
 * Success listener for delayed pings that ignores the Void response.
 */
package com.google.android.libraries.youtube.net.ping;

import unnamed.ResponseListener2;

public final class DefaultDelayedPingHttpService$$ExternalSyntheticLambda1 implements ResponseListener2 {
    @Override
    public final void onResponse(Object obj) {
        // Nothing needs to happen on success, because a dispatched request was already removed
        // from the store.
        Void ignored = (Void) obj;
    }
}
