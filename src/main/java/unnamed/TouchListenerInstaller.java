/*
 * Configures a WebView by installing a new NoOpTouchListener as its touch listener.
 */
package unnamed;

import android.webkit.WebView;

public final class TouchListenerInstaller implements WebViewConfigurer {
    @Override
    public final void configure(WebView webView) {
        webView.setOnTouchListener(new NoOpTouchListener());
    }
}
