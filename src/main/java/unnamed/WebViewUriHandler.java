/*
 * Refreshes the navigation history and reports its title for allowed URIs. The URI must pass the
 * scheme rule below and have its host in the controller's allowed hosts; a non-null title then
 * goes to the listener, if one is set.
 */
package unnamed;

import android.net.Uri;

import java.util.Set;

final class WebViewUriHandler extends UriHandler {
  final WebViewComponentController host;

  public WebViewUriHandler(WebViewComponentController host) {
    this.host = host;
  }

  @Override
  public final void handleUri(NavigationHistory history, Uri uri) {
    WebViewComponentController host = this.host;
    WebViewEndpoint endpoint = host.endpoint;
    // Options are read from the endpoint only when its options case is 62, otherwise from the
    // default instance; a URI passes when flag 0x40 is clear or its scheme is https in any letter
    // case.
    if (((endpoint.optionsCase == 62 ? (WebViewOptions) endpoint.options : WebViewOptions.defaultInstance).flags & 0x40) == 0
        || "https".equalsIgnoreCase(uri.getScheme())) {
      String uriString = uri.toString();
      Set allowedHosts = host.allowedHosts;
      HostList defaultHosts = AppConstants.defaultHosts;
      if (allowedHosts.contains(Uri.parse(uriString).getHost())) {
        history.update();
        String str = history.title;
        if (str != null) {
          WebViewCallbacks listener = host.listener;
          if (listener != null) {
            listener.onReceivedTitle(str);
          }
        }
      }
    }
  }
}
