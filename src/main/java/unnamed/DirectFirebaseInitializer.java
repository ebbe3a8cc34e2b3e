/*
 * Initializes the default FirebaseApp synchronously on the calling thread, at most once per
 * instance.
 */
package unnamed;

import android.content.Context;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.FirebaseApp;

public final class DirectFirebaseInitializer implements FirebaseAppInitializer {
    private boolean initialized = false;
    private final Context context;

    public DirectFirebaseInitializer(Context context) {
        this.context = context;
    }

    @Override
    public final void initialize(FirebaseOptions options) {
        if (!this.initialized) {
            Context context = this.context;
            try {
                FirebaseApp.initializeApp(context, options, "[DEFAULT]");
            }
            catch (IllegalStateException illegalStateException) {
                // Ignored.
            }
            // Set only after the attempt. A failure other than IllegalStateException propagates
            // and leaves the flag false, so the next call tries again.
            this.initialized = true;
        }
    }
}
