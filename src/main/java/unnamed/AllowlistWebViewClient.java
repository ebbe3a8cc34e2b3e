/*
 * Guards the popup WebView that GenericWebChromeClient opens. Each navigation is checked against
 * the owner's allowedOrigins: an empty set allows everything, a URL matching any origin is
 * allowed, and any other URL is logged and cancelled. When a page finishes, the owner's dialog is
 * dismissed for about:blank and shown for any other URL. The owner's fields are read at call time,
 * which matters because the owner assigns its dialog only after this client has been attached.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Set;

final class AllowlistWebViewClient extends WebViewClient {

  final GenericWebChromeClient owner;

  public AllowlistWebViewClient(GenericWebChromeClient owner) {
    this.owner = owner;
  }

  /**
   * Returns true to cancel the load. The first matching origin ends the loop as allowed; the
   * request is blocked only after every origin fails to match.
   */
  private boolean isBlocked(Uri uri) {
    Set<String> allowedOrigins = owner.allowedOrigins;
    if (allowedOrigins.isEmpty()) {
      return false;
    }
    for (String origin : allowedOrigins) {
      if (AppConstants.matchesOrigin(uri, origin)) {
        return false;
      }
    }
    ((basz)
            ((basz) PrimesLoggerHolder.singletonLogger.newLogApi())
                .withLogSite(
                    "com/google/android/libraries/youtube/rendering/ui/webview/GenericWebChromeClient$3",
                    "shouldOverrideUrlLoading",
                    227,
                    "GenericWebChromeClient.java"))
        .log("Dialog popup navigation blocked by origin allowlist");
    return true;
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    // A blank page closes the popup; any real page makes the still-hidden dialog visible.
    if (url.equals("about:blank")) {
      AlertDialog dialog = this.owner.dialog;
      if (dialog != null) {
        dialog.dismiss();
      }
    } else {
      AlertDialog dialog2 = this.owner.dialog;
      // The isShowing check stops later page loads in the same popup from calling show() again.
      if (dialog2 != null && !dialog2.isShowing()) {
        this.owner.dialog.show();
      }
    }
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    // A null URL is never blocked.
    return url == null ? false : isBlocked(Uri.parse(url));
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    return isBlocked(request.getUrl());
  }
}
