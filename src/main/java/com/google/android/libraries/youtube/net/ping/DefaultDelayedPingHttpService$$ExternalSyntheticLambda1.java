package com.google.android.libraries.youtube.net.ping;

import unnamed.ResponseCallback;

/**
 * Success callback for delayed pings; the Void response carries nothing and is ignored.
 */
public final class DefaultDelayedPingHttpService$$ExternalSyntheticLambda1 implements ResponseCallback {
    @Override
    public final void onResponse(Object obj) {
        Void ignored = (Void) obj;
    }
}
