package com.google.android.libraries.youtube.media.interfaces;

/**
 * Whether a Onesie response is still active, and the response itself (null when there is none).
 */
public final class OnesieResponseParams {
    final boolean isActive;
    final Object onesieResponse;

    public OnesieResponseParams(boolean isActive, Object onesieResponse) {
        this.isActive = isActive;
        this.onesieResponse = onesieResponse;
    }

    public boolean getIsActive() {
        return isActive;
    }
}
