/*
 * Reports whether the system setting accelerometer_rotation equals 1, using the ContentResolver
 * taken from the Activity at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;

public final class SystemRotationSettingSupplier {
    private final ContentResolver contentResolver;

    public SystemRotationSettingSupplier(Activity activity) {
        this.contentResolver = activity.getContentResolver();
    }

    public final boolean isAccelerometerRotationEnabled() {
        try {
            ContentResolver contentResolver = this.contentResolver;
            // A null resolver yields false, and so does any value other than 1, such as 0.
            return contentResolver != null && Settings.System.getInt(contentResolver, "accelerometer_rotation") == 1;
        } catch (Settings.SettingNotFoundException e) {
            StringConcat.logWithCauseAndChar(OrientationController.logger.d(), "Accelerometer rotation setting not found.", "com/google/android/apps/youtube/unplugged/orientation/OrientationController$DefaultSystemAccelerometerRotationSettingSupplier", "isAccelerometerRotationEnabled", 'K', "OrientationController.java", e);
            return false;
        }
    }
}
