/*
 * Loads a fixed URL whatever the future's outcome. On success it goes through the controller's
 * loadUrl; on failure it loads directly into the controller's WebView, and only when that WebView
 * is not null.
 */
package unnamed;

import android.webkit.WebView;
import com.google.common.util.concurrent.FutureCallback;

final class FallbackUrlCallback implements FutureCallback {
  final String url;
  final WebViewComponentController host;

  public FallbackUrlCallback(WebViewComponentController host, String url) {
    this.url = url;
    this.host = host;
  }

  @Override
  public final void onFailure(Throwable th) {
    WebView webView = host.webView;
    if (webView != null) {
      webView.loadUrl(url);
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    HostList list = (HostList) obj;
    host.loadUrl(url);
  }
}
