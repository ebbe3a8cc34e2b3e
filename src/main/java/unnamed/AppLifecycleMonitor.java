package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The app-wide lifecycle monitor of the notifications library: initialized once with the
 * application, before an intent from a notification is handled. initialize throws
 * IllegalStateException when the context does not lead to an Application.
 */
public final class AppLifecycleMonitor {
    private static volatile AppLifecycleMonitor instance;

    public final Application application;

    private AppLifecycleMonitor(Application application) {
        this.application = application;
    }

    /** Sets up the single monitor for the context's application; later calls keep the first. */
    public static void initialize(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (!(applicationContext instanceof Application)) {
            throw new IllegalStateException("AppLifecycleMonitor needs an Application context");
        }
        if (instance == null) {
            synchronized (AppLifecycleMonitor.class) {
                if (instance == null) {
                    instance = new AppLifecycleMonitor((Application) applicationContext);
                }
            }
        }
    }
}
