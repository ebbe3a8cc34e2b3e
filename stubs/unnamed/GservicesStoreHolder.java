// Stand-in for the Google services framework's settings client (Gservices): the shared instance
// through which DeviceInfo reads the device's Android ID and DeviceCountryProvider a country
// value. The framework and its client are closed; this stand-in gives the type and the two reads
// the callers make. With no such framework here, every read gives the caller's default.
package unnamed;

import android.content.ContentResolver;

public final class GservicesStoreHolder {
    public static final GservicesStoreHolder instance = new GservicesStoreHolder();

    private GservicesStoreHolder() {
    }

    /** The value stored under key; here always defaultValue. */
    public String getString(ContentResolver resolver, String key, String defaultValue) {
        return defaultValue;
    }

    /** The device's Android ID; here always defaultValue. */
    public long getAndroidId(ContentResolver resolver, long defaultValue) {
        return defaultValue;
    }
}
