// Stand-in for Play services' AdvertisingIdClient: only its Info value, with the one member the
// code calls (whether the user limits ad tracking).
package com.google.android.gms.ads.identifier;

public class AdvertisingIdClient {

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
