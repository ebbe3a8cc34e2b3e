/*
 * A Runnable that sends a prepared ping request. When run, it writes its header restrictor, its
 * cache flag (into shouldCache) and its delayMillis value (into sendTimeMillis) onto the shared
 * PingRequestBuilder. It then hands the builder to the dispatcher with the no-op error listener.
 * The builder is changed in place on each run, so those fields reflect the last run.
 */
package unnamed;

import com.google.android.libraries.youtube.net.request.HeaderRestrictor;
import com.google.android.libraries.youtube.net.util.ErrorListeners;

import j$.time.Duration;

public final class DelayedPingDispatch implements Runnable {
    public final boolean bypassCache;
    public final long delayMillis;
    public final PingRequestBuilder request;
    public final HeaderRestrictor headerRestrictor;
    public final RequestDispatcher dispatcher;

    public DelayedPingDispatch(PingRequestBuilder request, HeaderRestrictor headerRestrictor,
                               boolean bypassCache, long delayMillis, RequestDispatcher dispatcher) {
        super();
        this.request = request;
        this.headerRestrictor = headerRestrictor;
        this.bypassCache = bypassCache;
        this.delayMillis = delayMillis;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        PingRequestBuilder request = this.request;
        request.headerRestrictor = this.headerRestrictor;
        request.shouldCache = this.bypassCache;
        request.sendTimeMillis = this.delayMillis;
        ErrorListener listener = ErrorListeners.NO_ERROR_LISTENER;

        Duration duration = Duration.ZERO;

        // Only a positive duration goes to dispatchDelayed. Duration.ZERO is zero, so the request
        // is passed to dispatch.
        boolean isZero = duration.isZero();
        if(!isZero && !duration.isNegative()) {
            this.dispatcher.dispatchDelayed(request, listener, duration);
        } else {
            this.dispatcher.dispatch(request, listener);
        }

    }
}
