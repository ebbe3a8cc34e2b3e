/*
 * Wraps a RemoteVideoAd from the ads model package as a Value.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.RemoteVideoAd;

public final class RemoteVideoAdValue extends Value {
    public RemoteVideoAdValue(RemoteVideoAd remoteVideoAd) {
        super(remoteVideoAd);
    }
}
