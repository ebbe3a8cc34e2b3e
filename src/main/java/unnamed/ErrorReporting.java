package unnamed;

import android.util.Log;

/**
 * Static error reporting entry point. handleError reports a throwable that reached an error consumer
 * (ErrorConsumer3) by logging it.
 */
public final class ErrorReporting {
    private static final String TAG = "ErrorReporting";

    private ErrorReporting() {}

    public static void handleError(Throwable error) {
        Log.e(TAG, "Unhandled error", error);
    }
}
