/*
 * WebView callback set for a request whose type is a WebViewSettings message: each title change
 * sends that message's command to the CommandHandler. The constructor rejects requests with any
 * other type case and keeps the settings message. Permission requests are always denied, loading
 * is always reported finished, and the remaining callbacks do nothing or pass values through.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import com.google.common.collect.ImmutableList;

public final class SettingsWebViewDelegate implements WebViewCallbacks {
    private final CommandHandler listener;
    private final WebViewSettings settings;

    public SettingsWebViewDelegate(WebRequest webRequest, CommandHandler commandHandler) {
        this.listener = commandHandler;
        // Only type case 54 is accepted and any other throws IllegalArgumentException, so the
        // default branch below is not taken.
        if (!(webRequest.typeCase == 54)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        WebViewSettings webViewSettings;
        if (webRequest.typeCase == 54) {
            webViewSettings = (WebViewSettings) webRequest.type;
        } else {
            webViewSettings = WebViewSettings.defaultInstance;
        }
        webViewSettings.getClass();
        this.settings = webViewSettings;
    }

    @Override
    public final long getTimeoutMillis(long timeoutMillis) {
        return timeoutMillis;
    }

    @Override
    public final ImmutableList getRequestState() {
        return ImmutableList.of();
    }

    @Override
    public final ImmutableSet getAllowedResources() {
        return ImmutableSet.of();
    }

    @Override
    public final Command transformResponse(Command action) {
        return action;
    }

    @Override
    public final void closeWindow() {
    }

    @Override
    public final void onHideCustomView() {
    }

    @Override
    public final void onShowCustomView() {
    }

    @Override
    public final void onReceivedTitle(String str) {
        // The title text is ignored, and every title change sends the same command, so two title
        // updates dispatch it twice.
        Command action = this.settings.command;
        // A missing command becomes Command.defaultInstance, so the handler never receives null.
        Command action2 = action == null ? Command.defaultInstance : action;
        this.listener.handle(action2);
    }

    @Override
    public final void onPageStarted(String str) {
    }

    @Override
    public final void onPageFinished() {
    }

    @Override
    public final void handlePermissionRequest(PermissionRequest request, ImmutableList granted, ImmutableList requested) {
        // Every request is denied, whatever the granted and requested lists hold.
        request.deny();
    }

    @Override
    public final void onReceivedError(WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    @Override
    public final void onReceivedHttpError(WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    @Override
    public final void onGeolocationHidePrompt() {
    }

    @Override
    public final void onReload() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        return false;
    }

    @Override
    public final boolean isLoadingFinished() {
        // Loading is always reported as finished.
        return true;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onSettingsChanged(ActionEventBuilder actionEventBuilder) {
    }

    @Override
    public final void configureSettings(WebSettingsConfig webViewHost, WebSettings webSettings) {
    }
}
