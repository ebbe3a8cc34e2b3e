/*
 * Drives the view flipper of WebDestinationFragment from WebView load events: child 0 while a page
 * loads, child 1 once it finishes, and child 2 on an error for the main frame or on an error with
 * no request. No state is kept, so the last event received decides which child is shown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class FlipperWebViewClient extends WebViewClient {
    final WebDestinationFragment fragment;

    public FlipperWebViewClient(WebDestinationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String string) {
        super.onPageFinished(webView, string);
        this.fragment.viewFlipper.setDisplayedChild((int)1);
    }

    @Override
    public final void onPageStarted(WebView webView, String string, Bitmap bitmap) {
        super.onPageStarted(webView, string, bitmap);
        WebDestinationFragment fragment = this.fragment;
        // Switches only when another child is showing, so a repeated start leaves the flipper as
        // it is.
        if (fragment.viewFlipper.getDisplayedChild() != 0) {
            fragment.viewFlipper.setDisplayedChild((int)0);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (webResourceRequest != null && webResourceError != null) {
            webResourceRequest.getUrl();
            webResourceRequest.isForMainFrame();
        }
        // A null request is treated as a main-frame failure.
        if (webResourceRequest == null || webResourceRequest.isForMainFrame()) {
            this.fragment.viewFlipper.setDisplayedChild((int)2);
        }
    }
}
