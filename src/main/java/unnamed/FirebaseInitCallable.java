package unnamed;

import java.util.concurrent.Callable;

public final class FirebaseInitCallable implements Callable {
    public final AsyncFirebaseInitializer initializer;
    public final FirebaseAppOptions callback;

    public FirebaseInitCallable(AsyncFirebaseInitializer initializer, FirebaseAppOptions options) {
        this.initializer = initializer;
        this.callback = options;
    }

    @Override
    public final Object call() {
        AsyncFirebaseInitializer asyncInitializer = this.initializer;
        FirebaseAppOptions options = this.callback;
        try {
            FirebaseAppRegistry.initialize(asyncInitializer.context, options, "[DEFAULT]");
        }
        catch (IllegalStateException illegalStateException) {
            // Ignored.
        }
        return Boolean.TRUE;
    }
}
