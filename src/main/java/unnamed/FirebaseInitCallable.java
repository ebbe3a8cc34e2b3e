/*
 * Work item at the start of AsyncFirebaseInitializer's chain: it initializes the default
 * FirebaseApp with that initializer's context and the stored options.
 */
package unnamed;

import java.util.concurrent.Callable;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.FirebaseApp;

public final class FirebaseInitCallable implements Callable {
    public final AsyncFirebaseInitializer initializer;
    /**
     * Holds the FirebaseOptions passed to initializeApp.
     */
    public final FirebaseOptions callback;

    public FirebaseInitCallable(AsyncFirebaseInitializer initializer, FirebaseOptions options) {
        this.initializer = initializer;
        this.callback = options;
    }

    @Override
    public final Object call() {
        AsyncFirebaseInitializer asyncInitializer = this.initializer;
        FirebaseOptions options = this.callback;
        try {
            FirebaseApp.initializeApp(asyncInitializer.context, options, "[DEFAULT]");
        }
        catch (IllegalStateException illegalStateException) {
            // Ignored.
        }
        // Returned even when initializeApp threw IllegalStateException, so that case reaches the
        // chain as a normal result rather than an error.
        return Boolean.TRUE;
    }
}
