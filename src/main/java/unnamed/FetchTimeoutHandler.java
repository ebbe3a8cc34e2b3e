/*
 * Handles a timeout for a CronetNetFetchTask by completing it with an error and cancelling its
 * Cronet request. It acts only on a started task that is neither done nor cancelled, and it first
 * marks the task's state listener as timed out.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;

import java.util.ArrayList;

public final class FetchTimeoutHandler implements CancelCallback {
    public final CronetNetFetchTask request;

    public FetchTimeoutHandler(CronetNetFetchTask netFetch) {
        this.request = netFetch;
    }

    @Override
    public final void onTimeout(int i) {
        CronetNetFetchTask netFetch = this.request;
        if (netFetch.fetchStarted.get() && !netFetch.done.get() && !netFetch.cancelled.get()) {
            FetchStateListener fetchState = netFetch.stateListener;
            if (fetchState != null) {
                fetchState.timedOut = true;
            }
            long timestamp = netFetch.clock.now();
            ArrayList details = CronetNetFetchTask.buildErrorDetails(netFetch.requestUri);
            QoeError qoeError;
            // Without network the error is net.unavailable with no type. Otherwise it is
            // net.timeout, and its type detail comes from the argument; for example, 3 gives
            // unspecifiedtimeout.
            if (!netFetch.stats.isNetworkAvailable()) {
                qoeError = new QoeError("net.unavailable", details);
            } else {
                // 1 = connect timeout, 2 = read timeout
                if (i != 1) {
                    if (i != 2) {
                        details.add(new QoeErrorDetail("type", "unspecifiedtimeout"));
                    } else {
                        details.add(new QoeErrorDetail("type", "readtimeout"));
                    }
                } else {
                    details.add(new QoeErrorDetail("type", "connecttimeout"));
                }
                qoeError = new QoeError("net.timeout", details);
            }
            // Completes before cancelling. The tracker then gets the error code and time, but only
            // when its stats carry a request id other than -1.
            netFetch.complete(qoeError, false);
            if (netFetch.urlRequest != null) {
                netFetch.urlRequest.cancel();
            }
            RequestTracker tracker = netFetch.cancelTracker;
            if (tracker != null) {
                String code = qoeError.getCode();
                RequestStats stats = tracker.stats;
                if (stats != null && stats.requestId != -1) {
                    stats.errorCode = code;
                    tracker.finish(timestamp);
                }
            }
        }
    }
}
