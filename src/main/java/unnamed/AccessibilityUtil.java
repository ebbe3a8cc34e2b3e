package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * Asks the system accessibility service whether accessibility is on; AppTourContinueListener
 * announces the next tour message only then.
 */
public final class AccessibilityUtil {
    private AccessibilityUtil() {
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }
}
