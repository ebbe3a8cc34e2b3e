/*
 * Hands every WebView download request to AppConstants.handleDownload as a parsed Uri with the
 * stored Context; the user agent, content disposition, MIME type and length are dropped.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;

final class DownloadStartListener implements DownloadListener {

    final Context context;

    public DownloadStartListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        AppConstants.handleDownload(Uri.parse(url), context);
    }
}
