package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

/**
 * Accessibility state helpers of the app (feedback reports whether a Google accessibility service
 * is on).
 */
public final class AccessibilityUtils {
  /** Read by its callers only to load this class; its value appears nowhere, so it keeps 0. */
  public static int MODE;

  private AccessibilityUtils() {
  }

  /** True when an enabled accessibility service comes from a Google package. */
  public static boolean isGoogleAccessibilityEnabled(Context context) {
    AccessibilityManager manager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    if (manager == null || !manager.isEnabled()) {
      return false;
    }
    List<AccessibilityServiceInfo> services =
        manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
    for (AccessibilityServiceInfo service : services) {
      String id = service.getId();
      if (id != null && id.startsWith("com.google.android.")) {
        return true;
      }
    }
    return false;
  }
}
