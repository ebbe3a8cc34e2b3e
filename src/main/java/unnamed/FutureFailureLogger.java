package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;
import java.util.concurrent.ExecutionException;

/**
 * Logs the failure of a finished future. Run as a listener on that future: a future that
 * succeeded or was cancelled logs nothing. The level goes to Log.println as its priority (the
 * callers pass 7 and 8) and the message is a String.format pattern over the given arguments.
 */
public final class FutureFailureLogger {
    private static final String TAG = "FutureFailureLogger";

    private FutureFailureLogger() {
    }

    public static void logOnFailure(ListenableFuture future, int level, String message, Object... args) {
        if (future.isCancelled()) {
            return;
        }
        try {
            Futures.getDone(future);
        } catch (ExecutionException e) {
            Log.println(level, TAG, String.format(Locale.US, message, args) + "\n" + Log.getStackTraceString(e.getCause()));
        }
    }
}
