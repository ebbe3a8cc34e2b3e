/*
 * Contract for a controller that builds a WebView for a WebViewRequest and identity, loads URLs
 * into it with an optional ResultCallback and parameter list, and can be reset.
 * WebViewCallbackImpl calls loadContent with a null handler and null params when a dialog is
 * shown.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import java.util.List;

public interface WebViewControllerApi {

    void loadContent(String url, ResultCallback handler, List params);

    void reset();

    WebView createWebView(Context context,
                          WebViewRequest useCase,
                          Identity identity,
                          ResultCallback callback,
                          LoadingFrameLayout layout,
                          WebViewLifecycleListener lifecycleListener,
                          InteractionLogger logger);
}
