/*
 * Tracks one WebView load for WebViewDialogFragment and brings one of its views to the front to
 * match the load state: the loading view when a page starts, the state layout on a main-frame
 * error, and the web view when a page finishes without an error. Two flags, both reset at each
 * page start, keep a finish that follows an error from hiding the error, and an error that follows
 * a finish from hiding the loaded page.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class DialogWebViewClient extends WebViewClient {
    boolean errorReceived;
    boolean pageFinished;
    final WebViewDialogFragment dialog;

    public DialogWebViewClient(WebViewDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPageFinished(WebView webView, String string) {
        super.onPageFinished(webView, string);
        boolean bl = this.errorReceived;
        if (bl) return;
        this.pageFinished = true;
        this.dialog.webView.bringToFront();
    }

    @Override
    public final void onPageStarted(WebView webView, String string, Bitmap bitmap) {
        super.onPageStarted(webView, string, bitmap);
        this.pageFinished = false;
        this.errorReceived = false;
        this.dialog.loadingView.bringToFront();
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if ((webResourceRequest == null || webResourceRequest.isForMainFrame()) && !this.pageFinished) {
            this.errorReceived = true;
            this.dialog.stateLayout.getView().bringToFront();
        }
    }
}
