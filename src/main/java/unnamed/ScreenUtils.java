/*
 * Classifies the screen into a resolution tier (480, 720, 1080, 1440 or 2160) and a width class
 * from 0 to 4. getScreenTier caches the default display's short and long real pixel sides in
 * statics on the first call. It compares them, along with the sys.display-size system property,
 * against fixed thresholds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.WindowManager;

import j$.util.Comparator$_CC;
import j$.util.Comparator$_EL;

import java.lang.reflect.Method;

public final class ScreenUtils {
    public static final int UNSET = 0;
    /**
     * 0 means the value has not been read yet; once set, these values are never refreshed, so
     * later display changes are not seen.
     */
    private static int cachedMinDimension;
    private static int cachedMaxDimension;

    static {
        Comparator$_EL.thenComparing(Comparator$_CC.comparingInt(new WindowTypeFunction()), new ViewZComparator());
    }

    public static int getScreenTier(Context context) {
        int i;
        if (cachedMinDimension == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            cachedMinDimension = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            cachedMaxDimension = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        // Below a 720 px short side, only a large-screen activity or a smallest-width class of 3
        // or 4 keeps the device out of the 480 tier.
        if (cachedMinDimension < 720) {
            Activity activity = WindowUtils.findActivity(context);
            if (activity == null || !ActivityUtil.isLargeScreen(ActivityFlags.LARGE_SCREEN, activity)) {
                Configuration configuration = context.getApplicationContext().getResources().getConfiguration();
                i = classifyWidthDp(configuration.smallestScreenWidthDp);
                if (!(i == 3 || i == 4)) {
                    return 480;
                }
            }
        }
        if (cachedMinDimension == 0) {
            DisplayMetrics displayMetrics2 = new DisplayMetrics();
            WindowManager windowManager2 = (WindowManager) context.getSystemService("window");
            windowManager2.getDefaultDisplay().getRealMetrics(displayMetrics2);
            cachedMinDimension = Math.min(displayMetrics2.widthPixels, displayMetrics2.heightPixels);
            cachedMaxDimension = Math.max(displayMetrics2.widthPixels, displayMetrics2.heightPixels);
        }
        // Either the cached short side or the property's short side can raise the tier; for
        // example, 1080x2400 with no property passes here, fails the 1440 check and returns 1080.
        if (cachedMinDimension >= 1080 || getMinDisplaySide() >= 1080) {
            if (cachedMinDimension == 0) {
                DisplayMetrics displayMetrics3 = new DisplayMetrics();
                WindowManager windowManager3 = (WindowManager) context.getSystemService("window");
                windowManager3.getDefaultDisplay().getRealMetrics(displayMetrics3);
                cachedMinDimension = Math.min(displayMetrics3.widthPixels, displayMetrics3.heightPixels);
                cachedMaxDimension = Math.max(displayMetrics3.widthPixels, displayMetrics3.heightPixels);
            }
            // For example, 1440x3200 with no property passes here, stays under 2160, has a long
            // side under 3840 and returns 1440.
            if (cachedMinDimension >= 1440 || getMinDisplaySide() >= 1440) {
                if (cachedMinDimension == 0) {
                    DisplayMetrics displayMetrics4 = new DisplayMetrics();
                    WindowManager windowManager4 = (WindowManager) context.getSystemService("window");
                    windowManager4.getDefaultDisplay().getRealMetrics(displayMetrics4);
                    cachedMinDimension = Math.min(displayMetrics4.widthPixels, displayMetrics4.heightPixels);
                    cachedMaxDimension = Math.max(displayMetrics4.widthPixels, displayMetrics4.heightPixels);
                }
                if (cachedMinDimension < 2160 && getMinDisplaySide() < 2160) {
                    if (cachedMaxDimension == 0) {
                        DisplayMetrics displayMetrics5 = new DisplayMetrics();
                        WindowManager windowManager5 = (WindowManager) context.getSystemService("window");
                        windowManager5.getDefaultDisplay().getRealMetrics(displayMetrics5);
                        cachedMinDimension = Math.min(displayMetrics5.widthPixels, displayMetrics5.heightPixels);
                        cachedMaxDimension = Math.max(displayMetrics5.widthPixels, displayMetrics5.heightPixels);
                    }
                    // A long side of 3840 or more, from the metrics or from the property, gives
                    // 2160 even when the short side is under 2160; a null property counts as below
                    // 3840.
                    if (cachedMaxDimension < 3840) {
                        Pair displaySize = getDisplaySize();
                        if (displaySize == null || Math.max(((Integer) displaySize.first).intValue(), ((Integer) displaySize.second).intValue()) < 3840) {
                            return 1440;
                        }
                        return 2160;
                    }
                }
                return 2160;
            }
            return 1080;
        }
        // Reached when neither the cached short side nor the property's short side is at least
        // 1080.
        return 720;
    }

    /**
     * 0 is the undefined smallest-width value and stays 0; for example, 411 dp gives 1, 600 dp
     * gives 3 and 800 dp gives 4, while a negative value gives 1.
     */
    public static int classifyWidthDp(int widthDp) {
        if (widthDp == 0) {
            return 0;
        }
        if (widthDp < 480) {
            return 1;
        }
        if (widthDp < 600) {
            return 2;
        }
        if (widthDp < 720) {
            return 3;
        }
        return 4;
    }

    /**
     * Parses the property, read by reflection, as WIDTHxHEIGHT, so "1920x1080" gives (1920, 1080);
     * a missing reader, a failing call, a null value, anything other than two parts, or a
     * non-number gives null.
     */
    public static Pair getDisplaySize() {
        Method getSystemProperty = SystemPropertyReader.getMethod;
        Pair pair = null;
        String property;
        if (getSystemProperty != null) {
            try {
                property = (String) getSystemProperty.invoke(null, "sys.display-size");
            } catch (Exception e) {
                property = null;
            }
        } else {
            property = null;
        }
        if (property != null) {
            String[] parts = property.split("x");
            if (parts.length == 2) {
                try {
                    pair = Pair.create(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
                } catch (NumberFormatException number) {
                }
            }
        }
        return pair;
    }

    /**
     * Returns 0 when there is no property size; 0 is below every threshold, so an absent size
     * never raises a tier.
     */
    private static int getMinDisplaySide() {
        Pair pair = getDisplaySize();
        if (pair == null) {
            return 0;
        }
        return Math.min(((Integer) pair.first).intValue(), ((Integer) pair.second).intValue());
    }
}
