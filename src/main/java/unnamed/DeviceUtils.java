package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Device facts the widgets check.
 */
public final class DeviceUtils {
  private DeviceUtils() {}

  /** Whether the device has no touchscreen (for example a TV driven by a remote). */
  public static boolean isNonTouchDevice(Context context) {
    return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
  }
}
