/*
 * Dispatches an intent to the system tray event dispatcher registered under "systemtray", if one
 * is present. The intent is stamped with uptime in milliseconds and wall-clock time in
 * microseconds. The work runs at background thread priority, and the caller's priority is restored
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.google.android.libraries.notifications.entrypoints.systemtray.SystemTrayActivity;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class SystemTrayIntentRunnable implements Runnable {
    public final Context context;
    public final Intent intent;

    public SystemTrayIntentRunnable(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Reading the static field makes sure SystemTrayActivity is initialized first.
        int classInitTrigger = SystemTrayActivity.classInitTrigger;
        Context currentContext = context;
        Intent callbackIntent = intent;
        // An argument of 0 means the calling thread.
        int currentThreadPriority = android.os.Process.getThreadPriority(0);
        try {
            // 10 is Android's background thread priority.
            android.os.Process.setThreadPriority(10);
            Map map = GnpComponentProvider.forContext(currentContext).getComponents();
            Object entry = map.get("systemtray");
            Provider provider = (Provider) (entry == null ? null : entry);
            if (provider != null && provider.get() != null) {
                SystemTrayEventDispatcher dispatcher = (SystemTrayEventDispatcher) provider.get();
                long uptimeMillis = SystemClock.uptimeMillis();
                dispatcher.dispatch(callbackIntent, new SystemTrayEvent(null, uptimeMillis),
                        TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()));
            }
        } finally {
            // Restores the saved priority even when the lookup or dispatch throws.
            android.os.Process.setThreadPriority(currentThreadPriority);
        }
    }

}
