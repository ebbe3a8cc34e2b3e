/*
 * Session listener that reads the device location through MdxLocationProvider when a session
 * starts and sends it as latitudeE7 and longitudeE7 string params; ended and updated sessions are
 * ignored.
 */
package unnamed;

import android.location.Location;

import androidx.collection.ArrayMap;

import java.util.Map;

final class MdxLocationListener
        implements MdxSessionListener {
    private final MdxLocationProvider routeManager;

    public MdxLocationListener(MdxLocationProvider mdxLocationProvider) {
        this.routeManager = mdxLocationProvider;
    }

    @Override
    public final void onSessionStarted(MdxSession mdxSession) {
        Location location = this.routeManager.getLocation();
        // getLocation returns null on timeout or failure; the session then goes on with a warning
        // logged and no params sent.
        if (location == null) {
            ((basz) ((basz) MdxRemoteAdapter.logger.atWarning()).withLogSite(
                    "com/google/android/apps/youtube/unplugged/mdx/impl/MdxRemoteAdapter$MdxSessionListener",
                    "onMdxSessionConnected",
                    210,
                    "MdxRemoteAdapter.java")).log("Unable to fetch location to send to mdx session");
            return;
        }
        // Coordinates are sent as integers scaled by 1e7.
        Map params = new ArrayMap();
        // The int cast truncates toward zero: 51.5 becomes 515000000 and -120.25 becomes
        // -1202500000; even 180 degrees gives 1800000000, which fits in an int.
        params.put("latitudeE7", String.valueOf((int) (location.getLatitude() * 1.0E7)));
        params.put("longitudeE7", String.valueOf((int) (location.getLongitude() * 1.0E7)));
        mdxSession.sendParams(params);
    }

    @Override
    public final void onSessionEnded(MdxSession mdxSession) {
    }

    @Override
    public final void onSessionUpdated(MdxSession mdxSession) {
    }
}
