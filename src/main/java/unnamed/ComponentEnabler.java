/*
 * Runnable that switches one component class of the context's own package to a given enabled
 * state; the last argument, 1, is PackageManager.DONT_KILL_APP, so the running app is not stopped
 * by the change.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ComponentEnabler implements Runnable {
    final Context context;
    final Class componentClass;
    final int enabledState;

    public ComponentEnabler(Context context, Class componentClass, int enabledState) {
        this.context = context;
        this.componentClass = componentClass;
        this.enabledState = enabledState;
    }

    public final void run() {
        Context context = this.context;
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, this.componentClass), this.enabledState, 1);
    }
}
