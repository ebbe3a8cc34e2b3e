/*
 * Logs a failed attribution-data save together with its Throwable as the cause, through
 * StringConcat.logWithCauseAlt on the logger returned by the holder's singleton d().
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

/**
 * Both overloads log the same message and call site. The Object overload throws ClassCastException
 * for input that isn't a Throwable.
 */
public final class AttributionSaveErrorLogger implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        // The cast runs before anything is logged, so an argument that is not a Throwable fails
        // without writing an entry.
        Throwable th = (Throwable) obj;
        // The class path, method name, char value and file name are fixed call-site arguments,
        // passed unchanged alongside the message.
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Failed to save the attribution data.",
                "com/google/android/libraries/youtube/innertube/services/resolveurl/ResolveUrlService$ResolveUrlServiceRequester",
                "transformResponse", (char) 253, "ResolveUrlService.java", th);
    }

    @Override
    public final void accept(Throwable th) {
        // Same call as the Object overload, minus the cast.
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Failed to save the attribution data.",
               "com/google/android/libraries/youtube/innertube/services/resolveurl/ResolveUrlService$ResolveUrlServiceRequester", "transformResponse",
              (char) 253, "ResolveUrlService.java", th);
    }
}
