/*
 * Hook that applies one configuration step to a given WebView.
 */
package unnamed;

import android.webkit.WebView;

public interface WebViewConfigurer {
    void configure(WebView webView);
}
