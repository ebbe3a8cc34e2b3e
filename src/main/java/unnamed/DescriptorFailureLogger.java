/*
 * Logs a failure to get the media route descriptor: both accept overloads send one fixed message,
 * tagged with the MDX.mediaroute key, through the shared logger with the error attached as cause.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class DescriptorFailureLogger implements ErrorAwareConsumer {
    @Override
    public final void accept(Object val) {
        // The Object overload casts to Throwable, so a non-Throwable value throws
        // ClassCastException before anything is logged.
        StringConcat.logWithCauseAlt(
                PrimesLoggerHolder.singletonLogger.d().with(bate.a, "MDX.mediaroute"),
                "Failed to get the descriptor.",
                "com/google/android/libraries/youtube/mdx/mediaroute/MdxMediaRouteProvider",
                "onDiscoveryRequestChanged",
                '\u0084',
                "MdxMediaRouteProvider.java",
                (Throwable) val
        );
    }

    @Override
    public final void accept(Throwable error) {
        StringConcat.logWithCauseAlt(
                PrimesLoggerHolder.singletonLogger.d().with(bate.a, "MDX.mediaroute"),
                "Failed to get the descriptor.",
                "com/google/android/libraries/youtube/mdx/mediaroute/MdxMediaRouteProvider",
                "onDiscoveryRequestChanged",
                '\u0084',
                "MdxMediaRouteProvider.java",
                error
        );
    }
}
