/*
 * Logs each error it receives as the cause of a "Received error observing isCastingEnabled."
 * message, tagged for MediaRouteButtonController at a fixed log site. The argument must be a
 * Throwable, or the cast fails.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class CastingErrorLogger implements ValueConsumer {
    @Override
    public final void accept(final Object o) {
        ((basz) PrimesLoggerHolder.singletonLogger.d().with(bate.a, "MDX.MediaRouteButtonController")).withCause((Throwable) o).withInjectedLogSite("com/google/android/libraries/youtube/mdx/mediaroute/MediaRouteButtonController", "onStart", 392, "MediaRouteButtonController.java").log("Received error observing isCastingEnabled.");
    }
}
