/*
 * Gathers device facts. An instance holds a context and its telephony service, and the static
 * helpers classify the form factor, build a device id string and describe the SoC. getFormFactor
 * checks wearable and automotive first. It then derives a width tier, either from the displays for
 * which arr.a returns 1 or from the large-screen activity check and the smallest screen width, and
 * maps that tier through toFormFactor.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;

import java.lang.reflect.Method;

public final class DeviceInfo {
    /**
     * The context an instance reads the device from (QoE sessions read it, with its telephony
     * service, for the SIM and network details they report).
     */
    public final Context context;

    /** The context's telephony service; null where the device has none. */
    public final android.telephony.TelephonyManager telephonyManager;

    /** An instance over the given context, as QoeDependencies makes one for each session set. */
    public DeviceInfo(Context context) {
        this.context = context;
        this.telephonyManager = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static int cachedFormFactor;
    public static String cachedDeviceId;

    public static FormFactor getFormFactor(Context context, boolean forcePhone) {
        int widthTier;
        if (DeviceTypes.isWearable(context)) {
            return FormFactor.WEARABLE_FORM_FACTOR;
        }
        if (DeviceTypes.isAutomotive(context)) {
            return FormFactor.AUTOMOTIVE_FORM_FACTOR;
        }
        if (forcePhone) {
            // Counts matching displays in one pass, then fills an array of exactly that size in a
            // second pass.
            DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
            Display[] displays;
            // From API 33 this category also returns disabled displays.
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                displays = displayManager.getDisplays("android.hardware.display.category.ALL_INCLUDING_DISABLED");
            } else {
                displays = displayManager.getDisplays();
            }
            int phoneCount = 0;
            for (int i = 0; i < displays.length; i++) {
                if (arr.a(displays[i]) == 1) {
                    phoneCount++;
                }
            }
            Display[] phones = new Display[phoneCount];
            int index = 0;
            for (Display d : displays) {
                if (arr.a(d) == 1) {
                    phones[index++] = d;
                }
            }
            int widestDp = 0;
            for (Display d : phones) {
                Point maxSize = new Point();
                d.getCurrentSizeRange(maxSize, new Point());
                DisplayMetrics displayMetrics = new DisplayMetrics();
                d.getMetrics(displayMetrics);
                // Converts the widest current width to dp, rounding half up; for example, 1080 px
                // at density 2.625 gives 411.43 + 0.5, truncated to 411.
                widestDp = Math.max((int) ((((float) maxSize.x) / displayMetrics.density) + 0.5f), widestDp);
            }
            // With no matching displays, widestDp stays 0, which gives tier 0 and
            // UNKNOWN_FORM_FACTOR.
            widthTier = ScreenUtils.classifyWidthDp(widestDp);
        } else {
            int width = ScreenUtils.UNSET;
            Activity activity = WindowUtils.findActivity(context);
            // A large-screen activity forces tier 3 (large) without reading the configuration;
            // otherwise a smallest width of, for example, 600 dp gives tier 3.
            if (activity != null && ActivityUtil.isLargeScreen(ActivityFlags.LARGE_SCREEN, activity)) {
                widthTier = 3;
            } else {
                widthTier = ScreenUtils.classifyWidthDp(
                        context.getApplicationContext().getResources().getConfiguration().smallestScreenWidthDp);
            }
        }
        return toFormFactor(widthTier);
    }

    /**
     * Prefers the Gservices Android id. A SecurityException or a zero result falls back to
     * Settings.Secure android_id, and to the string "0" when that is null too.
     */
    public static String getDeviceId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        long androidId = 0;
        try {
            androidId = GservicesStoreHolder.instance.getAndroidId(resolver, 0);
        } catch (SecurityException e) {
        }
        if (androidId != 0) {
            return String.valueOf(androidId);
        }
        String androidIdStr = android.provider.Settings.Secure.getString(resolver, "android_id");
        return androidIdStr != null ? androidIdStr : "0";
    }

    /**
     * Below API 31, joins the ro.board.platform property with Build.HARDWARE using separator byte
     * 59; boardPlatform stays null when the reflective reader is absent or its call throws. From
     * API 31, Build gives the SoC manufacturer and model directly.
     */
    public static String getSocInfo() {
        if (android.os.Build.VERSION.SDK_INT < 31) {
            String hardware = android.os.Build.HARDWARE;
            Method getSystemProperty = SystemPropertyReader.getMethod;
            String boardPlatform = null;
            if (getSystemProperty != null) {
                try {
                    boardPlatform = (String) getSystemProperty.invoke(null, "ro.board.platform");
                } catch (Exception e) {
                }
            }
            return StringConcat.concatCharMiddle(boardPlatform, (byte) 59, hardware);
        }
        return android.os.Build.SOC_MANUFACTURER + ";" + android.os.Build.SOC_MODEL;
    }

    /**
     * Tiers 1 and 2 are small and 3 and 4 are large; 0, and any other value, is unknown.
     */
    private static FormFactor toFormFactor(int widthTier) {
        if (widthTier == 1 || widthTier == 2) {
            return FormFactor.SMALL_FORM_FACTOR;
        }
        if (widthTier == 3 || widthTier == 4) {
            return FormFactor.LARGE_FORM_FACTOR;
        }
        return FormFactor.UNKNOWN_FORM_FACTOR;
    }
}
