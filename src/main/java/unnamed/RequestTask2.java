/*
 * Runnable that finishes a ping request built by UrlRequestDispatcher and sends it. It applies the
 * config's header allowlist and cache flag, and stamps a send time from the dispatcher's
 * visitorData when that is present. It then sends the request immediately or after the config's
 * timeout.
 */
package unnamed;

import com.google.android.libraries.youtube.net.util.ErrorListeners;

import j$.time.Duration;

import java.util.List;

public final class RequestTask2 implements Runnable {
    public final UrlRequestDispatcher dispatcher;
    public final PingRequestBuilder request;
    public final RequestConfig config;

    public RequestTask2(UrlRequestDispatcher dispatcher, PingRequestBuilder request, RequestConfig config) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.config = config;
    }

    @Override
    public final void run() {
        RequestConfig config = this.config;
        List allowedHeaders = config.allowedHeaders;
        // A fresh restrictor is made per run; a null allowedHeaders list throws
        // NullPointerException here.
        AllowedHeaderRestrictor headerRestrictor = new AllowedHeaderRestrictor(allowedHeaders);
        PingRequestBuilder builder = this.request;
        builder.headerRestrictor = headerRestrictor;
        builder.shouldCache = config.shouldCache;

        DurationProvider visitorData = this.dispatcher.visitorData;
        if (visitorData != null) {
            // Without a DurationProvider, sendTimeMillis keeps whatever value the builder already
            // held.
            builder.sendTimeMillis = visitorData.getDurationMillis();
        }

        RequestScheduler requestSender = this.dispatcher.requestSender;
        // Failures are not reported back to the dispatcher or to the caller of sendAll.
        ErrorListener errorListener = ErrorListeners.NO_ERROR_LISTENER;
        Duration timeout = Duration.ofMillis(config.timeoutMillis);

        // Example: timeoutMillis 0 or -5 sends at once; 1500 goes to sendDelayed with a 1.5 second
        // Duration.
        if (timeout.isZero() || timeout.isNegative()) {
            requestSender.sendNow(builder, errorListener);
        } else {
            requestSender.sendDelayed(builder, errorListener, timeout);
        }
    }
}
