/*
 * On Android 13 and later, copies locales saved by the AppCompat storage helper into the platform
 * LocaleManager, but only when the platform reports none. It then enables a marker service
 * component so that later runs skip the work. At the end it sets the static field e to true on
 * every API level.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;

public final class LocaleMigrationTask implements Runnable {

    public final Context context;

    public LocaleMigrationTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        final int defaultMode = AppCompatDelegate.b;
        // Copies the stored locales to the framework once, then marks the holder service as enabled.
        final Context context = this.context;
        // TIRAMISU is API 33, the first level that has LocaleManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final ComponentName componentName = new ComponentName(context, "android.support.v7.app.AppLocalesMetadataHolderService");
            final PackageManager packageManager = context.getPackageManager();
            // Component enabled states persist across launches, so an already enabled component
            // means the copy has already happened and this block is skipped.
            if (packageManager.getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                LocaleListCompat locales;
                if (Build.VERSION.SDK_INT >= 33) {
                    // Only the first live delegate with a context is asked for the locale service.
                    Object localeService = null;
                    final IndexedListView iterator = new IndexedListView(AppCompatDelegate.f);
                    // The list holds weak references, so the null check skips collected delegates.
                    while (iterator.index < iterator.size) {
                        final AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                        if (delegate == null) {
                            continue;
                        }
                        final Context delegateContext = delegate.c();
                        if (delegateContext == null) {
                            continue;
                        }
                        localeService = delegateContext.getSystemService("locale");
                        break;
                    }
                    // With no usable delegate, the platform list counts as empty, which triggers
                    // the copy below.
                    if (localeService != null) {
                        final LocaleList applicationLocales = ((LocaleManager) localeService).getApplicationLocales();
                        locales = new LocaleListCompat(new PlatformLocaleList(applicationLocales));
                    } else {
                        locales = LocaleListCompat.EMPTY;
                    }
                } else {
                    locales = AppCompatDelegate.c;
                    if (locales == null) {
                        locales = LocaleListCompat.EMPTY;
                    }
                }
                // Stored tags are applied only when the platform holds no locales, so a list
                // already set at platform level is kept.
                if (locales.platformList.localeList.isEmpty()) {
                    final String joinedTags = androidx.core.app.AppLocalesStorageHelper.readLocales(context);
                    final Object systemService2 = context.getSystemService("locale");
                    // If the service lookup returns null, the copy is skipped, but the component
                    // is still enabled below.
                    if (systemService2 != null) {
                        // forLanguageTags takes comma-separated tags; for example, "en-US,fr"
                        // gives two locales.
                        LocaleList localeList = LocaleList.forLanguageTags(joinedTags);
                        ((LocaleManager) systemService2).setApplicationLocales(localeList);
                    }
                }
                // DONT_KILL_APP keeps the running process alive while the component state changes.
                packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            }
        }
        // Runs on every API level, including when the copy was skipped.
        AppCompatDelegate.e = true;
    }
}
