package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.ping.ReliableHttpPingService;

/**
 * Background task that flushes stored pings.
 */
public final class PingFlushTask implements BackgroundTaskRunner {
    private final ReliableHttpPingService flusher;

    public PingFlushTask(ReliableHttpPingService flusher) {
        this.flusher = flusher;
    }
    
    @Override
    public final int runTask(Bundle bundle) {
        try {
            // Lets the compiler accept the catch below.
            if (false) {
                throw (TransientException) null;
            }
            this.flusher.dispatchPreviouslyStoredRequests();
        } catch (TransientException exception) {
            ((basz) PrimesLoggerHolder.singletonLogger.atError()).withCause(exception).withInjectedLogSite("com/google/android/libraries/youtube/net/ping/DelayedPingFlushTaskRunner", "runTask", 28, "DelayedPingFlushTaskRunner.java").log("Auth failure occurred when dispatching previous stored requests: %s", exception.getLocalizedMessage());
        }
        // Returns 0 once no stored requests remain and 2 otherwise. This is checked even after a
        // TransientException, which is only logged.
        return this.flusher.isEmpty() ? 0 : 2;
    }
}
