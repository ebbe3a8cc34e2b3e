/*
 * Handles the HTTP reply to a launch request. Any status from 200 to 399 starts retry polling at
 * attempt -1, then reads the LOCATION header as the launch URI. It then moves the session state
 * machine to state 5 and stores that URI, which may be null. Other statuses and I/O errors go to
 * reportFailure with the status code or -1, plus a category number.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.IOException;

final class LocationRedirectCallback implements NetworkResponseListener {
    final DialDeviceId session;
    final ScreenNotFoundHandler listener;
    final String expectedHost;
    final DialYouTubeTvLauncher launcher;

    public LocationRedirectCallback(DialYouTubeTvLauncher launcher, DialDeviceId session, ScreenNotFoundHandler listener, String expectedHost) {
        this.session = session;
        this.listener = listener;
        this.expectedHost = expectedHost;
        this.launcher = launcher;
    }

    @Override
    public final void onError(IOException e) {
        listener.reportFailure(-1, 4, -1);
    }

    @Override
    public final void onResponse(Response response) {
        HttpResponse httpResponse = (HttpResponse) response;
        int statusCode = httpResponse.statusCode;
        if (statusCode >= 200 && statusCode < 400) {
            DialYouTubeTvLauncher dialYouTubeTvLauncher = this.launcher;
            DialDeviceId dialRequestId = this.session;
            ScreenNotFoundHandler positiveRequestListener = this.listener;
            RetryState retryState = new RetryState(-1, dialRequestId, positiveRequestListener);
            // Polling is scheduled before the header is examined, so it runs even when no usable
            // URI is found.
            dialYouTubeTvLauncher.retryHandler.scheduleRetry(retryState);
            HeaderCollection headerCollection = httpResponse.headers;
            String location = headerCollection.getValue("LOCATION");
            Uri uri = null;
            Uri parsed = null;
            if (location != null) {
                location = headerCollection.getValue("LOCATION");
                if (location != null) {
                    parsed = Uri.parse(location);
                }
            }
            // A relative value such as "/apps/x" parses without a host and is dropped.
            if (parsed != null && parsed.getHost() == null) {
                parsed = null;
            }
            String expected;
            // With no expected host, any host is accepted; otherwise a mismatch is logged and the
            // URI left null.
            if (parsed != null && (expected = this.expectedHost) != null && !expected.equals(parsed.getHost())) {
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e()
                        .h(bate.a, "MDX.com.google.android.libraries.youtube.mdx.discovery.DialYouTubeTvLauncher"))
                        .j("com/google/android/libraries/youtube/mdx/discovery/DialYouTubeTvLauncher$2",
                        "handleResponse", 255, "DialYouTubeTvLauncher.java"))
                        .z("Mismatched host in LOCATION header. Target: %s, Location: %s", expected, parsed.getHost());
            } else {
                uri = parsed;
            }
            DialSession session = positiveRequestListener.session;
            session.stateMachine.transitionTo(5);
            baso logSite = bate.a;
            SessionSettings settings = session.settings;
            session.launchUri = uri;
        } else if (statusCode >= 400 && statusCode < 500) {
            // 400 to 499 report category 2 and 500 and above category 0; only statuses below 200,
            // such as 199, reach category 5.
            this.listener.reportFailure(statusCode, 2, -1);
        } else if (statusCode >= 500) {
            this.listener.reportFailure(statusCode, 0, -1);
        } else {
            this.listener.reportFailure(statusCode, 5, -1);
        }
    }
}
