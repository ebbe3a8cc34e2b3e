/*
 * When run, decides whether one HttpPingRequest is sent now or saved for later, using the network
 * status and batching config held by its HttpPingSender. A saved ping is stored through the retry
 * policy and a one-off "ping_flush_one_off" task is scheduled; otherwise the request is passed to
 * dispatch. A TransientException from either path is only logged; the request is not retried here.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Optional;

final class OfflineStoreRunnable implements Runnable {
    final HttpPingRequest request;
    final HttpPingSender service;

    public OfflineStoreRunnable(HttpPingSender pingSender, HttpPingRequest httpRequest) {
        this.request = httpRequest;
        this.service = pingSender;
    }
    
    @Override
    public final void run() {
        try {
            // Lets the compiler accept the catch below.
            if (false) {
                throw (TransientException) null;
            }
            HttpPingSender sender = this.service;
            NetworkStatus networkState = sender.requestFactory;
            // Without a connection, or when batching applies on mobile, the ping is stored and a flush is scheduled.
            if (!networkState.isConnected() || (sender.config.shouldBatchRequestsOnMobile() && networkState.isOnMobileNetwork())) {
                sender.retryPolicy.storeRequest(this.request);
                sender.pingPolicy.scheduler.schedule("ping_flush_one_off", PingFlushTaskParams.TASK_CONFIG, false, 1, null, PingFlushTaskParams.TASK_OPTIONS);
            } else {
                // Connected and not batching: the request goes straight to dispatch, wrapped in a
                // present Optional.
                sender.retryPolicy.dispatch(Optional.of(this.request));
            }
        } catch (TransientException exception) {
            ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError()).withCause(exception)).withInjectedLogSite("com/google/android/libraries/youtube/net/ping/HttpPingService$1", "run", 258, "HttpPingService.java")).log("Auth failure occurs when storing offline request: %s", exception.getLocalizedMessage());
        }
    }
}
