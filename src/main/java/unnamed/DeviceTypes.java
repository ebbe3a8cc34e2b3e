package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Device-type checks by system feature: a watch counts as wearable, and an automotive head unit as
 * automotive.
 */
public final class DeviceTypes {
    private DeviceTypes() {
    }

    public static boolean isWearable(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature("android.hardware.type.watch");
    }

    public static boolean isAutomotive(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature("android.hardware.type.automotive");
    }
}
