/*
 * Returns an efc built around a platform-dependent manager, or null. On SDK 33 and above it uses
 * efh when eew.a.a() returns at least 5; on SDK 31 or 32 it uses eex.a applied to an efe when
 * eev.a.a() returns at least 9; any other case yields null. A RuntimeException anywhere in this is
 * logged as an ad warning and null is returned, so callers must handle null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class MeasurementManagerProvider implements Provider2 {
    private final InjectProvider contextProvider;

    public MeasurementManagerProvider(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) contextProvider).a.a;
        efc futures = null;
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                eew.a.a();
            }
            Object manager;
            if (Build.VERSION.SDK_INT >= 33 && eew.a.a() >= 5) {
                manager = new efh(context);
            } else if ((Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32)
                    && eev.a.a() >= 9) {
                manager = eex.a(new efe(context));
            } else {
                manager = null;
            }
            // With no qualifying manager, futures stays null and null is returned without logging.
            if (manager != null) {
                futures = new efc((eff) manager);
            }
        } catch (RuntimeException e) {
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.ad,
                    "MeasurementManagerFutures.from(context) throws exception: " + e.getMessage());
        }
        return futures;
    }
}
