/*
 * Installs a provider by reflection. It loads a named class through the context's class loader,
 * looks up that class's static insertProvider(Context) method once and caches it, then invokes it.
 * Any failure is logged and rethrown as GooglePlayServicesNotAvailableException.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.lang.reflect.Method;

public final class ProviderInstaller {
    public static final Object lock = new Object();
    private static Method cachedInsertMethod = null;
    public static boolean installed = false;

    /**
     * Loads <code>className</code> and invokes its static insertProvider(Context) method.
     */
    public static void installProvider(Context context, String className) throws GooglePlayServicesNotAvailableException {
        try {
            // Once this Method is cached, every later call invokes it, whatever className is
            // passed.
            Method method = ProviderInstaller.cachedInsertMethod;
            if (method == null) {
                Class<?>[] argTypes = {Context.class};
                method = context.getClassLoader().loadClass(className).getMethod("insertProvider", argTypes);
                ProviderInstaller.cachedInsertMethod = method;
            }
            method.invoke(null, context);
        } catch (Exception e) {
            // A reflective invoke wraps the target's own exception as the cause, so the cause is
            // logged when there is one.
            Throwable th = e.getCause();
            if (Log.isLoggable("ProviderInstaller", 6)) {
                String msg = th == null ? e.toString() : th.toString();
                Log.e("ProviderInstaller", "Failed to install provider: ".concat(String.valueOf(msg)));
            }
            throw new GooglePlayServicesNotAvailableException(8);
        }
    }
}
