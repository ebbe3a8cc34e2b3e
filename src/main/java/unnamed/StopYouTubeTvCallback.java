/*
 * Reacts to the reply to a stop request by logging only. An I/O error is logged with its cause,
 * and any status other than 200 is logged with its code. Nothing is reported to a listener.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.IOException;

final class StopYouTubeTvCallback implements NetworkResponseListener {
    @Override
    public final void onError(IOException e) {
        int i = DialYouTubeTvLauncher.INIT_MARKER;
        LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d()
                .h(bate.a, "MDX.com.google.android.libraries.youtube.mdx.discovery.DialYouTubeTvLauncher"),
                "Error stopping YouTubeTV.",
                "com/google/android/libraries/youtube/mdx/discovery/DialYouTubeTvLauncher$3", "handleException",
                '\u013e', "DialYouTubeTvLauncher.java", e);
    }

    @Override
    public final void onResponse(Response response) {
        int i = ((HttpResponse) response).statusCode;
        if (i != 200) {
            int i2 = DialYouTubeTvLauncher.INIT_MARKER;
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()
                    .h(bate.a, "MDX.com.google.android.libraries.youtube.mdx.discovery.DialYouTubeTvLauncher"))
                    .j("com/google/android/libraries/youtube/mdx/discovery/DialYouTubeTvLauncher$3", "handleResponse",
                    306, "DialYouTubeTvLauncher.java")).r("Error stopping YouTubeTV. Response status code is %d", i);
        }
        // Every response, including 200, blocks the calling thread for one second; an interruption
        // ends the wait early and is not rethrown.
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            int i3 = DialYouTubeTvLauncher.INIT_MARKER;
            baso logSite = bate.a;
        }
    }
}
