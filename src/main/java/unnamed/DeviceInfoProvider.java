/*
 * Builds a new ChimeClientConfig on each get. Its device string joins Build.MANUFACTURER and
 * Build.MODEL with a single space.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfoProvider implements Provider2 {
    @Override
    public final Object get() {
        return new ChimeClientConfig(new SystemTrayConfig(2131103268), Build.MANUFACTURER + " " + Build.MODEL, 999000000, new NotificationDefaults(), 90, ArrayItemSet.EMPTY);
    }
}
