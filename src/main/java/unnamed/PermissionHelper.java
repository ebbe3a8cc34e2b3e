/*
 * Wraps runtime-permission requests and rationale checks, treating the notification permission
 * specially below API 33, where the platform has no such runtime permission.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class PermissionHelper extends ContextCompat {

  public static void requestPermissions(Activity activity, String[] permissions, int code) {
    Set<Integer> removedIndices = new HashSet<>();
    for (int i = 0; i < permissions.length; i++) {
      // TextUtils.isEmpty is true for null too, so null and empty entries both throw before
      // anything is requested.
      if (TextUtils.isEmpty(permissions[i])) {
        throw new IllegalArgumentException(
            "Permission request for permissions "
                + Arrays.toString(permissions)
                + " must not contain null or empty values");
      }
      // Below API 33 the notification permission is marked for removal, e.g. [A,
      // POST_NOTIFICATIONS, B] marks index 1.
      if (Build.VERSION.SDK_INT < 33
          && TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
        removedIndices.add(i);
      }
    }

    int numRemoved = removedIndices.size();
    String[] permissionsToRequest =
        numRemoved > 0 ? new String[permissions.length - numRemoved] : permissions;
    if (numRemoved > 0) {
      // When every entry was marked, nothing is requested and the method returns.
      if (numRemoved == permissions.length) {
        return;
      }
      // Copies the unmarked entries in order, so the example becomes [A, B].
      int newIndex = 0;
      for (int oldIndex = 0; oldIndex < permissions.length; oldIndex++) {
        if (!removedIndices.contains(oldIndex)) {
          permissionsToRequest[newIndex++] = permissions[oldIndex];
        }
      }
    }

    if (activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
      ActivityCompat.RequestPermissionsRequestCodeValidator requester = (ActivityCompat.RequestPermissionsRequestCodeValidator) activity;
    }
    activity.requestPermissions(permissions, code);
  }

  public static boolean shouldShowRationale(Activity activity, String permission) {
    boolean grantPrevented = false;
    // Below API 33 the notification permission never warrants a rationale.
    if (Build.VERSION.SDK_INT < 33
        && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
      return grantPrevented;
    } else if (Build.VERSION.SDK_INT >= 32) {
      return activity.shouldShowRequestPermissionRationale(permission);
    } else if (Build.VERSION.SDK_INT == 31) {
      // On API 31 the package manager's method of that name is looked up by reflection and its
      // Boolean result returned.
      try {
        PackageManager packageManager = activity.getApplication().getPackageManager();
        return (Boolean)
            PackageManager.class
                .getMethod("shouldShowRequestPermissionRationale", String.class)
                .invoke(packageManager, permission);
      } catch (NoSuchMethodException
          | InvocationTargetException
          | IllegalAccessException ignored) {
        // Falls back to the activity's own check below.
      }
    }
    // Reached on API 31 after a reflection failure and on any level below 31.
    return activity.shouldShowRequestPermissionRationale(permission);
  }
}
