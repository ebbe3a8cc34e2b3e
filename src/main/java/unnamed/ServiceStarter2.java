package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Starts a service for an explicit intent, as WakeupIntentSender uses it to wake a service.
 */
public final class ServiceStarter2 {
    private ServiceStarter2() {
    }

    /** Starts the service the intent names; returns what Context.startService returns. */
    public static ComponentName startServiceCompat(Context context, Intent intent) {
        return context.startService(intent);
    }
}
