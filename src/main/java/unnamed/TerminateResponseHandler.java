/*
 * Listener for a terminate request that only logs failures and ignores every response, whatever
 * its status.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.IOException;

final class TerminateResponseHandler implements NetworkResponseListener {
    public TerminateResponseHandler() {
    }

    @Override
    public final void onError(IOException e) {
        int i = HttpClientBrowserChannelClient.initMarker;
        // The error is logged with its cause and not rethrown, so a failed terminate does not
        // reach the caller.
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MDX.browserchannel"), "Terminate request failed", "com/google/android/libraries/youtube/mdx/browserchannel/HttpClientBrowserChannelClient$1", "handleException", '·', "HttpClientBrowserChannelClient.java", e);
    }

    @Override
    public final void onResponse(Response response) {
    }
}
