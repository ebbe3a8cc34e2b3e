package unnamed;

import android.content.Context;

/**
 * Something set up with a context. Its instances are initialized with the context they run in
 * (ElementsComponentProvider, SubscriptionSettings). The static install is the process-wide form
 * the push service calls before handling a message: it keeps the application context for the
 * process, once. A second install throws IllegalStateException, which that caller catches and
 * ignores (inferred from its catch; no body appears in the tree).
 */
public interface ContextInitializer {
    void initialize(Context context);

    /** Keeps the application context of the given context for this process, once. */
    static void install(Context context) {
        Context applicationContext = context.getApplicationContext();
        InstalledContext.set(applicationContext != null ? applicationContext : context);
    }

    /** Holds the context install kept. */
    final class InstalledContext {
        private static Context context;

        private InstalledContext() {
        }

        static synchronized void set(Context newContext) {
            if (context != null) {
                throw new IllegalStateException("A context is already installed");
            }
            context = newContext;
        }
    }
}
