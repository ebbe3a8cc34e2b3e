/*
 * Continues a launch once a stored receiver version has been fetched. Either way, launchWithLoader
 * runs exactly once with the same request, URL builder, id and listener; only the loader fragment
 * differs. A failed fetch is logged and uses an empty fragment, and a successful one maps the
 * version string to a fragment.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

final class ReceiverVersionCallback implements FutureCallback {
    final HttpRequest request;
    final StringBuilder urlBuilder;
    final DialDeviceId dialRequestId;
    final ScreenNotFoundHandler listener;
    final DialYouTubeTvLauncher launcher;

    public ReceiverVersionCallback(DialYouTubeTvLauncher launcher, HttpRequest request, StringBuilder urlBuilder, DialDeviceId dialRequestId, ScreenNotFoundHandler listener) {
        this.request = request;
        this.urlBuilder = urlBuilder;
        this.dialRequestId = dialRequestId;
        this.listener = listener;
        this.launcher = launcher;
    }

    @Override
    public final void onFailure(Throwable th) {
        int i = DialYouTubeTvLauncher.INIT_MARKER;
        LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d()
                .h(bate.a, "MDX.com.google.android.libraries.youtube.mdx.discovery.DialYouTubeTvLauncher"),
                "Failed to fetch receiver app version from DataStore, using default.",
                "com/google/android/libraries/youtube/mdx/discovery/DialYouTubeTvLauncher$1", "onFailure", '\u00c5',
                "DialYouTubeTvLauncher.java", th);
        // No failure reaches the listener here; the launch proceeds as if no version were stored.
        this.launcher.launchWithLoader(this.request, this.urlBuilder, "", this.dialRequestId, this.listener);
    }

    @Override
    public final void onSuccess(Object obj) {
        // TextUtils.isEmpty is true for null as well as "", so both skip parsing and keep the
        // empty fragment.
        String str = (String) obj;
        String str2 = "";
        // Maps the stored receiver version to a loader query parameter.
        if (!TextUtils.isEmpty(str)) {
            // A non-numeric string such as "abc" throws NumberFormatException, which is caught
            // below, so the fragment stays empty and the launch still goes ahead.
            try {
                int parseInt = Integer.parseInt(str);
                // Only 1 to 8 give a fragment: "3" yields "&loader=wr", while "9" or "0" leave it
                // empty.
                switch (parseInt) {
                    case 1:
                        str2 = "&loader=rc";
                        break;
                    case 2:
                        str2 = "&loader=trunk";
                        break;
                    case 3:
                        str2 = "&loader=wr";
                        break;
                    case 4:
                        str2 = "&loader=wrrc";
                        break;
                    case 5:
                        str2 = "&loader=wrtrunk";
                        break;
                    case 6:
                        str2 = "&loader=wg";
                        break;
                    case 7:
                        str2 = "&loader=wgrc";
                        break;
                    case 8:
                        str2 = "&loader=wgtrunk";
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
            }
        }
        this.launcher.launchWithLoader(this.request, this.urlBuilder, str2, this.dialRequestId, this.listener);
    }
}
