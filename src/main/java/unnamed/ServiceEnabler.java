/*
 * Runnable that sets the enabled state of one fixed service class inside the context's own
 * package, passing PackageManager.DONT_KILL_APP as the 1 so the app keeps running.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceEnabler implements Runnable {
    public final Context context;
    public final String serviceClassName;
    public final int enabledState;

    public ServiceEnabler(Context context, int enabledState) {
        this.context = context;
        // Only the class name is fixed; the package comes from the context at run time.
        this.serviceClassName = "com.google.android.libraries.youtube.mdx.mediaroute.providerservice.MdxMediaRouteProviderService";
        this.enabledState = enabledState;
    }

    public final void run() {
        this.context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(this.context.getPackageName(), this.serviceClassName),
                this.enabledState, 1);
    }
}
