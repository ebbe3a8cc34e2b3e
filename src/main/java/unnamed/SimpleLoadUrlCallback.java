/*
 * Loads a stored URL into the controller's WebView once its source delivers any result, choosing
 * the route by loadMode, with no cache clearing and no load listener. Mode 3 goes through the
 * controller's loadUrl with a null listener. Mode 4 applies the profile's credentials, when they
 * exist, before loading. Other modes load directly. Empty URLs or a missing WebView load nothing,
 * and RuntimeExceptions are logged, not thrown.
 */
package unnamed;

import android.webkit.WebView;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import javax.inject.Provider;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class SimpleLoadUrlCallback implements ResultConsumer {
    public final String url;
    public final int loadMode;
    public final WebViewComponentController controller;

    public SimpleLoadUrlCallback(WebViewComponentController controller, String url, int loadMode) {
        this.controller = controller;
        this.url = url;
        this.loadMode = loadMode;
    }

    @Override
    public final void accept(Object item) {
        int mode = loadMode;
        String str = url;
        try {
            // In mode 3 an empty URL drops to the generic branch, which also skips it.
            if (mode == 3) {
                if (!str.isEmpty()) {
                    controller.loadUrl(str, null);
                    return;
                }
            } else if (mode == 4 && !str.isEmpty() && controller.webView != null) {
                Provider authServiceProvider = controller.authServiceProvider;
                Credentials credentials = ((AuthService) authServiceProvider.get()).getCredentials(controller.profileKey);
                if (credentials != null) {
                    FlagValues flagValues = controller.flags;
                    if (flagValues.startOffset + 16 >= 0) {
                        boolean startM = FlagRegistry.state.loaded;
                    }
                    boolean startM = FlagRegistry.state.loaded;
                    ConfigSource snapshot = flagValues.snapshot;
                    // Credentials are withheld only when flag 45866866 is true and MULTI_PROFILE
                    // is unsupported; with no snapshot they are always applied.
                    if (snapshot != null) {
                        ExperimentConfig config2 = snapshot.getConfig().experimentConfig;
                        if (config2 == null) {
                            config2 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        config2.getClass();
                        ExperimentFlag phenotypeFlag = (ExperimentFlag) config2.flags.get(45866866L);
                        if (phenotypeFlag == null || phenotypeFlag.valueCase != 1 || !((Boolean) phenotypeFlag.value).booleanValue()
                                || controller.webViewFeatures.isFeatureSupported("MULTI_PROFILE")) {
                            ((AuthService) authServiceProvider.get()).applyCredentials(credentials, controller.profileKey, null);
                        }
                    } else {
                        ((AuthService) authServiceProvider.get()).applyCredentials(credentials, controller.profileKey, null);
                    }
                }
                // The URL loads even when no credentials were found.
                controller.webView.loadUrl(str);
                return;
            }
            if (!str.isEmpty()) {
                WebView webView = controller.webView;
                if (webView != null) {
                    webView.loadUrl(str);
                }
            }
        } catch (RuntimeException ex2) {
            // Logged at ERROR in the webview category with the exception message, or "no error
            // message" when it is null.
            ECatcherLog$Level level = ECatcherLog$Level.ERROR;
            ECatcherLog$Category category = ECatcherLog$Category.webview;
            StringBuilder sb = new StringBuilder();
            sb.append("RuntimeException while calling WebView#loadUrl: ");
            String message = ex2.getMessage();
            sb.append(message != null ? message : "no error message");
            String messageWithPrefix = sb.toString();
            ECatcherLog.log(level, category, messageWithPrefix, ex2);
        }
    }
}
