// Stand-in for Play services' AdvertisingIdClient: its Info value, with the one member the code
// calls (whether the user limits ad tracking), and the static lookup of that value. The closed SDK
// reads it from the Play services advertising ID service, which this stand-in does not have: the
// lookup throws, so callers take their failure path.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) {
        throw new UnsupportedOperationException("No advertising ID service in this stand-in");
    }

    public static final class Info {
        private final boolean limitAdTrackingEnabled;

        public Info(boolean limitAdTrackingEnabled) {
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
