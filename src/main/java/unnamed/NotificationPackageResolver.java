/*
 * Turns a Context into the notifications platform package name. The first call resolves it through
 * PackageNames, and later calls return the value cached in NotificationsConfig.notificationHelper.
 */
package unnamed;

import android.content.Context;

public final class NotificationPackageResolver implements ConfigTransform {
    public NotificationPackageResolver() {
    }

    // Resolves the value once per process and caches it with double-checked locking.
    @Override
    public final Object apply(Object obj) {
        Context context = (Context) obj;
        String str = NotificationsConfig.notificationHelper;
        if (str == null) {
            synchronized (NotificationsConfig.class) {
                // Re-read under the class lock so that a thread that waited here returns the value
                // another thread just stored instead of resolving again.
                str = NotificationsConfig.notificationHelper;
                if (str == null) {
                    String resolved = PackageNames.resolvePackageName(context, "com.google.android.libraries.notifications.platform");
                    NotificationsConfig.notificationHelper = resolved;
                    str = resolved;
                }
            }
        }
        return str;
    }
}
