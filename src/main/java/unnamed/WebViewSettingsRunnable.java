/*
 * Applies one boolean setting to the controller's WebView through webViewFeatures.applySetting
 * when run; if the controller has no WebView at that moment, the run does nothing.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewSettingsRunnable implements Runnable {
    public final boolean enabled;
    public final WebViewComponentController controller;

    public WebViewSettingsRunnable(WebViewComponentController controller, boolean enabled) {
        this.controller = controller;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        WebView webView = controller.webView;
        if (webView != null) {
            controller.webViewFeatures.applySetting(webView, enabled);
        }
    }
}
