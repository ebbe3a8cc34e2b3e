/*
 * Finds shortcut listeners declared in this app's own manifest and tells them about shortcut use.
 * getShortcutListeners queries activities of this package for the SHORTCUT_LISTENER intent, and
 * for each activity meta-data naming a listener class it reflectively calls that class's static
 * getInstance(Context). The result is cached in a static field for the life of the process.
 * reportShortcutUsed2 reports to the system ShortcutManager first and then to each cached
 * listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;

import androidx.core.content.pm.ShortcutInfoChangeListener;
import androidx.core.content.pm.ShortcutInfoCompatSaver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ShortcutHelper {

    /**
     * Filled lazily on first use and then reused. With no lock, concurrent first calls may each
     * scan, and the recheck before assignment keeps a list that is already published.
     */
    private volatile static List cachedListeners;
    public volatile static ShortcutInfoCompatSaver listenerInstance;

    private ShortcutHelper() {
    }

    public static List getShortcutListeners(Context context) {
        if (cachedListeners == null) {
            ArrayList result = new ArrayList();
            PackageManager pm = context.getPackageManager();

            Intent intent = new Intent("androidx.core.content.pm.SHORTCUT_LISTENER");
            intent.setPackage(context.getPackageName());
            // GET_META_DATA is needed, or activityInfo.metaData stays null and no listener is
            // found.
            List<ResolveInfo> queryIntentActivities = pm.queryIntentActivities(intent, PackageManager.GET_META_DATA);

            for (ResolveInfo resolveInfo : queryIntentActivities) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (activityInfo != null && activityInfo.metaData != null) {
                    String listenerClassName = activityInfo.metaData.getString("androidx.core.content.pm.shortcut_listener_impl");
                    if (listenerClassName != null) {
                        try {
                            // Loads the class without running its static initializers; they run
                            // when getInstance is invoked.
                            Class<?> listenerClass = Class.forName(listenerClassName, false, ShortcutHelper.class.getClassLoader());
                            Method getListenerInstance = listenerClass.getMethod("getInstance", Context.class);
                            // The named class needs a public static getInstance(Context); invoke
                            // gets a null target because the method is static.
                            result.add((ShortcutInfoChangeListener) getListenerInstance.invoke(null, context));
                        } catch (Exception e) {
                        }
                    }
                }
            }
            if (cachedListeners == null) {
                cachedListeners = result;
            }
        }
        // An empty result is cached as well, so later calls return it without querying again.
        return cachedListeners;
    }

    public static void reportShortcutUsed2(Context context, String shortcutId) {
        // A null id throws before any system call.
        Objects.requireNonNull(shortcutId);
        // ShortcutManager is available from API level 25.
        context.getSystemService(ShortcutManager.class).reportShortcutUsed(shortcutId);

        Iterator iterator = getShortcutListeners(context).iterator();
        while (iterator.hasNext()) {
            ShortcutInfoChangeListener listener = (ShortcutInfoChangeListener) iterator.next();
            // Each listener gets a one-element list holding the id.
            listener.onShortcutUsageReported(Collections.singletonList(shortcutId));
        }
    }
}
