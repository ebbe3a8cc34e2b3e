/*
 * Reports whether the device is at SDK 33 or at SDK 36, also counting a preview build on the level
 * just below whose codename is at or past the target. isPreviewAtLeast holds the codename
 * comparison that both checks share.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.Locale;

public final class SdkVersions {
    /**
     * Assigned 0 in the static initializer and nowhere else.
     */
    public static final int EXTENSION_VERSION;

    public static final boolean isTiramisuOrLater() {
        return Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 32 && isPreviewAtLeast("Tiramisu", Build.VERSION.CODENAME));
    }

    public static final boolean isBaklavaOrLater() {
        return Build.VERSION.SDK_INT >= 36 || (Build.VERSION.SDK_INT >= 35 && isPreviewAtLeast("Baklava", Build.VERSION.CODENAME));
    }

    // Whether the build codename str2 is a pre-release at or after codename str.
    public static final boolean isPreviewAtLeast(String str, String str2) {
        // A release build is never a preview, so "REL" gives false. Otherwise a BAKLAVA codename
        // always counts, a BAKLAVA target is met only by that codename, and other pairs are
        // compared as uppercase strings; codename S against target Tiramisu gives false because S
        // sorts before TIRAMISU.
        boolean isRelease = "REL".equals(str2);
        boolean result = false;
        Integer num = 0;
        if (!isRelease) {
            Locale locale = Locale.US;
            String upperCase = str2.toUpperCase(locale);
            Locale locale2 = Locale.US;
            String upperCase2 = str.toUpperCase(locale2);
            Integer num2;
            if (upperCase.equals("BAKLAVA")) {
                num2 = num;
            } else {
                num2 = null;
            }
            if (!upperCase2.equals("BAKLAVA")) {
                num = null;
            }
            if (num2 != null) {
                if (num != null) {
                    num2.intValue();
                    num.intValue();
                }
            } else if (num != null || upperCase.compareTo(upperCase2) < 0) {
                return result;
            }
            result = true;
        }
        return result;
    }

    static {
        EXTENSION_VERSION = 0;
        // SdkExtensions exists from SDK 30, so each query is guarded by that level.
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensions.getExtensionVersion(1000000);
        }
    }
}
