/*
 * Logs the received throwable as its cause, with a fixed log site naming the auto-refresh
 * controller's subscribe method, and the message that scheduling a refresh job failed. A value
 * that is not a Throwable fails the cast with ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class AutoRefreshErrorLogger implements ValueConsumer {
    @Override
    public final void accept(Object throwable) {
        Throwable cause = (Throwable) throwable;
        int refreshState = StartupConstants.VALUE;
        basz entry = (basz) ((basz) PrimesLoggerHolder.singletonLogger.atLevel()).
                withCause(cause);

        int lineNumber = 178;
        ((basz) entry.withInjectedLogSite(
                "com/google/android/libraries/youtube/offline/orchestration/AutoRefreshController",
                "subscribe",
                lineNumber,
                "AutoRefreshController.java"
        )).
                log("Problem scheduling refresh job");
    }
}
