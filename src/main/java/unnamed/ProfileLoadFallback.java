/*
 * Loads a fixed URL after a credentials lookup finishes. On success, the result is cast to a
 * credentials key and applied, through the provider from the host's webViewLoaderProvider,
 * together with the host identity and the stored profile callback; the URL is then loaded through
 * the host. On failure the URL is loaded straight into the host's WebView, if there is one.
 */
package unnamed;

import android.webkit.WebView;
import com.google.common.util.concurrent.FutureCallback;

final class ProfileLoadFallback implements FutureCallback {
  final evj profileCallback;
  final String url;
  final WebViewComponentController host;

  public ProfileLoadFallback(WebViewComponentController host, evj profileCallback, String url) {
    this.profileCallback = profileCallback;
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
    CredentialsKey credentials = (CredentialsKey) obj;
    WebViewComponentController host = this.host;
    ((CredentialsProvider) host.webViewLoaderProvider.get()).applyToProfile(credentials, host.identity, profileCallback);
    host.loadUrl(url);
  }
}
