// Stand-in for Play services' advertising ID client (the static lookup that
// com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo also is), here
// declared to return the project's pgd value (id and limit-ad-tracking flag). The closed SDK reads
// it from the Play services advertising ID service, which this stand-in does not have: the lookup
// throws, so callers take their failure path.
package unnamed;

import android.content.Context;

public final class pge {
    private pge() {
    }

    public static pgd e(Context context) {
        throw new UnsupportedOperationException("No advertising ID service in this stand-in");
    }
}
