/*
 * Finds the parent activity of an activity for up navigation and builds an intent to start it. The
 * parent name comes from the manifest's parentActivityName attribute or, failing that, from a
 * meta-data entry. The intent is a main-launcher intent when the parent declares no parent of its
 * own, otherwise a plain component intent.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

public final class NavUtils {
    /**
     * The platform's own parent intent is used when present; only a null result falls back to the
     * manifest lookup.
     */
    public static Intent getParentActivityIntent(Activity activity) {
        ComponentName componentName;
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent == null) {
            try {
                String parentActivityName = getParentActivityName(activity, activity.getComponentName());
                if (parentActivityName == null) {
                    return null;
                }
                componentName = new ComponentName(activity, parentActivityName);
                try {
                    // A lookup failure for the parent is logged and yields null, while a failure
                    // for the activity itself reaches the outer catch and is rethrown as
                    // IllegalArgumentException.
                    return getParentActivityName(activity, componentName) == null ? Intent.makeMainActivity(componentName) : new Intent().setComponent(componentName);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("NavUtils", StringConcat.concatStringBetween(parentActivityName, "getParentActivityIntent: bad parentActivityName '", "' in manifest"));
                    return null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return parentActivityIntent;
    }

    public static Intent getParentActivityIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        ComponentName component;
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        // The parent is placed in the given component's package, not the context's package.
        component = new ComponentName(componentName.getPackageName(), parentActivityName);
        return getParentActivityName(context, component) == null ? Intent.makeMainActivity(component) : new Intent().setComponent(component);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        // The flag value passed depends on whether the SDK level is at least 29.
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, true != (Build.VERSION.SDK_INT >= 29) ? 787072 : 269222528);
        String str = activityInfo.parentActivityName;
        if (str != null) {
            return str;
        }
        Bundle bundle = activityInfo.metaData;
        if (bundle == null) {
            return null;
        }
        String string = bundle.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot marks a name relative to the app package: ".Main" in package
        // "com.example.app" becomes "com.example.app.Main".
        if (string.charAt(0) == '.') {
            str = String.valueOf(context.getPackageName());
            string = str.concat(string);
        }
        return string;
    }
}
