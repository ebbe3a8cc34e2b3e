/*
 * Handles each WebView download request by parsing its URL and passing the resulting Uri, with the
 * stored context, to AppConstants.openUri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;

final class WebViewDownloadListener implements DownloadListener {
  final Context context;

  public WebViewDownloadListener(Context context) {
    this.context = context;
  }

  @Override
  public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    AppConstants.openUri(Uri.parse(url), context);
  }
}
