/*
 * Bundles the chrome client, the WebView and the chooser fragment, so the fragment's removal can
 * be posted once a result arrives.
 */
package unnamed;

import android.webkit.WebView;

public final class FileChooserRequest {
  public final PermissionWebChromeClient client;
  public final WebView webView;
  public final FileChooserFragment fragment;

  public FileChooserRequest(PermissionWebChromeClient client, WebView webView, FileChooserFragment fragment) {
    this.client = client;
    this.webView = webView;
    this.fragment = fragment;
  }
}
