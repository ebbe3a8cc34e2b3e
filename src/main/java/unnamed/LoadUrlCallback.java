/*
 * Runs when its source delivers a result, ignoring the result itself. It first clears the
 * manager's WebView cache unless a keep-cache experiment flag is on, then loads the stored URL by
 * a route chosen by loadMode. Mode 3 hands the URL and listener to the manager's own loadUrl. Mode
 * 4 first applies the profile's stored credentials through the AuthService provider and then loads
 * directly. Any other mode loads straight into the WebView. Empty URLs and a missing WebView load
 * nothing, and a RuntimeException while loading is logged rather than thrown.
 */
package unnamed;

import android.webkit.WebView;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import javax.inject.Provider;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class LoadUrlCallback implements ResultConsumer {
    public final String url;
    public final int loadMode;
    public final WebViewManager controller;
    public final LoadListener listener;

    public LoadUrlCallback(WebViewManager controller, String url, LoadListener listener, int loadMode) {
        this.controller = controller;
        this.url = url;
        this.listener = listener;
        this.loadMode = loadMode;
    }

    @Override
    public final void accept(Object item) {
        // Flag values come from the manager: configSource decides whether the cache is cleared,
        // and snapshot decides in mode 4 whether credentials are applied.
        FlagValues flagValues = controller.flags;
        int startOffset = flagValues.startOffset;
        if (startOffset + 9 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        FlagRegistryState registryState = FlagRegistry.state;
        boolean loaded = registryState.loaded;
        LoadingConfigSource configSource = flagValues.configSource;
        ExperimentFlag phenotypeFlag = null;
        // The labelled block lets a true keep-cache flag jump past clearCache; with no
        // configSource at all the cache is cleared whenever a WebView exists.
        clearCache: {
            if (configSource != null) {
                ClientConfig config;
                // Without a cached config, this subscribes to configFlowable and blocks the
                // calling thread on its first value; a null result falls back to
                // ClientConfig.DEFAULT_INSTANCE.
                if (configSource.cachedConfig == null) {
                    bvkf future = configSource.configFlowable;
                    Object obj = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver future2 = new FirstValueObserver();
                    // A NullPointerException from subscribing passes through unchanged. Any other
                    // throwable is rethrown if fatal; otherwise it is reported to
                    // ErrorReporter6.onError and rethrown wrapped in a NullPointerException with
                    // the original as cause, because this subscribe path may only surface that
                    // type.
                    try {
                        bvlt future3 = ErrorReporter6.t;
                        future.e(future2);
                    } catch (NullPointerException error) {
                        throw error;
                    } catch (Throwable error2) {
                        Exceptions.throwIfFatal(error2);
                        ErrorReporter6.onError(error2);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(error2);
                        throw nullPointerException;
                    }
                    Object obj2 = future2.blockingGet();
                    if (obj2 == null) {
                        obj2 = obj;
                    }
                    config = (ClientConfig) obj2;
                } else {
                    config = configSource.cachedConfig;
                }
                ExperimentConfig flagConfig = config.flagConfig;
                // A missing flagConfig falls back to the default instance, so the flag lookup
                // below never dereferences null.
                if (flagConfig == null) {
                    flagConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flagConfig.getClass();
                // When this flag is set, the WebView cache is kept.
                ExperimentFlag keepCacheFlag = (ExperimentFlag) flagConfig.flags.get(45810489L);
                // The flag counts as set only when it exists, its valueCase is 1 and its Boolean
                // value is true; any other state goes on to clear the cache.
                if (keepCacheFlag != null && keepCacheFlag.valueCase == 1 && ((Boolean) keepCacheFlag.value).booleanValue()) {
                    break clearCache;
                }
            }
            // clearCache(true) also removes disk-cached files, not only memory. This step is
            // outside the try below, so exceptions here propagate to the caller.
            WebView webView = controller.webView;
            if (webView != null) {
                webView.clearCache(true);
            }
        }
        int mode = loadMode;
        LoadListener listener = this.listener;
        String str = url;
        try {
            // In mode 3 an empty URL drops to the generic branch below, which also skips empty
            // URLs, so nothing loads.
            if (mode == 3) {
                if (!str.isEmpty()) {
                    controller.loadUrl(str, listener);
                    return;
                }
            } else if (mode == 4 && !str.isEmpty() && controller.webView != null) {
                Provider authServiceProvider = controller.authServiceProvider;
                // Credentials are looked up for controller.profileKey; when none exist, the URL is
                // still loaded, just without applying any.
                Credentials credentials = ((AuthService) authServiceProvider.get()).getCredentials(controller.profileKey);
                if (credentials != null) {
                    startOffset += 16;
                    if (startOffset >= 0) {
                        boolean startM = registryState.loaded;
                    }
                    boolean startM = registryState.loaded;
                    ConfigSource snapshot = flagValues.snapshot;
                    // Without a snapshot, found credentials are applied unconditionally.
                    if (snapshot != null) {
                        ExperimentConfig config3 = snapshot.getConfig().experimentFlags;
                        if (config3 == null) {
                            config3 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        config3.getClass();
                        ExperimentFlag resolved = (ExperimentFlag) config3.flags.get(45866866L);
                        if (resolved != null) {
                            phenotypeFlag = resolved;
                        }
                        // Credentials are skipped only when flag 45866866 is present with a true
                        // Boolean value and MULTI_PROFILE is unsupported. For example, a true flag
                        // with MULTI_PROFILE supported still applies them.
                        if (phenotypeFlag == null || phenotypeFlag.valueCase != 1 || !((Boolean) phenotypeFlag.value).booleanValue()
                                || controller.webViewFeatures.isFeatureSupported("MULTI_PROFILE")) {
                            ((AuthService) authServiceProvider.get()).applyCredentials(credentials, controller.profileKey, listener);
                        }
                    } else {
                        ((AuthService) authServiceProvider.get()).applyCredentials(credentials, controller.profileKey, listener);
                    }
                }
                // Loads whether or not credentials were found or applied; in this mode the
                // listener reaches only applyCredentials.
                controller.webView.loadUrl(str);
                return;
            }
            // Generic route for every other mode: it loads directly into the WebView and does not
            // pass the listener anywhere.
            if (!str.isEmpty()) {
                WebView webView = controller.webView;
                if (webView != null) {
                    webView.loadUrl(str);
                }
            }
        } catch (RuntimeException ex2) {
            // Catches any RuntimeException from the loading routes, including the AuthService
            // calls, and logs it at ERROR in the webview category with its message, or "no error
            // message" when it has none, without rethrowing.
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
