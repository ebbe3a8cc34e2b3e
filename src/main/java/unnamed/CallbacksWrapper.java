/*
 * Carries a NetFetchCallbacks as a UmpMarker; request tasks cast back to this class to reach the
 * callbacks.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.NetFetchCallbacks;

public final class CallbacksWrapper implements UmpMarker {
    public final NetFetchCallbacks callbacks;

    public CallbacksWrapper(NetFetchCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
